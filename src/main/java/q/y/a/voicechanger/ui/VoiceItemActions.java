/*
 * Declares delete, play and rename callbacks, plus a select callback that receives the chosen
 * TimbreItemData.
 */
package q.y.a.voicechanger.ui;

import app.voicechanger.model.TimbreItemData;

import kotlin.Metadata;

@Metadata
public interface VoiceItemActions {
    void onDelete();

    void onSelect(TimbreItemData timbreItemData);

    void onPlay();

    void onRename();
}
