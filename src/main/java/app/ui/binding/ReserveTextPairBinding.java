/*
 * Binds a ConstraintLayout with an included player card, an inner layout, and a title and a
 * content text. bind finds the player card child and turns it into a nested PlayerCardBinding,
 * then finds the other three ids, throwing on the first missing one. The finished binding gives
 * callers the root and the two texts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class ReserveTextPairBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;

    public ReserveTextPairBinding(
        @NonNull ConstraintLayout root,
        @NonNull PlayerCardBinding playerCard,
        @NonNull ConstraintLayout layout,
        @NonNull TextView titleText,
        @NonNull TextView contentText
    ) {
        this.root = root;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ReserveTextPairBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.player_card;
            // The include is found as a plain View and checked for null before
            // PlayerCardBinding.bind sees it, so a missing include is reported under player_card.
            View playerCardView = ViewBindings.findChildViewById(rootView, id);
            if (playerCardView == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so PlayerCardBinding.bind is called even when
            // layout, title_text or content_text turn out to be missing.
            PlayerCardBinding playerCard = PlayerCardBinding.bind(playerCardView);
            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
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
            // The root must be a ConstraintLayout for this cast.
            return new ReserveTextPairBinding((ConstraintLayout) rootView, playerCard, layout, titleText, contentText);
        }
        // For example, with content_text absent, the message ends in id/content_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
