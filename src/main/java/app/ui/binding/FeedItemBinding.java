/*
 * Binds a layout on a ConstraintLayout root that holds a RecyclerView, a divider, icons and text
 * views. inflate builds the view from its layout resource and passes it to bind. bind looks up
 * eight required children in a fixed order and throws on the first absent one; the constructor
 * then stores them in public final fields. root duplicates rootView and marqueeText duplicates
 * subtitleText, so each pair refers to one object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.widget.MarqueeTextView;

public final class FeedItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final MarqueeTextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final ImageView rightIcon;
    public final MarqueeTextView marqueeText;

    public FeedItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView recyclerView,
        @NonNull View divider,
        @NonNull ImageView iconImage,
        @NonNull MarqueeTextView subtitleText,
        @NonNull TextView titleText,
        @NonNull ImageView leftIcon,
        @NonNull TextView extraText,
        @NonNull ImageView rightIcon
    ) {
        this.rootView = rootView;
        // Same object as rootView, so getRoot() and root can be used interchangeably.
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.extraText = extraText;
        this.rightIcon = rightIcon;
        // Assigned after subtitleText so it reads the field already set; marqueeText and
        // subtitleText are the same MarqueeTextView.
        this.marqueeText = this.subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates res/layout/feed_item_binding.xml under parent (added to it when attachToParent) and binds it. */
    @NonNull
    public static FeedItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params for
        // the root, and adding the view is left to the next step. With a null parent, the root's
        // layout_ attributes from the XML are not applied.
        View root = inflater.inflate(dora.voice.changer.R.layout.feed_item_binding, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the views of a feed_item_binding.xml root; every view is required. */
    @NonNull
    public static FeedItemBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. Breaking out of the labeled block skips the
        // constructor and leaves id naming the absent view for the message below.
        missingId: {
            id = dora.voice.changer.R.id.recycler_view;
            RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.divider;
            View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.icon_image;
            ImageView iconImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.subtitle_text;
            MarqueeTextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.title_text;
            TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.left_icon;
            ImageView leftIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.extra_text;
            TextView extraText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.right_icon;
            ImageView rightIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }
            // The cast requires the inflated root to be a ConstraintLayout.
            return new FeedItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, recyclerView, divider, iconImage, subtitleText, titleText, leftIcon, extraText, rightIcon);
        }
        // Example: if left_icon is absent, the first five lookups succeed, id holds R.id.left_icon
        // at the break, and the message ends with its package:id/left_icon resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
