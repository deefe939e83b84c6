/*
 * Holds an avatar card's views under a ConstraintLayout root; with no bind or inflate, the caller
 * supplies every view through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloAvatar;

public final class HelloAvatarCardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HelloAvatar avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView timeText;
    /**
     * Second names for the three text views: currentTag, nickname and order are set to nameText,
     * infoText and timeText, so writing through either name changes the same view.
     */
    public final TextView currentTag;
    public final TextView nickname;
    public final TextView order;

    public HelloAvatarCardBinding(@NonNull ConstraintLayout root,
            @NonNull HelloAvatar avatar,
            @NonNull TextView nameText,
            @NonNull TextView infoText,
            @NonNull TextView timeText) {
        this.root = root;
        this.avatar = avatar;
        this.nameText = nameText;
        this.infoText = infoText;
        this.timeText = timeText;
        this.currentTag = nameText;
        this.nickname = infoText;
        this.order = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
