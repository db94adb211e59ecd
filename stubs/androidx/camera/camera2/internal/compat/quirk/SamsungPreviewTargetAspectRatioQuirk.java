// Stands for CameraX's SamsungPreviewTargetAspectRatioQuirk, which camera-camera2 1.5.3 (the one served) no longer has.
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.Quirk;

public class SamsungPreviewTargetAspectRatioQuirk implements Quirk {

    /** Whether a use case of this config must target 16:9: only a preview does. */
    public boolean require16_9(Config config) {
        return config instanceof PreviewConfig;
    }
}
