/*
 * Binds a ConstraintLayout-rooted layout with a Button, a close ImageView, two header images, a
 * decor image, winner and loser group views, four result texts and a nested ConstraintLayout. bind
 * resolves seventeen ids in order, including a Barrier, two FrameLayouts and two Spaces, and
 * passes them to the constructor by position. The first absent id raises a NullPointerException
 * naming it. Constructor parameter names differ from the field names, so argument position decides
 * which view each field holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.undercover.view.UndercoverGamerGroupView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class UndercoverGamerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Button from R.id.btn_try_again, received as actionButton.
     */
    @NonNull
    public final Button btnTryAgain;

    /**
     * Image from R.id.iv_result_close, received as closeImage.
     */
    @NonNull
    public final ImageView ivResultClose;

    /**
     * From R.id.hiv_undercover_head_logo, received as leftAvatar.
     */
    @NonNull
    public final HelloImageView hivUndercoverHeadLogo;

    /**
     * From R.id.hiv_undercover_halo, received as rightAvatar.
     */
    @NonNull
    public final HelloImageView hivUndercoverHalo;

    /**
     * From R.id.header_decor, received as arrowImage.
     */
    @NonNull
    public final ImageView headerDecor;

    /**
     * From R.id.winner_group, received as leftGamerGroup.
     */
    @NonNull
    public final UndercoverGamerGroupView winnerGroup;

    /**
     * Holds the Space from R.id.space_view, which bind passes as the spacer argument. The space
     * argument carries the view from R.id.space_top instead.
     */
    @NonNull
    public final Space space;

    /**
     * tvWinner, tvLoser, tvBeatBack and tvDrawExplain come from the same-named tv_ ids, received
     * as nameText, roleText, scoreText and tipText.
     */
    @NonNull
    public final TextView tvWinner;

    @NonNull
    public final TextView tvLoser;

    @NonNull
    public final TextView tvBeatBack;

    @NonNull
    public final TextView tvDrawExplain;

    /**
     * From R.id.undercover_result, received as contentLayout.
     */
    @NonNull
    public final ConstraintLayout undercoverResult;

    /**
     * From R.id.loser_group, received as rightGamerGroup.
     */
    @NonNull
    public final UndercoverGamerGroupView loserGroup;

    /**
     * The parameters are positional, and bind passes views in lookup order. Adjacent parameters
     * often share a type, such as two Spaces, two FrameLayouts and four TextViews, so a reordered
     * call still compiles but fills the wrong fields.
     */
    public UndercoverGamerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier,
            @NonNull Button actionButton,
            @NonNull ImageView closeImage,
            @NonNull HelloImageView leftAvatar,
            @NonNull HelloImageView rightAvatar,
            @NonNull ImageView arrowImage,
            @NonNull FrameLayout layout,
            @NonNull UndercoverGamerGroupView leftGamerGroup,
            @NonNull Space space,
            @NonNull Space spacer,
            @NonNull TextView nameText,
            @NonNull TextView roleText,
            @NonNull TextView scoreText,
            @NonNull TextView tipText,
            @NonNull ConstraintLayout contentLayout,
            @NonNull FrameLayout layout2,
            @NonNull UndercoverGamerGroupView rightGamerGroup) {
        this.rootView = rootView;
        this.btnTryAgain = actionButton;
        this.ivResultClose = closeImage;
        this.hivUndercoverHeadLogo = leftAvatar;
        this.hivUndercoverHalo = rightAvatar;
        this.headerDecor = arrowImage;
        this.winnerGroup = leftGamerGroup;
        this.space = spacer;
        this.tvWinner = nameText;
        this.tvLoser = roleText;
        this.tvBeatBack = scoreText;
        this.tvDrawExplain = tipText;
        this.undercoverResult = contentLayout;
        this.loserGroup = rightGamerGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UndercoverGamerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, and a null result breaks here with it unchanged. For
        // example, if space_top exists but space_view does not, the exception names space_view and
        // tv_winner is never searched.
        missingId: {
            id = R.id.barrier;
            // findChildViewById searches all descendants of rootView and returns null when the id
            // is absent. A match of another class throws ClassCastException on this assignment.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }
            id = R.id.btn_try_again;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.iv_result_close;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }
            id = R.id.hiv_undercover_head_logo;
            HelloImageView leftAvatar = ViewBindings.findChildViewById(rootView, id);
            if (leftAvatar == null) {
                break missingId;
            }
            id = R.id.hiv_undercover_halo;
            HelloImageView rightAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rightAvatar == null) {
                break missingId;
            }
            id = R.id.header_decor;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }
            id = R.id.layout;
            FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.winner_group;
            UndercoverGamerGroupView leftGamerGroup = ViewBindings.findChildViewById(rootView, id);
            if (leftGamerGroup == null) {
                break missingId;
            }
            id = R.id.space_top;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }
            id = R.id.space_view;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }
            id = R.id.tv_winner;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.tv_loser;
            TextView roleText = ViewBindings.findChildViewById(rootView, id);
            if (roleText == null) {
                break missingId;
            }
            id = R.id.tv_beat_back;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }
            id = R.id.tv_draw_explain;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }
            id = R.id.undercover_result;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.layout2;
            FrameLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }
            id = R.id.loser_group;
            UndercoverGamerGroupView rightGamerGroup = ViewBindings.findChildViewById(rootView, id);
            if (rightGamerGroup == null) {
                break missingId;
            }
            // The root cast runs after all seventeen lookups, so a non-ConstraintLayout root fails
            // here with ClassCastException.
            return new UndercoverGamerBinding((ConstraintLayout) rootView, barrier, actionButton, closeImage, leftAvatar, rightAvatar, arrowImage, layout, leftGamerGroup, space, spacer, nameText, roleText, scoreText, tipText, contentLayout, layout2, rightGamerGroup);
        }
        // getResourceName gives the package:id/name form, and throws Resources.NotFoundException
        // for an id these resources lack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
