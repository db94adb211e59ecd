package app.camera.quirks;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;

/**
 * Device quirk based workaround for {@link CaptureRequest#CONTROL_AE_MODE} settings.
 */
public class AeModeWorkaround {
    /**
     * Replaces auto flash with plain auto exposure when the device quirk {@link CrashWhenTakingPhotoWithAutoFlashAEModeQuirk} is present.
     *
     * @param aeModeConfig is the intended value.
     * @return the {@link CaptureRequest#CONTROL_AE_MODE} value that will actually be set.
     */
    public int remapAeMode(int aeModeConfig) {
        // The quirk is looked up on every call. Only auto-flash is remapped; every other mode,
        // including always-flash, passes through unchanged.
        CrashWhenTakingPhotoWithAutoFlashAEModeQuirk aeFlashModeQuirk = DeviceQuirks.get(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class);
        if (aeFlashModeQuirk != null && aeModeConfig == CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH) {
            return CaptureRequest.CONTROL_AE_MODE_ON;
        }

        return aeModeConfig;
    }
}
