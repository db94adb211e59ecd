package app.camera.quirks;

import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.core.impl.Quirks;

/**
 * Applies FPS range settings to a capture request builder if there is an
 * {@link AeFpsRangeLegacyQuirk}.
 */
public class FpsRangeQuirkApplier {

    /**
     * Null when the device has no AeFpsRangeLegacyQuirk quirk. The range is read once, in the constructor.
     */
    private final Range<Integer> fpsRange;

    public FpsRangeQuirkApplier(Quirks deviceQuirks) {
        AeFpsRangeLegacyQuirk fpsQuirk = deviceQuirks.get(AeFpsRangeLegacyQuirk.class);
        if (fpsQuirk == null) {
            fpsRange = null;
        } else {
            fpsRange = fpsQuirk.getTargetAeFpsRange();
        }
    }

    /**
     * This does nothing when there is no quirk range, so the builder's existing FPS setting is
     * kept.
     */
    public void applyFpsRange(Camera2ImplConfig.Builder captureRequestBuilder) {
        if (fpsRange != null) {
            captureRequestBuilder.setCaptureRequestOption(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE,
                    fpsRange);
        }
    }

}
