/*
 * Removes event parameters whose key or value an on-device model labels as anything but "none",
 * and gathers them as JSON under "_onDeviceParams". initialize must run first, because until then
 * filterParameters changes nothing. Each method first checks CrashShieldHandler and returns a
 * neutral result if the class is marked crashing. Any Throwable is handed to handleThrowable
 * rather than allowed to escape.
 */
package app.integrity;

import com.facebook.FacebookSdk;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class IntegrityManager {
    private static boolean integrityEnabled;
    private static boolean sampleFlag;

    public static void initialize() {
        if (!CrashShieldHandler.isObjectCrashing(IntegrityManager.class)) {
            try {
                // This flag is set before the gatekeeper lookup, so if that lookup throws,
                // filtering stays enabled and sampleFlag stays false.
                integrityEnabled = true;
                sampleFlag = FetchedAppGateKeepersManager.getGateKeeperForKey(
                        "FBSDKFeatureIntegritySample",
                        FacebookSdk.getApplicationId(),
                        false);
            } catch (Throwable t) {
                CrashShieldHandler.handleThrowable(t, IntegrityManager.class);
            }
        }
    }

    private static String predictIntegrity(String text) {
        // isSensitive treats a null label as sensitive, because only the exact string "none"
        // counts as not sensitive.
        if (CrashShieldHandler.isObjectCrashing(IntegrityManager.class)) {
            return null;
        }
        try {
            float[] dummy = new float[30];
            Arrays.fill(dummy, 0);
            float[][] dense = new float[][] {dummy};
            String[] texts = new String[] {text};
            String[] predictedLabels =
                    ModelManager.predict(
                            ModelManager.Task.MTML_INTEGRITY_DETECT,
                            dense,
                            texts);
            // A null model result yields "none", so the text is then treated as not sensitive.
            return predictedLabels == null ? "none" : predictedLabels[0];
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, IntegrityManager.class);
            return null;
        }
    }

    public static void filterParameters(Map<String, String> parameters) {
        if (CrashShieldHandler.isObjectCrashing(IntegrityManager.class)) {
            return;
        }
        try {
            if (!integrityEnabled) {
                return;
            }
            if (parameters.size() == 0) {
                return;
            }
            try {
                // The keys are copied because entries are removed inside the loop, and removing
                // while iterating keySet directly could throw ConcurrentModificationException.
                List<String> parameterKeys = new ArrayList<>(parameters.keySet());
                JSONObject onDeviceParams = new JSONObject();
                for (String key : parameterKeys) {
                    String value = parameters.get(key);
                    if (isSensitive(key) || isSensitive(value)) {
                        parameters.remove(key);
                        if (!sampleFlag) {
                            // When sampleFlag is false only the key is recorded, and its value is
                            // replaced by an empty string.
                            value = "";
                        }
                        onDeviceParams.put(key, value);
                    }
                }
                // This entry is added only when at least one parameter was moved, so a map with
                // nothing flagged comes back unchanged.
                if (onDeviceParams.length() != 0) {
                    parameters.put("_onDeviceParams", onDeviceParams.toString());
                }
            } catch (Exception e) {
            }
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, IntegrityManager.class);
        }
    }

    private static boolean isSensitive(String text) {
        if (CrashShieldHandler.isObjectCrashing(IntegrityManager.class)) {
            return false;
        }
        try {
            String label = predictIntegrity(text);
            return !"none".equals(label);
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, IntegrityManager.class);
            return false;
        }
    }
}
