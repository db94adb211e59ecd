package app.camera.quirks;

import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import androidx.camera.camera2.impl.a_2.a_3;
import androidx.camera.camera2.internal.compat.quirk.a_2;
import androidx.camera.core.impl.e1_2;

/**
 * Applies FPS range settings to a capture request builder if there is an
 * {@link a_2}.
 */
public class FpsRangeQuirkApplier {

    /**
     * Null when the device has no a_2 quirk. The range is read once, in the constructor.
     */
    private final Range<Integer> fpsRange;

    public FpsRangeQuirkApplier(e1_2 deviceQuirks) {
        a_2 fpsQuirk = deviceQuirks.b(a_2.class);
        if (fpsQuirk == null) {
            fpsRange = null;
        } else {
            fpsRange = fpsQuirk.b();
        }
    }

    /**
     * This does nothing when there is no quirk range, so the builder's existing FPS setting is
     * kept.
     */
    public void applyFpsRange(a_3 captureRequestBuilder) {
        if (fpsRange != null) {
            captureRequestBuilder.b(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE,
                    fpsRange);
        }
    }

}
