/*
 * Holds typed references to the children of one inflated layout whose root is a ConstraintLayout:
 * a send button, a follow check box, an avatar, a close image and an input text view. The static
 * bind method looks up seven child views by ID in a fixed order and stops at the first one
 * missing. When all seven are found it hands them to the constructor, which fills the public final
 * fields that callers read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloAvatar;

/**
 * A view binding class.
 */
public final class AvatarCheckBinding2 implements androidx.viewbinding.ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the view with ID say_hi_send.
     */
    @NonNull
    public final Button button;

    /**
     * Filled from the view with ID say_hi_follow.
     */
    @NonNull
    public final CheckBox checkBox;

    /**
     * Filled from the view with ID say_hi_avatar.
     */
    @NonNull
    public final HelloAvatar avatar;

    /**
     * Filled from the view with ID say_hi_close.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Filled from say_hi_input, the sixth lookup in bind; the say_hi_title view arrives as the
     * last constructor argument and is a different view.
     */
    @NonNull
    public final TextView textView;

    public AvatarCheckBinding2(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull CheckBox checkBox, @NonNull HelloAvatar avatar, @NonNull ImageView imageView, @NonNull ConstraintLayout layout, @NonNull TextView textView, @NonNull TextView secondTextView) {
        this.rootView = rootView;
        this.button = button;
        this.checkBox = checkBox;
        this.avatar = avatar;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Binds the views of R.layout.fm, the say-hi dialog. */
    @NonNull
    public static AvatarCheckBinding2 bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break out of the labeled block, id still
        // names the view that was not found.
        int id;
        missingId: {
            id = dora.voice.changer.R.id.say_hi_send;
            Button button = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (button == null) break missingId;
            id = dora.voice.changer.R.id.say_hi_follow;
            CheckBox checkBox = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) break missingId;
            id = dora.voice.changer.R.id.say_hi_avatar;
            HelloAvatar avatar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) break missingId;
            id = dora.voice.changer.R.id.say_hi_close;
            ImageView imageView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) break missingId;
            id = dora.voice.changer.R.id.say_hi_content;
            ConstraintLayout layout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (layout == null) break missingId;
            id = dora.voice.changer.R.id.say_hi_input;
            TextView textView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView == null) break missingId;
            id = dora.voice.changer.R.id.say_hi_title;
            TextView secondTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) break missingId;
            // Reached only when all seven lookups found a view; the cast throws ClassCastException
            // if the root passed in is not a ConstraintLayout.
            return new AvatarCheckBinding2((ConstraintLayout) rootView, button, checkBox, avatar, imageView, layout, textView, secondTextView);
        }
        // getResourceName turns the numeric ID into its resource name, so the message names the
        // first absent view in lookup order, for example say_hi_follow when the button was found
        // but the check box was not.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
