/*
 * Wraps a layout whose ConstraintLayout root contains a nameplate view, an image, two texts and an
 * inner ConstraintLayout, and exposes each as a final field. inflate builds the layout, attaches
 * it to parent on request and hands the root to bind. bind finds the five children by id in order
 * and throws naming the first one missing. The views are looked up once, so later changes to the
 * hierarchy do not reach the fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.solritix.view.SolriTixNameplateView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class GuardNameplateBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SolriTixNameplateView nameplateView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout badgeLayout;

    /**
     * Parameters map to fields as follows: avatarNameplate to nameplateView, avatarBackgroundDy3
     * to imageView, goldAuctionTitleTv to titleText, expireTimeTv to subtitleText and
     * auctionBoxOwnerFrame to badgeLayout.
     */
    public GuardNameplateBinding(@NonNull ConstraintLayout rootView, @NonNull SolriTixNameplateView avatarNameplate,
                                   @NonNull ImageView avatarBackgroundDy3, @NonNull TextView goldAuctionTitleTv,
                                   @NonNull TextView expireTimeTv, @NonNull ConstraintLayout auctionBoxOwnerFrame) {
        this.rootView = rootView;
        this.nameplateView = avatarNameplate;
        this.imageView = avatarBackgroundDy3;
        this.titleText = goldAuctionTitleTv;
        this.subtitleText = expireTimeTv;
        this.badgeLayout = auctionBoxOwnerFrame;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GuardNameplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the inflater use parent to build the
        // root's layout params, while attaching is done separately below. parent must be non-null
        // when attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.guard_nameplate_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing, the exception comes after the root
        // has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static GuardNameplateBinding bind(@NonNull View rootView) {
        // Tracks the id being searched; a break leaves it at the missing view's id for the message
        // after the block.
        int id;
        missingId: {
            id = R.id.nameplate_view;
            SolriTixNameplateView avatarNameplate = ViewBindings.findChildViewById(rootView, id);
            if (avatarNameplate == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView avatarBackgroundDy3 = ViewBindings.findChildViewById(rootView, id);
            if (avatarBackgroundDy3 == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView goldAuctionTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (goldAuctionTitleTv == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView expireTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (expireTimeTv == null) {
                break missingId;
            }
            id = R.id.badge_layout;
            ConstraintLayout auctionBoxOwnerFrame = ViewBindings.findChildViewById(rootView, id);
            if (auctionBoxOwnerFrame == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the root is a ConstraintLayout.
            return new GuardNameplateBinding((ConstraintLayout) rootView, avatarNameplate, avatarBackgroundDy3, goldAuctionTitleTv, expireTimeTv, auctionBoxOwnerFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
