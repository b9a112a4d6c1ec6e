// Stand-in for Firebase Remote Config (not served here): a fetch reads the parameters from a local JSON file that
// stands for the console's config, <stubs.dir>/firebase/remote_config.json (system property stubs.dir, default
// "stubs" relative to the working directory); activate makes them the values that getString returns.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The file holds {"parameters": {"key": value, ...}}. A string value is the parameter's value as it is; any other
 * JSON value (object, array, number, boolean) stands for its JSON text, so JSON-valued parameters can be written
 * as plain JSON. Every fetch reads the file again: reading a local file costs nothing, so the minimum fetch
 * interval of the settings is not applied. A fetch that cannot read or parse the file fails its Task and leaves
 * the active values as they were.
 */
public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;

    private Map<String, String> active = Collections.emptyMap();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {}

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Fetches the file's parameters, then activates them; the result tells whether the active values changed. */
    public synchronized Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched;
        try {
            fetched = readConsoleConfig();
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(new IOException("Remote config fetch failed: " + e.getMessage(), e));
        }
        boolean changed = !fetched.equals(active);
        active = fetched;
        return Tasks.forResult(changed);
    }

    /** The active value of key, or "" when the active config has no such key. */
    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }

    private static Map<String, String> readConsoleConfig() throws IOException {
        File file = new File(System.getProperty("stubs.dir", "stubs"), "firebase/remote_config.json");
        JsonElement root;
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader);
        }
        if (!root.isJsonObject() || !root.getAsJsonObject().has("parameters")
                || !root.getAsJsonObject().get("parameters").isJsonObject()) {
            throw new IOException(file + " has no \"parameters\" object");
        }
        JsonObject parameters = root.getAsJsonObject().getAsJsonObject("parameters");
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : parameters.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonNull()) continue;
            boolean isString = value.isJsonPrimitive() && value.getAsJsonPrimitive().isString();
            values.put(entry.getKey(), isString ? value.getAsString() : value.toString());
        }
        return values;
    }
}
