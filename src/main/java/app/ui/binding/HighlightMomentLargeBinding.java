/*
 * Binds a large highlight-moment layout. inflate builds the view tree from its layout resource and
 * hands it to bind, which looks up four required children and wraps them with the ConstraintLayout
 * root. The highlight view is exposed twice, as detailCard and highlightView, and the three text
 * views under names that differ from their lookup ids.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.highlightmoment.view.HighlightMomentLargeView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class HighlightMomentLargeBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HighlightMomentLargeView detailCard;

    @NonNull
    public final TextView setVisibleText;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final TextView saveToPhotoAlbumText;
    /**
     * Set from the same highlightView argument as detailCard, so both fields refer to one view.
     */
    public final HighlightMomentLargeView highlightView;

    /**
     * Field names differ from the ids: setVisibleText comes from title_text, shareText from
     * content_text and saveToPhotoAlbumText from action_text.
     */
    public HighlightMomentLargeBinding(@NonNull ConstraintLayout root,
            @NonNull HighlightMomentLargeView highlightView,
            @NonNull TextView titleText,
            @NonNull TextView contentText,
            @NonNull TextView actionText) {
        this.root = root;
        this.detailCard = highlightView;
        this.setVisibleText = titleText;
        this.shareText = contentText;
        this.saveToPhotoAlbumText = actionText;
        this.highlightView = highlightView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static HighlightMomentLargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HighlightMomentLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout's own root is returned rather than parent, which
        // only supplies layout params; when attachToParent is true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.highlight_moment_large_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HighlightMomentLargeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.highlight_view;
            HighlightMomentLargeView highlightView = ViewBindings.findChildViewById(rootView, id);
            if (highlightView == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }
            id = R.id.action_text;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; the lookups above never check the root's own
            // type.
            return new HighlightMomentLargeBinding((ConstraintLayout) rootView, highlightView, titleText, contentText, actionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, naming the first of highlight_view, title_text,
        // content_text and action_text that was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
