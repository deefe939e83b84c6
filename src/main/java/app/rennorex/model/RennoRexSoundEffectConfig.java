/*
 * Provides the sound-effect URLs for eight game events, read from a JSON settings value and kept
 * in static caches with a built-in default for each. Each getter returns its cached URL when it is
 * non-empty; otherwise it calls loadUrl with its own key and default. loadUrl parses the settings
 * JSON on every call, rewrites all eight caches from it, and returns the entry for the requested
 * key. Because the caches are shared static fields, one successful load through any getter serves
 * the other seven; if the JSON step fails, no cache is written and the caller gets its default.
 */
package app.rennorex.model;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.config.HelloAppConfigSettings;

import org.json.JSONException;
import org.json.JSONObject;

import solrilin.AppUtils;
import app.logging.Logger;
import app.settings.SettingsProvider;

@Metadata
public final class RennoRexSoundEffectConfig {
    /**
     * Cache for key "7". It starts empty, so the first getter call goes to loadUrl; the same holds
     * for the other seven fields below.
     */
    public static String anyoneRobMicSound = "";

    public static String clickRobMicSound = "";

    public static String nextSongSound = "";

    public static String nobodyRobMicSound = "";

    public static String singFailedSound = "";

    public static String singSuccessSound = "";

    public static String startGameSound = "";

    public static String startRobMicSound = "";

    /**
     * Pattern shared by all eight getters: a non-empty cache is returned as is, otherwise loadUrl
     * looks up this getter's key and falls back to the default passed here.
     */
    public static final String getAnyoneRobMicSound() {
        String defaultUrl;
        if (anyoneRobMicSound.length() > 0) {
            return anyoneRobMicSound;
        }
        String key = "7";
        defaultUrl = "https://sound-cdn.example/effects/27bEKD.zip";
        return loadUrl(key, defaultUrl);
    }

    public static final String getClickRobMicSound() {
        String defaultUrl;
        if (clickRobMicSound.length() > 0) {
            return clickRobMicSound;
        }
        String key = "8";
        defaultUrl = "https://sound-cdn.example/effects/2CgJQA.zip";
        return loadUrl(key, defaultUrl);
    }

    public static final String getNextSongSound() {
        String defaultUrl;
        if (nextSongSound.length() > 0) {
            return nextSongSound;
        }
        String key = "2";
        defaultUrl = "https://sound-cdn.example/effects/2CgJMw.zip";
        return loadUrl(key, defaultUrl);
    }

    /**
     * Key "6" is refreshed by any getter's load, so this branch is reached only while the cache is
     * still empty.
     */
    public static final String getNobodyRobMicSound() {
        String defaultUrl;
        if (nobodyRobMicSound.length() > 0) {
            return nobodyRobMicSound;
        }
        String key = "6";
        defaultUrl = "https://sound-cdn.example/effects/2Uybgj.zip";
        return loadUrl(key, defaultUrl);
    }

    public static final String getSingFailedSound() {
        String defaultUrl;
        if (singFailedSound.length() > 0) {
            return singFailedSound;
        }
        String key = "5";
        defaultUrl = "https://sound-cdn.example/effects/29dGMQ.zip";
        return loadUrl(key, defaultUrl);
    }

    public static final String getSingSuccessSound() {
        String defaultUrl;
        if (singSuccessSound.length() > 0) {
            return singSuccessSound;
        }
        String key = "4";
        defaultUrl = "https://sound-cdn.example/effects/2Z3gmf.zip";
        return loadUrl(key, defaultUrl);
    }

    public static final String getStartGameSound() {
        String defaultUrl;
        if (startGameSound.length() > 0) {
            return startGameSound;
        }
        // Key "1" is also the first entry loadUrl writes, so after a successful call here the
        // other seven caches hold values too.
        String key = "1";
        defaultUrl = "https://sound-cdn.example/effects/24YBI0.zip";
        return loadUrl(key, defaultUrl);
    }

    public static final String getStartRobMicSound() {
        String defaultUrl;
        if (startRobMicSound.length() > 0) {
            return startRobMicSound;
        }
        String key = "3";
        defaultUrl = "https://sound-cdn.example/effects/2DhKPp.zip";
        return loadUrl(key, defaultUrl);
    }

