package app.camera.quirks;

import android.annotation.SuppressLint;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;

/**
 * Sets the {@link CaptureRequest#CONTROL_ENABLE_ZSL} in the capture config, depending on the given
 * {@code applyFlag} and the device quirk {@link ImageCapturePixelHDRPlusQuirk}.
 */
public class ZslQuirkApplier {

    /**
     * Lint is silenced because CONTROL_ENABLE_ZSL only exists from API 26.
     */
    @SuppressLint("NewApi")
    public void applyZslMode(
            int applyFlag, Camera2ImplConfig.Builder captureBuilder) {
        ImageCapturePixelHDRPlusQuirk zslQuirk = DeviceQuirks.get(ImageCapturePixelHDRPlusQuirk.class);
        // Without the ImageCapturePixelHDRPlusQuirk quirk the builder is left exactly as given.
        if (zslQuirk == null) {
            return;
        }
        // Flag 0 enables ZSL and 1 disables it; any other value sets nothing.
        switch (applyFlag) {
            case 0:
                captureBuilder.setCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL, true);
                break;
            case 1:
                captureBuilder.setCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL, false);
                break;
        }
    }

}
