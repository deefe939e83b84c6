/*
 * Binds two text views under a RelativeLayout root; bind requires both by id and throws, naming
 * the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class RelativeTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvChatroomTextMessage;

    @NonNull
    public final TextView tvChatroomMsgFollow;

    /**
     * titleText is stored as tvChatroomTextMessage and subtitleText as tvChatroomMsgFollow,
     * matching the ids bind looks them up by.
     */
    public RelativeTextBinding(@NonNull RelativeLayout root,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.tvChatroomTextMessage = titleText;
        this.tvChatroomMsgFollow = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RelativeTextBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the throw names the missing view.
        int id;
        missingId: {
            id = R.id.tv_chatroom_text_message;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_chatroom_msg_follow;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new RelativeTextBinding((RelativeLayout) rootView, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If both ids are absent, only tv_chatroom_text_message is named, since it is looked up
        // first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
