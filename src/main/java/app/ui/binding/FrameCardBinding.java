/*
 * Binds a card layout whose root is a FrameLayout. inflate builds the tree from frame_card_binding
 * and hands its root to bind, which looks up ten ids in a fixed order and passes the views to the
 * constructor. The finished binding keeps the root and seven child views as final fields,
 * including a tab layout, title and subtitle texts, a cover image and an action text. A missing id
 * ends bind with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import dora.voice.changer.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.yy.huanju.image.HelloImageView;

public final class FrameCardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayoutCompat tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final HelloImageView coverImage;

    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView actionText;

    public FrameCardBinding(
        @NonNull FrameLayout root,
        @NonNull LinearLayoutCompat tabLayout,
        @NonNull TextView titleText,
        @NonNull ConstraintLayout contentLayout,
        @NonNull TextView hintText,
        @NonNull View divider,
        @NonNull Guideline guideline,
        @NonNull HelloImageView coverImage,
        @NonNull TextView doubleText,
        @NonNull TextView subtitleText,
        @NonNull TextView actionText
    ) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FrameCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated with attachToParent false even when attaching is asked for, so a
        // given parent still supplies LayoutParams for the root while the add happens below.
        View root = inflater.inflate(R.layout.frame_card_binding, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly; null with true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child view is reported after the root has
        // already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static FrameCardBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so after an early break it names the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.tab_layout;
            LinearLayoutCompat tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            // A Guideline is looked up like any other view, so the layout must keep a guideline
            // child with this id or bind fails.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.cover_image;
            HelloImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }
            id = R.id.double_text;
            TextView doubleText = ViewBindings.findChildViewById(rootView, id);
            if (doubleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.action_text;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            // The root is cast to FrameLayout, and a layout whose root is another type makes this
            // cast throw ClassCastException. The argument order must match the constructor's,
            // because several arguments share the TextView type and a swap would still compile.
            return new FrameCardBinding((FrameLayout) rootView, tabLayout, titleText, contentLayout, hintText, divider, guideline, coverImage, doubleText, subtitleText, actionText);
        }
        // Reached only through a break. For example, with hint_text absent, the lookups of
        // tab_layout, title_text and content_text succeed, id is left at R.id.hint_text, and the
        // message ends with the entry name hint_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
