/*
 * Wraps one private SharedPreferences file holding the session and auth tokens, user id, login and
 * admin flags, the profile and settings stored as Gson JSON, two analytics ids and a photo count.
 * Every setter writes through apply, so the in-memory value changes at once while the disk write
 * happens in the background. Getters fall back to defaults when a key is missing: empty strings,
 * false, a null profile, fresh settings, or 10.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import app.profile.ProviderProfile;

import com.google.gson.Gson;

/**
 * The logged-in provider's session, profile and settings, kept in one preference file that
 * clearPrefrences empties on logout.
 */
public class PreferenceManager {

    private static final String SESSION_TOKEN = "session_token";
    private static final String AUTH_TOKEN = "auth_token";
    private static final String USER_ID = "user_id";
    private static final String LOGGED_IN = "is_logged_in";
    // HomeScreenViewModel listens for changes under these two keys.
    private static final String USER_PROFILE = "userProfile";
    private static final String IS_ADMIN = "is_admin";
    private static final String USER_SETTINGS = "user_settings";
    private static final String ANONYMOUS_ID = "anonymous_id";
    private static final String ADVERTISING_ID = "advertising_id";
    private static final String GC_PHOTOS_COUNT = "gc_photos_count";

    /**
     * Listeners added through registerListener see the changes made by every setter here, since
     * they all write to this one file.
     */
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public PreferenceManager(Context context) {
        // Android hands out one instance per file name within a process, so separate
        // PreferenceManager objects read and write the same values.
        prefs = context.getSharedPreferences("provider_prefs", Context.MODE_PRIVATE);
    }

    /** The session token sent as the Bearer token; empty before login. */
    public String getToken() {
        return prefs.getString(SESSION_TOKEN, "");
    }

    public void saveSessionToken(String token) {
        prefs.edit().putString(SESSION_TOKEN, token).apply();
    }

    /** The auth token from OTP login, traded for new session tokens. */
    public String getRefreshToken() {
        return prefs.getString(AUTH_TOKEN, "");
    }

    public void saveAuthToken(String token) {
        prefs.edit().putString(AUTH_TOKEN, token).apply();
    }

    public String getUserID() {
        return prefs.getString(USER_ID, "");
    }

    public void saveUserId(String userId) {
        prefs.edit().putString(USER_ID, userId).apply();
    }

    public boolean isLoggedIn() {
        return prefs.getBoolean(LOGGED_IN, false);
    }

    public void setLoggedIn(boolean loggedIn) {
        prefs.edit().putBoolean(LOGGED_IN, loggedIn).apply();
    }

    public Boolean isAdmin() {
        return prefs.getBoolean(IS_ADMIN, false);
    }

    public void setAdmin(Boolean admin) {
        // A null argument is stored as false, since Boolean.TRUE.equals matches only a true value.
        prefs.edit().putBoolean(IS_ADMIN, Boolean.TRUE.equals(admin)).apply();
    }

    /** The cached profile, or null before the first fetch. */
    public ProviderProfile getProviderProfile() {
        // Gson returns null for a null JSON string, so a missing key gives a null profile rather
        // than an exception.
        return gson.fromJson(prefs.getString(USER_PROFILE, null), ProviderProfile.class);
    }

    public void setProviderProfile(ProviderProfile profile) {
        prefs.edit().putString(USER_PROFILE, gson.toJson(profile)).apply();
    }

    public String getName() {
        ProviderProfile profile = getProviderProfile();
        // Null while no profile is cached; otherwise whatever the cached profile holds as its
        // worker name, which may itself be null.
        return profile == null ? null : profile.getWorkerName();
    }

    public UserSettings getUserSettings() {
        UserSettings settings = gson.fromJson(prefs.getString(USER_SETTINGS, null), UserSettings.class);
        // A missing entry gives a new UserSettings with both flags false; that default is not
        // written back until saveUserSettings is called.
        return settings == null ? new UserSettings() : settings;
    }

    public void saveUserSettings(UserSettings settings) {
        prefs.edit().putString(USER_SETTINGS, gson.toJson(settings)).apply();
    }

    public String getAnonymousId() {
        return prefs.getString(ANONYMOUS_ID, "");
    }

    public void setAnonumousID(String anonymousId) {
        prefs.edit().putString(ANONYMOUS_ID, anonymousId).apply();
    }

    public void setAdvertisingId(String advertisingId) {
        prefs.edit().putString(ADVERTISING_ID, advertisingId).apply();
    }

    public void setGcPhotosCount(int count) {
        prefs.edit().putInt(GC_PHOTOS_COUNT, count).apply();
    }

    /** The photo count from the remote configuration, 10 until it is fetched. */
    public int getPrefValue() {
        return prefs.getInt(GC_PHOTOS_COUNT, 10);
    }

    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // SharedPreferences holds registered listeners only weakly, so the caller must keep its
        // own reference or callbacks stop once the listener is garbage collected.
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public void clearPrefrences() {
        // Removes every key in the file, including the anonymous and advertising ids, the settings
        // and the photo count, not only the login data.
        prefs.edit().clear().apply();
    }

    /** The provider's own choices on this device. */
    public static class UserSettings {
        public boolean autoRoute;
        public boolean isAfterPhotosInstructionEnabled;
    }
}
