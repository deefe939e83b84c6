/*
 * Declares the operations a room's more-functions component offers through the component registry.
 * These are click handlers for panel entries, open and close actions for high quality and room
 * rank, a room-rank status callback, a mic-leave notification and dialog hiding.
 */
package app.aldevia.moreFunc;

import kotlin.Metadata;

import service.component.registry.Component;

@Metadata
public interface MoreFuncView extends Component {
    void closeHighQuality();

    void closeRoomRank();

    void handleLoveClick();

    void handleMixerClick();

    void handleMusicClick();

    void handlePropClick();

    void handleSoundEffectClick();

    void handleThemeClick();

    void hideRoomPkDialogAndMoreDialog();

    void onGetRoomRankStatus(boolean p0);

    void onSelfLeaveMic();

    void openHighQuality();

    void openRoomRank();

    void showRoomPkDialog();
}
