package lib.hello.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

/**
 * Views of the highlight moment card: the moment's image, the sender's and the receiver's avatar
 * and name, the gift line, the content line (textFour) and the empty-state text (textView).
 */
public final class MoElementMomentSelectCardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final HelloImageView imageView;
    @NonNull
    public final HelloAvatar avatarOne;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final HelloAvatar avatarTwo;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textView;

    public MoElementMomentSelectCardBinding(@NonNull ConstraintLayout rootView, @NonNull HelloImageView imageView,
            @NonNull HelloAvatar avatarOne, @NonNull TextView textOne, @NonNull HelloAvatar avatarTwo,
            @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.avatarOne = avatarOne;
        this.textOne = textOne;
        this.avatarTwo = avatarTwo;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MoElementMomentSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoElementMomentSelectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mo_element_moment_select_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoElementMomentSelectCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_view;
            HelloImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.avatar_one;
            HelloAvatar avatarOne = ViewBindings.findChildViewById(rootView, id);
            if (avatarOne == null) {
                break missingId;
            }
            id = R.id.text_one;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }
            id = R.id.avatar_two;
            HelloAvatar avatarTwo = ViewBindings.findChildViewById(rootView, id);
            if (avatarTwo == null) {
                break missingId;
            }
            id = R.id.text_two;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }
            id = R.id.text_three;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }
            id = R.id.text_four;
            TextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            return new MoElementMomentSelectCardBinding((ConstraintLayout) rootView, imageView, avatarOne, textOne,
                    avatarTwo, textTwo, textThree, textFour, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
