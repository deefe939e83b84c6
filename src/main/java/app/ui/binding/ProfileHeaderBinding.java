/*
 * Binds a header layout with a ConstraintLayout root. inflate creates the layout detached, adds it
 * to the parent only on request, and passes it to bind. bind looks up twelve child views by id in
 * order and throws a NullPointerException naming the first missing id. The constructor receives
 * all twelve plus the root but keeps only four: two layouts, the avatar and one image. getRoot is
 * declared to return ConstraintLayout, a narrower type than the interface's View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import dora.voice.changer.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;

public final class ProfileHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final HelloAvatar avatar;

    @NonNull
    public final HelloImageView image;

    /**
     * Fields are filled by position. The third argument, profileLayout, becomes contentLayout, the
     * fourth becomes footerLayout, and the eighth, button2, becomes image. The second argument and
     * the rest are only checked for presence by bind.
     */
    public ProfileHeaderBinding(@NonNull ConstraintLayout root,
                          @NonNull ConstraintLayout contentLayout, 
                          @NonNull ConstraintLayout profileLayout, 
                          @NonNull ConstraintLayout profileMediaLayout, 
                          @NonNull ConstraintLayout contentLayout2, 
                          @NonNull HelloAvatar avatar, 
                          @NonNull HelloImageView button, 
                          @NonNull HelloImageView button2, 
                          @NonNull ConstraintLayout profileIconLayout, 
                          @NonNull TextView ace4, 
                          @NonNull TextView editor, 
                          @NonNull TextView bar, 
                          @NonNull TextView bar2) {
        this.rootView = root;
        this.contentLayout = profileLayout;
        this.footerLayout = profileMediaLayout;
        this.avatar = avatar;
        this.image = button2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false means parent supplies only layout params; attaching happens below, and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.profile_header_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id holding the id just tried, so the message after
        // the block names the first missing view and no later lookups run.
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            // This repeats the content_layout lookup on the same unchanged tree, so profileLayout
            // receives the same view as contentLayout. That view is the one the constructor stores
            // in contentLayout.
            id = R.id.content_layout;
            ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileLayout == null) {
                break missingId;
            }
            id = R.id.footer_layout;
            ConstraintLayout profileMediaLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileMediaLayout == null) {
                break missingId;
            }
            id = R.id.content_layout2;
            ConstraintLayout contentLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout2 == null) {
                break missingId;
            }
            id = R.id.avatar;
            HelloAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.button;
            HelloImageView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.image;
            // The local named button2 holds the view with id image, and that view is the one
            // stored in the image field.
            HelloImageView button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }
            id = R.id.profile_icon_layout;
            ConstraintLayout profileIconLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileIconLayout == null) {
                break missingId;
            }
            id = R.id.ace4;
            TextView ace4 = ViewBindings.findChildViewById(rootView, id);
            if (ace4 == null) {
                break missingId;
            }
            id = R.id.editor;
            TextView editor = ViewBindings.findChildViewById(rootView, id);
            if (editor == null) {
                break missingId;
            }
            id = R.id.bar;
            TextView bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }
            id = R.id.bar2;
            TextView bar2 = ViewBindings.findChildViewById(rootView, id);
            if (bar2 == null) {
                break missingId;
            }
            // The root is cast rather than looked up, so the layout's root must be a
            // ConstraintLayout.
            return new ProfileHeaderBinding((ConstraintLayout) rootView, contentLayout, profileLayout, profileMediaLayout, contentLayout2, avatar, button, button2, profileIconLayout, ace4, editor, bar, bar2);
        }
        // getResourceName converts the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
