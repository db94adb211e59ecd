package app.camera.quirks;

import androidx.camera.camera2.internal.compat.d_2;
import androidx.camera.camera2.internal.compat.quirk.b_2;
import androidx.camera.camera2.internal.compat.quirk.c_2;
import androidx.camera.camera2.internal.compat.quirk.e_2;
import androidx.camera.camera2.internal.compat.quirk.j_2;
import androidx.camera.camera2.internal.compat.quirk.l_2;
import androidx.camera.core.impl.p0_2;

/**
 * Resolve the strategy with the {@link p0_2}.
 */
public class CaptureStrategyResolver {

    /**
     * Checked in priority order. An l_2 quirk that matches the config wins with 1, then j_2's own
     * value, then b_2; 3 applies if none match.
     */
    public int resolveStrategy(p0_2 config, String cameraId,
            d_2 characteristicsCompat) {
        l_2 maxQualityQuirk = e_2.a(l_2.class);
        if (maxQualityQuirk != null && maxQualityQuirk.b(config)) {
            return 1;
        }
        j_2 optimizationQuirk = e_2.a(j_2.class);
        if (optimizationQuirk != null) {
            return optimizationQuirk.a();
        }
        // Unlike the two lookups above, this one is per camera, built from its id and
        // characteristics.
        b_2 quirk =
                c_2.a(cameraId, characteristicsCompat).b(b_2.class);
        if (quirk != null) {
            return quirk.a();
        }
        return 3;
    }
}
