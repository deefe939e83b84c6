/*
 * A Gson TypeToken for HashMap<String, String>, so Gson can deserialize into that generic type;
 * the constructor ignores its manager argument.
 */
package sg.bigo.media.localaudiosdk;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import k0.a.r.localaudio.LocalAudioSdkManager;

public class LocalAudioSdk$1 extends TypeToken<HashMap<String, String>> {
    public LocalAudioSdk$1(LocalAudioSdkManager manager) {
    }
}
