/*
 * Declares the component contract for the bottom bar's more area: its views, back-key and touch
 * handling, and badge and emotion-button updates.
 */
package app.chatroom.bottombar.listener;

import android.view.View;

import service.component.registry.Component;

public interface BottomBarMoreView extends Component {
    View getGiftInfo();

    View getMoreBtnView();

    View getToolInfo();

    boolean onKeycodeBack();

    boolean onParentTouchDown(int x, int y);

    void updateEmotionBtn();

    void updateMoreRedStarVisibility(int visibility);
}
