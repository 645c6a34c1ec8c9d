// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config). Its server is a JSON file
// of keys and values named by the system property vpn.remoteconfig.file: getInstance fetches that file
// and activates its values. With no file nothing is fetched and only the defaults answer ("" and 0),
// as the real SDK does offline.
package com.google.firebase.remoteconfig;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;

    private final Map<String, String> activated = new HashMap<>();

    FirebaseRemoteConfig() {
    }

    /**
     * Fetches and activates the file's values. Each call gives a new instance (the app's graph asks for
     * one a start), so a start sees the file as it is then.
     */
    public static FirebaseRemoteConfig getInstance() {
        FirebaseRemoteConfig config = new FirebaseRemoteConfig();
        String file = System.getProperty("vpn.remoteconfig.file");
        if (file != null) {
            config.fetchAndActivate(file);
        }
        return config;
    }

    /** Activates every value of the file: a string as it is, any other JSON value as its JSON text. */
    private void fetchAndActivate(String file) {
        try (Reader reader = Files.newBufferedReader(Paths.get(file))) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                activated.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        } catch (IOException e) {
            // A fetch that fails leaves the defaults, as the SDK keeps them when it cannot reach the server.
        }
    }

    public String getString(String key) {
        return activated.getOrDefault(key, DEFAULT_VALUE_FOR_STRING);
    }

    /** The value as a long; a missing value or one that is not a number gives 0, as the SDK does. */
    public long getLong(String key) {
        try {
            return Long.parseLong(activated.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }
}
