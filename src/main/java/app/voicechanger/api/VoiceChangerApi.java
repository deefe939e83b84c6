/*
 * Declares the voice changer operations. The four query methods take a Continuation and return
 * Object, the Java form of a Kotlin suspend function, so their results, such as remaining plays
 * keyed by id, come back through that continuation. The other methods return nothing.
 */
package app.voicechanger.api;

import android.app.Activity;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

@Metadata
public interface VoiceChangerApi {
    Object fetchPlayLeftTimes(List<Long>  voiceChangerIds, Continuation<? super Map<Long, Integer>> continuation);

    Object fetchTimbreName(Continuation<? super String> continuation);

    Object fetchUnlockStatus(List<Integer> ids, List<Boolean> flags, Continuation<? super Map<Integer, Integer>> continuation);

    Object isTimbreUnlockable(long id, int type, int cnt, Continuation<? super Boolean> continuation);

    void reportError(int code, String message);

    void selectTimbre(long timbreId);

    void setVoiceChangerEnabled(boolean enabled);

    void stopPreview();

    void attachToActivity(Activity activity);

    void detachFromActivity(Activity activity);

    void playTimbre(long timbreId, long voiceId);
}
