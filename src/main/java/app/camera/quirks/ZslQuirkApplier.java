package app.camera.quirks;

import android.annotation.SuppressLint;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.impl.a_2.a_3;
import androidx.camera.camera2.internal.compat.quirk.e_2;
import androidx.camera.camera2.internal.compat.quirk.h_2;

/**
 * Sets the {@link CaptureRequest#CONTROL_ENABLE_ZSL} in the capture config, depending on the given
 * {@code applyFlag} and the device quirk {@link h_2}.
 */
public class ZslQuirkApplier {

    /**
     * Lint is silenced because CONTROL_ENABLE_ZSL only exists from API 26.
     */
    @SuppressLint("NewApi")
    public void applyZslMode(
            int applyFlag, a_3 captureBuilder) {
        h_2 zslQuirk = e_2.a(h_2.class);
        // Without the h_2 quirk the builder is left exactly as given.
        if (zslQuirk == null) {
            return;
        }
        // Flag 0 enables ZSL and 1 disables it; any other value sets nothing.
        switch (applyFlag) {
            case 0:
                captureBuilder.b(CaptureRequest.CONTROL_ENABLE_ZSL, true);
                break;
            case 1:
                captureBuilder.b(CaptureRequest.CONTROL_ENABLE_ZSL, false);
                break;
        }
    }

}
