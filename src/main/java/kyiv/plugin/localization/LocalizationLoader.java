/*
 * Loads Flutter JSON translation assets into a shared map from locale tag to key-text table.
 * loadJsonAsset resolves the Flutter lookup key, reads the file with the app's AssetManager and
 * copies its top-level keys as strings. preload uses it for an exact language-country file, and
 * otherwise falls back to the first asset whose name starts with the language. KyivBridge.context
 * must be set before either method is called.
 */
package kyiv.plugin.localization;

import android.content.res.AssetManager;
import android.util.Log;

import app.util.CommonUtils;

import io.flutter.FlutterInjector;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.channel.KyivBridge;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalizationLoader {

    public HashMap loadJsonAsset(String assetPath) {
        String json = null;

        // Flutter assets are packaged under a prefix, so the declared path must be mapped before
        // AssetManager can open it.
        String lookupKey = FlutterInjector.instance().flutterLoader().getLookupKeyForAsset(assetPath);
        Log.i("flutterLocalizations", "asset path: " + lookupKey);
        try {
            StringBuilder buf = new StringBuilder();
            AssetManager assetManager = KyivBridge.context.getAssets();

            try (BufferedReader in = new BufferedReader(new InputStreamReader(assetManager.open(lookupKey)))) {
            String line;
            while ((line = in.readLine()) != null) {
                // Line breaks are dropped; JSON does not need whitespace between tokens in order
                // to parse.
                buf.append(line);
            }
            }
            json = buf.toString();
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("flutterLocalizations", "get file error: " + e.toString());
        }
        HashMap<String, String> localization = new HashMap<>();
        if (json != null && !json.isEmpty()) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
                for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
                    String key = it.next();
                    String entry = jsonObject.getString(key);
                    localization.put(key, entry);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return localization;
    }


    public static LocalizationLoader instance = new LocalizationLoader();


    public void preload(String language, String country) {
        String target = CommonUtils.concatFiveTwo("assets/jsons/", language, "-", country, ".json");
        HashMap<String, String> localization = loadJsonAsset(target);
        Log.i("flutterLocalizations", "update " + language + country + " size:" + localization.size());
        if (!localization.isEmpty()) {
            // When more than two locales are held, the map is cleared first, so this method leaves
            // at most three entries.
            if (translations.size() > 2) {
                translations.clear();
            }
            translations.put(language + "-" + country, localization);
            Log.i("flutterLocalizations", "update1:" + translations.keySet().toString());

        } else {

            String lookupKey = FlutterInjector.instance().flutterLoader().getLookupKeyForAsset("assets/jsons");

            try {
                AssetManager assetManager = KyivBridge.context.getAssets();
                ArrayList<String> files = new ArrayList<String>(Arrays.asList(assetManager.list(lookupKey)));
                // Sorting makes the pick deterministic: for "pt", with "pt-PT.json" and
                // "pt-BR.json" present, "pt-BR.json" is tried first.
                Collections.sort(files);
                Log.i("flutterLocalizations", "all files: " + files.toString());

                for (String file : files) {
                    if (file.startsWith(language)) {
                        localization = loadJsonAsset("assets/jsons/" + file);
                        // Empty or unreadable matches are skipped, and the next matching name is
                        // tried.
                        if (localization.isEmpty()) {
                            continue;
                        }
                        if (translations.size() > 2) {
                            translations.clear();
                        }
                        // Strip the ".json" extension for the key
                        translations.put(file.substring(0, file.length() - 5), localization);
                        Log.i("flutterLocalizations", "update2:" + translations.keySet().toString());
                        return;
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keyed by locale tag such as "en-US"; shared with KyivPlugin, which fills and clears it
     * across channel calls.
     */
    public Map<String, HashMap<String, String>> translations = new ConcurrentHashMap<>();

}
