/*
 * Binds a ConstraintLayout ranking header with three HelloImageView user images and a decoration
 * image for first place. bind requires all four children, checked in the order first user, first
 * decoration, second user, third user. It throws on the first one missing. The root and the three
 * user images are exposed as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

public final class RankTopThreeBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HelloImageView firstUser;

    @NonNull
    public final HelloImageView secondUser;

    @NonNull
    public final HelloImageView thirdUser;

    /**
     * firstDecor sits between firstUser and secondUser in the parameter list, so positional
     * callers must follow that order rather than the field order.
     */
    public RankTopThreeBinding(@NonNull ConstraintLayout rootView,
            @NonNull HelloImageView firstUser, @NonNull ImageView firstDecor,
            @NonNull HelloImageView secondUser, @NonNull HelloImageView thirdUser) {
        this.root = rootView;
        this.firstUser = firstUser;
        this.secondUser = secondUser;
        this.thirdUser = thirdUser;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RankTopThreeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception below can name the missing view.
        int id;
        missingId: {
            id = R.id.rank_first_user;
            // findChildViewById returns null when no child has the id. A child that has the id but
            // a different type fails this cast with ClassCastException and never reaches the null
            // check.
            HelloImageView firstUser = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstUser == null) {
                break missingId;
            }

            id = R.id.rank_first_user_decor;
            ImageView firstDecor = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstDecor == null) {
                break missingId;
            }

            id = R.id.rank_second_user;
            HelloImageView secondUser = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondUser == null) {
                break missingId;
            }

            id = R.id.rank_third_user;
            HelloImageView thirdUser = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (thirdUser == null) {
                break missingId;
            }

            return new RankTopThreeBinding((ConstraintLayout) rootView, firstUser, firstDecor,
                    secondUser, thirdUser);
        }
        // Reached only through a break, so id is the first of the four ids that found nothing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
