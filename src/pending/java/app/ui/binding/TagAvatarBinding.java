/*
 * Groups an avatar, a nested TagInfoBinding, a TagFlowLayout and name and description texts under
 * a ConstraintLayout root. Instances come only from the constructor, so the nested TagInfoBinding
 * must be bound by the caller before it is passed in; getRoot returns the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.widget.flowlayout.TagFlowLayout;

public final class TagAvatarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final HelloAvatar avatarImage;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TagInfoBinding tagInfo;
    @NonNull
    public final TagFlowLayout tagLayout;
    @NonNull
    public final TextView nameText;

    /**
     * Arguments are positional; descText and nameText are both TextViews, so passing them in the
     * wrong order compiles and swaps the two fields.
     */
    public TagAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull HelloAvatar avatarImage,
            @NonNull TagInfoBinding tagInfo, @NonNull TagFlowLayout tagLayout, @NonNull TextView descText, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.tagInfo = tagInfo;
        this.tagLayout = tagLayout;
        this.descText = descText;
        this.nameText = nameText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
