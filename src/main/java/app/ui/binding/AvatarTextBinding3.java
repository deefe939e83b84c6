/*
 * Binds a RelativeLayout root holding an avatar and two text views into final fields. The static
 * bind method looks up each child by id in a fixed order. It returns a filled binding when all
 * three exist; otherwise it stops at the first absent view and throws, naming that view's resource
 * id. getRoot hands the root back as a View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.huanju.image.HelloAvatar;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class AvatarTextBinding3 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final HelloAvatar imgAvatar;

    @NonNull
    public final TextView tvChatroomTextMessage;

    @NonNull
    public final TextView tvChatroomMsgFollow;

    /**
     * Parameters go straight into the fields: nameText becomes tvChatroomTextMessage and timeText
     * becomes tvChatroomMsgFollow.
     */
    public AvatarTextBinding3(@NonNull RelativeLayout rootView, @NonNull HelloAvatar avatar,
            @NonNull TextView nameText, @NonNull TextView timeText) {
        this.root = rootView;
        this.imgAvatar = avatar;
        this.tvChatroomTextMessage = nameText;
        this.tvChatroomMsgFollow = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static AvatarTextBinding3 bind(@NonNull View rootView) {
        // id always holds the last id searched, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.img_avatar;
            HelloAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.tv_chatroom_text_message;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.tv_chatroom_msg_follow;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            // Reached only when all three lookups found a view; the cast throws ClassCastException
            // if the root is not a RelativeLayout.
            return new AvatarTextBinding3((RelativeLayout) rootView, avatar, nameText, timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
