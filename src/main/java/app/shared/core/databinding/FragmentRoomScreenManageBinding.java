package app.shared.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Root: LinearLayout of the room screen-manage panel. RoomScreenManageFragment binds every child
 * view; the fields keep the ones it reads back.
 */
public final class FragmentRoomScreenManageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView editRoomWelcomeMessage;
    @NonNull
    public final TextView enterRoomWelcomeMessage;
    @NonNull
    public final Button enterRoomWelcomeMessageSwitch;
    @NonNull
    public final TextView followWelcomeMessage;
    @NonNull
    public final Button followWelcomeMessageSwitch;
    @NonNull
    public final Button screenChatSwitch;
    @NonNull
    public final Button screenGiftSwitchSwitch;
    @NonNull
    public final TextView upMicWelcomeMessage;
    @NonNull
    public final Button upMicWelcomeMessageSwitch;

    public FragmentRoomScreenManageBinding(@NonNull LinearLayout root, @NonNull TextView editRoomWelcomeMessage,
            @NonNull LinearLayout editRoomWelcomeMessageLL, @NonNull ConstraintLayout enterRoomWelcomeItem,
            @NonNull TextView enterRoomWelcomeMessage, @NonNull Button enterRoomWelcomeMessageSwitch,
            @NonNull ConstraintLayout enterRoomWelcomeSwitchItem, @NonNull TextView enterRoomWelcomeSwitchTitle,
            @NonNull TextView enterRoomWelcomeTitle, @NonNull ConstraintLayout followWelcomeItem,
            @NonNull TextView followWelcomeMessage, @NonNull Button followWelcomeMessageSwitch,
            @NonNull TextView followWelcomeTitle, @NonNull Button screenChatSwitch,
            @NonNull ConstraintLayout screenChatSwitchItem, @NonNull TextView screenChatSwitchMessage,
            @NonNull TextView screenChatSwitchTitle, @NonNull ConstraintLayout screenGiftSwitchItem,
            @NonNull TextView screenGiftSwitchMessage, @NonNull Button screenGiftSwitchSwitch,
            @NonNull TextView screenGiftSwitchTitle, @NonNull ConstraintLayout upMicWelcomeItem,
            @NonNull TextView upMicWelcomeMessage, @NonNull Button upMicWelcomeMessageSwitch,
            @NonNull TextView upMicWelcomeTitle, @NonNull RelativeLayout welcomeMessageTop) {
        this.root = root;
        this.editRoomWelcomeMessage = editRoomWelcomeMessage;
        this.enterRoomWelcomeMessage = enterRoomWelcomeMessage;
        this.enterRoomWelcomeMessageSwitch = enterRoomWelcomeMessageSwitch;
        this.followWelcomeMessage = followWelcomeMessage;
        this.followWelcomeMessageSwitch = followWelcomeMessageSwitch;
        this.screenChatSwitch = screenChatSwitch;
        this.screenGiftSwitchSwitch = screenGiftSwitchSwitch;
        this.upMicWelcomeMessage = upMicWelcomeMessage;
        this.upMicWelcomeMessageSwitch = upMicWelcomeMessageSwitch;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
