/*
 * View binding for a top bar with back and menu images and a title, whose ids share the
 * top_bar_anonymous prefix. bind checks the three children in nested order and builds the binding
 * only if all of them exist. Otherwise it throws a NullPointerException naming the id it stopped
 * at.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dora.voice.changer.R;

public final class TopBarAnonymousBinding implements ViewBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView menuImage;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;

    public TopBarAnonymousBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.backImage = imageView;
        this.menuImage = imageView2;
        this.titleText = textView;
    }

    @NonNull
    public static TopBarAnonymousBinding bind(@NonNull View view) {
        // i is set before each lookup and never reset, so after a failed check it still names the
        // missing view. For example, if back and menu exist but the title does not, the message
        // names top_bar_anonymous_title.
        int i = R.id.top_bar_anonymous_back;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.top_bar_anonymous_back);
        if (imageView != null) {
            i = R.id.top_bar_anonymous_menu;
            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.top_bar_anonymous_menu);
            if (imageView2 != null) {
                i = R.id.top_bar_anonymous_title;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.top_bar_anonymous_title);
                if (textView != null) {
                    // The root must be a ConstraintLayout, or this cast throws.
                    return new TopBarAnonymousBinding((ConstraintLayout) view, imageView, imageView2, textView);
                }
            }
        }
        // Reached only when one of the three lookups returned null; getResourceName turns i into a
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
