/*
 * Chooses an integer strategy for an output config by checking up to three aspect-ratio quirks in
 * a fixed order. The first one that applies decides the result, and 3 is the fallback when none
 * applies.
 */
package app.camera.quirks;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.internal.compat.quirk.CameraQuirks;
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.Nexus4AndroidLTargetAspectRatioQuirk;
import androidx.camera.camera2.internal.compat.quirk.SamsungPreviewTargetAspectRatioQuirk;
import androidx.camera.core.impl.ImageOutputConfig;

/**
 * Resolve the strategy with the {@link ImageOutputConfig}.
 */
public class CaptureStrategyResolver {

    /**
     * Checked in priority order. A SamsungPreviewTargetAspectRatioQuirk that matches the config wins with 1, then Nexus4AndroidLTargetAspectRatioQuirk's own
     * value, then AspectRatioLegacyApi21Quirk; 3 applies if none match.
     */
    public int resolveStrategy(ImageOutputConfig config, String cameraId,
            CameraCharacteristicsCompat characteristicsCompat) {
        SamsungPreviewTargetAspectRatioQuirk maxQualityQuirk = DeviceQuirks.get(SamsungPreviewTargetAspectRatioQuirk.class);
        // The Samsung quirk decides only when require16_9 accepts this config. If the quirk is
        // present but does not match, control falls through to the next check.
        if (maxQualityQuirk != null && maxQualityQuirk.require16_9(config)) {
            return 1;
        }
        Nexus4AndroidLTargetAspectRatioQuirk optimizationQuirk = DeviceQuirks.get(Nexus4AndroidLTargetAspectRatioQuirk.class);
        // Unlike the first check, the mere presence of the Nexus 4 quirk decides the result, and
        // config is not consulted.
        if (optimizationQuirk != null) {
            return optimizationQuirk.getCorrectedAspectRatio();
        }
        // This quirk is looked up per camera through CameraQuirks rather than DeviceQuirks. The
        // cameraId and characteristicsCompat arguments are used only on this path.
        AspectRatioLegacyApi21Quirk quirk =
                CameraQuirks.get(cameraId, characteristicsCompat).get(AspectRatioLegacyApi21Quirk.class);
        if (quirk != null) {
            return quirk.getCorrectedAspectRatio();
        }
        return 3;
    }
}