    /**
     * Takes the JSON key to look up and the URL to return when the key is absent or the JSON step
     * fails. Each call re-reads the settings and overwrites all eight caches, not only the one for
     * key, so it changes shared state beyond its return value.
     */
    public static final String loadUrl(String key, String def) {
        try {
            // The JSON helper may throw JSONException without declaring it.
            if (false) {
                throw (JSONException) null;
            }
            // Reads the sound-effect text from the app settings and turns it into a JSONObject. A
            // JSONException from this step lands in the catch below before any cache is written.
            JSONObject json = AppUtils.toJsonObjectSafe(SettingsProvider.get(HelloAppConfigSettings.class).getRennoRexSoundEffectUrls());
            // optString returns the stored value as text, or the default given here when the key
            // is absent, so each cache is set even when the JSON lacks that key.
            String startGameUrl = json.optString("1", "https://sound-cdn.example/effects/24YBI0.zip");
            // Each of these Kotlin checks throws if optString yields null, so a null never reaches
            // a cache field.
            Intrinsics.checkNotNullExpressionValue(startGameUrl, "json.optString(KEY_START_GAME, GAME_START_DEF)");
            startGameSound = startGameUrl;
            String nextSongUrl = json.optString("2", "https://sound-cdn.example/effects/2CgJMw.zip");
            Intrinsics.checkNotNullExpressionValue(nextSongUrl, "json.optString(KEY_NEXT_SONG, NEXT_SONG_DEF)");
            nextSongSound = nextSongUrl;
            String startRobMicUrl = json.optString("3", "https://sound-cdn.example/effects/2DhKPp.zip");
            Intrinsics.checkNotNullExpressionValue(startRobMicUrl, "json.optString(KEY_ROB_M… START_ROB_MIC_SOUND_DEF)");
            startRobMicSound = startRobMicUrl;
            String clickRobMicUrl = json.optString("8", "https://sound-cdn.example/effects/2CgJQA.zip");
            Intrinsics.checkNotNullExpressionValue(clickRobMicUrl, "json.optString(KEY_CLICK… CLICK_ROB_MIC_SOUND_DEF)");
            clickRobMicSound = clickRobMicUrl;
            String anyoneRobMicUrl = json.optString("7", "https://sound-cdn.example/effects/27bEKD.zip");
            Intrinsics.checkNotNullExpressionValue(anyoneRobMicUrl, "json.optString(KEY_ANYON…MIC, ANYBODY_ROB_MIC_DEF)");
            anyoneRobMicSound = anyoneRobMicUrl;
            String nobodyRobMicUrl = json.optString("6", "https://sound-cdn.example/effects/2Uybgj.zip");
            Intrinsics.checkNotNullExpressionValue(nobodyRobMicUrl, "json.optString(KEY_NOBOD…NOBODY_ROB_MIC_SOUND_DEF)");
            nobodyRobMicSound = nobodyRobMicUrl;
            String singFailedUrl = json.optString("5", "https://sound-cdn.example/effects/29dGMQ.zip");
            Intrinsics.checkNotNullExpressionValue(singFailedUrl, "json.optString(KEY_JOIN_…_FAILED, SING_FAILED_DEF)");
            singFailedSound = singFailedUrl;
            String singSuccessUrl = json.optString("4", "https://sound-cdn.example/effects/2Z3gmf.zip");
            Intrinsics.checkNotNullExpressionValue(singSuccessUrl, "json.optString(KEY_JOIN_…UCCESS, SING_SUCCESS_DEF)");
            singSuccessSound = singSuccessUrl;
            // The requested key is read once more with the caller's default. For the eight getter
            // keys, this returns the same text that was just cached for that key whenever the
            // caller's default matches the one used above.
            String url = json.optString(key, def);
            Intrinsics.checkNotNullExpressionValue(url, "{\n            val json =…tring(key, def)\n        }");
            return url;
        } catch (JSONException parseError) {
            // Any caches not yet written stay empty, so the next getter call tries loading again
            // instead of keeping the fallback.
            Logger.e("RennoRexSoundEffectParser", "parse sound effect url error", parseError);
            return def;
        }
    }
}
