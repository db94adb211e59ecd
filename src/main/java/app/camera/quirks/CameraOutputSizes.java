package app.camera.quirks;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.e_2;
import androidx.camera.camera2.internal.compat.quirk.g;

import java.util.ArrayList;
import java.util.List;

public class CameraOutputSizes {
    private final String cameraId;

    public CameraOutputSizes(String cameraId) {
        this.cameraId = cameraId;
    }

    public List<Size> getOutputSizes(int imageFormat) {
        g cameraOutputsSizesQuirk = e_2.a(g.class);

        // Without the g quirk the result is a new empty list rather than null.
        if (cameraOutputsSizesQuirk == null) {
            return new ArrayList<>();
        }

        return cameraOutputsSizesQuirk.a(cameraId, imageFormat);
    }
}
