package app.gift.limited.dialog;

import android.view.View;

import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomBaseFragment;

import app.AppUtils;
import app.popmenu.listener.RoomMemberCallbackView;
import app.calvavia.CalvaViaView;

/**
 * Opens the gift board in the room fragment currently shown by CalvaViaView. It does nothing if
 * the host component, the slide view, the fragment or the fragment's component is null.
 */
public final class GiftBoardClickListener implements View.OnClickListener {
    public final LimitedGiftCriticalScreenDialog dialog;

    @Override
    public final void onClick(View v) {
        // Open the gift board of the current room
        if (dialog.activityHost.getComponent() != null) {
            CalvaViaView calvaViaView = dialog.activityHost.getComponent().get(CalvaViaView.class);
            if (calvaViaView != null) {
                ChatRoomBaseFragment currentRoomFragment = calvaViaView.getCurrentRoomFragment();
                if (currentRoomFragment != null && currentRoomFragment.getComponent() != null) {
                    // GiftBoardConsumer is only invoked with a RoomMemberCallbackView taken from
                    // the fragment's component.
                    AppUtils.applyToComponent(currentRoomFragment.getComponent(), RoomMemberCallbackView.class, GiftBoardConsumer.instance);
                }
            }
        }
    }

    public GiftBoardClickListener(LimitedGiftCriticalScreenDialog dialog) {
        this.dialog = dialog;
    }
}
