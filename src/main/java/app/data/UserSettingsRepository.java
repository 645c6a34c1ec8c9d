package app.data;

import app.prefs.observe.UserPrefs;
import com.google.gson.Gson;
import session.SettingsRepository;

/**
 * App settings kept in the user preferences, with Gson for the values stored as JSON.
 */
public final class UserSettingsRepository implements SettingsRepository {
    public final UserPrefs userPrefs;
    public final Gson gson;

    public UserSettingsRepository(UserPrefs userPrefs, Gson gson) {
        this.userPrefs = userPrefs;
        this.gson = gson;
    }
}
