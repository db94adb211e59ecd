package app.camera.quirks;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.PreviewPixelHDRnetQuirk;
import androidx.camera.core.impl.SessionConfig;

/**
 * Applies {@link CaptureRequest#TONEMAP_MODE} to the session config builder.
 */
public class TonemapModeApplier {

    /**
     * Only when the PreviewPixelHDRnetQuirk quirk is present does this force high-quality tonemapping. Otherwise the
     * config builder is untouched.
     */
    public static void applyTonemapMode(SessionConfig.Builder configBuilder) {
        PreviewPixelHDRnetQuirk tonemapModeQuirk = DeviceQuirks.get(PreviewPixelHDRnetQuirk.class);
        if (tonemapModeQuirk == null) {
            return;
        }
        // The option is built in a fresh builder and handed over through configBuilder.addImplementationOptions.
        Camera2ImplConfig.Builder captureBuilder = new Camera2ImplConfig.Builder();
        captureBuilder.setCaptureRequestOption(CaptureRequest.TONEMAP_MODE, CaptureRequest.TONEMAP_MODE_HIGH_QUALITY);
        configBuilder.addImplementationOptions(captureBuilder.build());
    }

}
