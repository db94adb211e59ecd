package app.camera.quirks;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.impl.a_2.a_3;
import androidx.camera.camera2.internal.compat.quirk.e_2;
import androidx.camera.camera2.internal.compat.quirk.k_2;
import androidx.camera.core.impl.g1_2;

/**
 * Applies {@link CaptureRequest#TONEMAP_MODE} to the session config builder.
 */
public class TonemapModeApplier {

    /**
     * Only when the k_2 quirk is present does this force high-quality tonemapping. Otherwise the
     * config builder is untouched.
     */
    public static void applyTonemapMode(g1_2.b_2 configBuilder) {
        k_2 tonemapModeQuirk = e_2.a(k_2.class);
        if (tonemapModeQuirk == null) {
            return;
        }
        // The option is built in a fresh builder and handed over through configBuilder.g.
        a_3 captureBuilder = new a_3();
        captureBuilder.b(CaptureRequest.TONEMAP_MODE, CaptureRequest.TONEMAP_MODE_HIGH_QUALITY);
        configBuilder.g(captureBuilder.a());
    }

}
