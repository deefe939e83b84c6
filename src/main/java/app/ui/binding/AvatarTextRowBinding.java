/*
 * Holds a row's root ConstraintLayout and six child views: name, time, count and status texts, an
 * avatar and a divider. Callers reach the children through final fields instead of repeated
 * lookups. Instances are built only through the constructor, from views the caller has already
 * found, and getRoot hands back the root for attaching to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloAvatar;

public final class AvatarTextRowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final HelloAvatar avatar;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;

    public AvatarTextRowBinding(
        @NonNull ConstraintLayout root,
        @NonNull TextView nameText,
        @NonNull HelloAvatar avatar,
        @NonNull View divider,
        @NonNull TextView timeText,
        @NonNull TextView countText,
        @NonNull TextView statusText
    ) {
        this.root = root;
        this.nameText = nameText;
        this.avatar = avatar;
        this.divider = divider;
        this.timeText = timeText;
        this.countText = countText;
        this.statusText = statusText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
