/*
 * Holds a ConstraintLayout root with two avatars, a message streamer view and a text view. Each is
 * stored from its constructor argument: avatarLeft as leftAvatar, avatarRight as rightAvatar,
 * streamer as streamerView, and text as messageText. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.chatroom.view.GlobalMessageStreamerView;
import com.yy.huanju.image.HelloAvatar;

import androidx.viewbinding.ViewBinding;

public final class StreamerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HelloAvatar leftAvatar;

    @NonNull
    public final HelloAvatar rightAvatar;

    @NonNull
    public final GlobalMessageStreamerView streamerView;

    @NonNull
    public final TextView messageText;

    public StreamerBinding(@NonNull ConstraintLayout rootView,
            @NonNull HelloAvatar avatarLeft,
            @NonNull HelloAvatar avatarRight,
            @NonNull GlobalMessageStreamerView streamer,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.leftAvatar = avatarLeft;
        this.rightAvatar = avatarRight;
        this.streamerView = streamer;
        this.messageText = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
