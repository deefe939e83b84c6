/*
 * Binds a RelativeLayout-rooted layout with an avatar and two text views. bind looks up
 * img_avatar, tv_chatroom_text_message and tv_chatroom_msg_follow in that order. It builds the
 * binding if all three exist, and otherwise throws naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.huanju.image.HelloAvatar;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class.
 */
public final class RelativeAvatarBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Filled from ID img_avatar.
     */
    @NonNull
    public final HelloAvatar imgAvatar;

    /**
     * Filled from ID tv_chatroom_text_message.
     */
    @NonNull
    public final TextView tvChatroomTextMessage;

    /**
     * Filled from ID tv_chatroom_msg_follow.
     */
    @NonNull
    public final TextView tvChatroomMsgFollow;

    /**
     * Positional: firstTextView becomes tvChatroomTextMessage and secondTextView becomes
     * tvChatroomMsgFollow.
     */
    public RelativeAvatarBinding2(@NonNull RelativeLayout rootView, @NonNull HelloAvatar avatar, @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
        this.rootView = rootView;
        this.imgAvatar = avatar;
        this.tvChatroomTextMessage = firstTextView;
        this.tvChatroomMsgFollow = secondTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RelativeAvatarBinding2 bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, for the message after a break.
        int id;
        missingId: {
            id = R.id.img_avatar;
            HelloAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.tv_chatroom_text_message;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }
            id = R.id.tv_chatroom_msg_follow;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }
            // The root must be a RelativeLayout or the cast throws ClassCastException.
            return new RelativeAvatarBinding2((RelativeLayout) rootView, avatar, firstTextView, secondTextView);
        }
        // If the avatar is found but tv_chatroom_text_message is not, the message names that ID
        // and the third lookup never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
