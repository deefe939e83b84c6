/*
 * Declares callbacks for an item's start, end, progress and removal; the progress and removal
 * callbacks receive the TimbreItemData concerned.
 */
package q.y.a.voicechanger.ui;

import app.voicechanger.model.TimbreItemData;

import kotlin.Metadata;

@Metadata
public interface VoiceItemCallbacks {
    void onItemProgress(TimbreItemData timbreItemData, int progress);

    void onItemEnd();

    void onItemStart();

    void onItemRemoved(TimbreItemData timbreItemData);
}
