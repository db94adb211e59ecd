/*
 * Returns the sizes that ExcludedSupportedSizesQuirk lists as excluded, for a given image format
 * and for the camera id fixed at construction.
 */
package app.camera.quirks;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk;

import java.util.ArrayList;
import java.util.List;

public class CameraOutputSizes {
    private final String cameraId;

    public CameraOutputSizes(String cameraId) {
        this.cameraId = cameraId;
    }

    public List<Size> getOutputSizes(int imageFormat) {
        ExcludedSupportedSizesQuirk cameraOutputsSizesQuirk = DeviceQuirks.get(ExcludedSupportedSizesQuirk.class);

        // Without the ExcludedSupportedSizesQuirk the result is a new empty list rather than null.
        if (cameraOutputsSizesQuirk == null) {
            return new ArrayList<>();
        }

        // The quirk is looked up again on every call, and its list is returned directly rather
        // than wrapped or copied here.
        return cameraOutputsSizesQuirk.getExcludedSizes(cameraId, imageFormat);
    }
}
