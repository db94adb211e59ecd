package app.camera.quirks;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;

import java.util.List;

/**
 * Checks if the given set of capture requests contain a flash mode.
 */
public class AeModeRequestChecker {

    private final boolean aeFlashQuirk;

    public AeModeRequestChecker() {
        // Quirk presence is sampled once per instance.
        aeFlashQuirk = DeviceQuirks.get(StillCaptureFlashStopRepeatingQuirk.class) != null;
    }

    /**
     * @param requests the requests to be checked.
     * @param isFlashAuto whether flash auto is enabled.
     * @return whether the quirk applies and any request uses a flash AE mode.
     */
    public boolean containsAeFlashMode(List<CaptureRequest> requests, boolean isFlashAuto) {
        // Both the quirk and auto flash must hold. Otherwise this returns false without reading
        // the requests, and an empty list also yields false.
        if (aeFlashQuirk && isFlashAuto) {
            for (CaptureRequest request : requests) {
                // Every request must carry CONTROL_AE_MODE, since the value is unboxed to int.
                int aeMode = request.get(CaptureRequest.CONTROL_AE_MODE);
                if (aeMode == CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH
                        || aeMode == CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH) {
                    return true;
                }
            }
        }
        return false;
    }
}
