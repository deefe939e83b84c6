/*
 * Declares five no-argument callbacks for start, stop, save, cancel and error.
 */
package q.y.a.voicechanger.ui;

import kotlin.Metadata;

@Metadata
public interface VoiceChangerActions {
    void onCancel();

    void onError();

    void onSave();

    void onStart();

    void onStop();
}
