/*
 * Binds a ConstraintLayout-rooted layout with fourteen required child views: action buttons and
 * their container, a count-down animation view, a progress bar and its background, area and mic
 * frames, an arena icon, a finish text, a rank-list image, a song-mode image with its red-star
 * marker, and a user-attitude container. bind looks each one up by ID in a fixed order and throws
 * as soon as one is absent. It then passes them all to the constructor, which copies them into
 * public final fields. The only state shared across the lookups is the local id, which tracks the
 * current one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.rennorex.view.RennoRexUserAttitudeFrameLayout;
import com.yy.huanju.widget.SquareTraceProgressBar;

import dora.voice.changer.R;

/**
 * A view binding class.
 */
public final class RennoRexBinding2 implements androidx.viewbinding.ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from ID rennoRexActionButton, the first lookup in bind.
     */
    @NonNull
    public final ImageView rennoRexActionButton;

    /**
     * Filled from ID rennoRexActionCountDown and typed as the imported SVGA player view class.
     */
    @NonNull
    public final BigoSvgaView rennoRexActionCountDown;

    /**
     * Filled from ID rennoRexActionProgressBar.
     */
    @NonNull
    public final SquareTraceProgressBar rennoRexActionProgressBar;

    /**
     * Filled from ID rennoRexActionProgressBg; it shares the ImageView type with three other
     * fields, so only argument position keeps it in place.
     */
    @NonNull
    public final ImageView rennoRexActionProgressBg;

    /**
     * Filled from ID rennoRexAreaFrame.
     */
    @NonNull
    public final FrameLayout rennoRexAreaFrame;

    /**
     * Filled from ID rennoRexArenaIcon.
     */
    @NonNull
    public final HelloImageView rennoRexArenaIcon;

    /**
     * Filled from ID rennoRexFinishGame.
     */
    @NonNull
    public final TextView rennoRexFinishGame;

    /**
     * Filled from ID rennoRexMicFrame; it shares the FrameLayout type with rennoRexAreaFrame, so
     * swapping their constructor positions would compile unnoticed.
     */
    @NonNull
    public final FrameLayout rennoRexMicFrame;

    /**
     * Filled from ID rennoRexRankList.
     */
    @NonNull
    public final ImageView rennoRexRankList;

    /**
     * Filled from ID rennoRexSingleActionButton, a separate view from rennoRexActionButton
     * although both are ImageViews.
     */
    @NonNull
    public final ImageView rennoRexSingleActionButton;

    /**
     * Filled from the view with ID rennoRexSongMode, not from an ID named after this field.
     */
    @NonNull
    public final HelloImageView songModeImage;

    /**
     * Filled from ID rennoRexSongModeRedStar; it is kept as a plain View, so its concrete type is
     * never checked.
     */
    @NonNull
    public final View rennoRexSongModeRedStar;

    /**
     * Filled from ID userAttitudeContainer, the last lookup in bind.
     */
    @NonNull
    public final RennoRexUserAttitudeFrameLayout userAttitudeContainer;

    /**
     * Fifteen views come in and fourteen fields are set. rennoRexActionButtonLL is looked up and
     * required by bind but not kept.
     */
    public RennoRexBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView rennoRexActionButton, @NonNull LinearLayout rennoRexActionButtonLL,
            @NonNull BigoSvgaView rennoRexActionCountDown, @NonNull SquareTraceProgressBar rennoRexActionProgressBar, @NonNull ImageView rennoRexActionProgressBg,
            @NonNull FrameLayout rennoRexAreaFrame, @NonNull HelloImageView rennoRexArenaIcon, @NonNull TextView rennoRexFinishGame,
            @NonNull FrameLayout rennoRexMicFrame, @NonNull ImageView rennoRexRankList, @NonNull ImageView rennoRexSingleActionButton,
            @NonNull HelloImageView songModeImage, @NonNull View rennoRexSongModeRedStar, @NonNull RennoRexUserAttitudeFrameLayout userAttitudeContainer) {
        // Assignments follow parameter order. Several parameters share the ImageView, FrameLayout
        // or HelloImageView type, so only positional agreement with the call in bind keeps each
        // view in its right field.
        this.rootView = rootView;
        this.rennoRexActionButton = rennoRexActionButton;
        this.rennoRexActionCountDown = rennoRexActionCountDown;
        this.rennoRexActionProgressBar = rennoRexActionProgressBar;
        this.rennoRexActionProgressBg = rennoRexActionProgressBg;
        this.rennoRexAreaFrame = rennoRexAreaFrame;
        this.rennoRexArenaIcon = rennoRexArenaIcon;
        this.rennoRexFinishGame = rennoRexFinishGame;
        this.rennoRexMicFrame = rennoRexMicFrame;
        this.rennoRexRankList = rennoRexRankList;
        this.rennoRexSingleActionButton = rennoRexSingleActionButton;
        this.songModeImage = songModeImage;
        this.rennoRexSongModeRedStar = rennoRexSongModeRedStar;
        this.userAttitudeContainer = userAttitudeContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RennoRexBinding2 bind(@NonNull View rootView) {
        // Set just before each lookup, so a break leaves it equal to the ID whose lookup returned
        // null.
        int id;
        missingId: {
            // Lookups run one after another and the first missing view stops the rest, so only one
            // missing ID is reported even when several are absent.
            id = R.id.rennoRexActionButton;
            ImageView rennoRexActionButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rennoRexActionButton == null) {
                break missingId;
            }

            // Required by bind: a layout without rennoRexActionButtonLL throws here just as it
            // would for any stored view.
            id = R.id.rennoRexActionButtonLL;
            LinearLayout rennoRexActionButtonLL = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rennoRexActionButtonLL == null) {
                break missingId;
            }

            // An explicit cast follows the generic lookup, so a view with this ID but another type
            // throws ClassCastException rather than a missing-view error.
            id = R.id.rennoRexActionCountDown;
            BigoSvgaView rennoRexActionCountDown = (BigoSvgaView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rennoRexActionCountDown == null) {
                break missingId;
            }

            id = R.id.rennoRexActionProgressBar;
            SquareTraceProgressBar rennoRexActionProgressBar = (SquareTraceProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rennoRexActionProgressBar == null) {
                break missingId;
            }

            id = R.id.rennoRexActionProgressBg;
            ImageView rennoRexActionProgressBg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rennoRexActionProgressBg == null) {
                break missingId;
            }

            // The area and mic frames are looked up by distinct IDs but assigned into variables of
            // the same type.
            id = R.id.rennoRexAreaFrame;
            FrameLayout rennoRexAreaFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rennoRexAreaFrame == null) {
                break missingId;
            }

            id = R.id.rennoRexArenaIcon;
            HelloImageView rennoRexArenaIcon = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rennoRexArenaIcon == null) {
                break missingId;
            }

            id = R.id.rennoRexFinishGame;
            TextView rennoRexFinishGame = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rennoRexFinishGame == null) {
                break missingId;
            }

            id = R.id.rennoRexMicFrame;
            FrameLayout rennoRexMicFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rennoRexMicFrame == null) {
                break missingId;
            }

            id = R.id.rennoRexRankList;
            ImageView rennoRexRankList = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rennoRexRankList == null) {
                break missingId;
            }

            id = R.id.rennoRexSingleActionButton;
            ImageView rennoRexSingleActionButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rennoRexSingleActionButton == null) {
                break missingId;
            }

            // The resource ID and local variable are named rennoRexSongMode; the constructor stores
            // this view as songModeImage.
            id = R.id.rennoRexSongMode;
            HelloImageView rennoRexSongMode = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rennoRexSongMode == null) {
                break missingId;
            }

            // Looked up as a plain View with no cast, so a view of any type with this ID is
            // accepted.
            id = R.id.rennoRexSongModeRedStar;
            View rennoRexSongModeRedStar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rennoRexSongModeRedStar == null) {
                break missingId;
            }

            // The last of the lookups; past this check every local is non-null.
            id = R.id.userAttitudeContainer;
            RennoRexUserAttitudeFrameLayout userAttitudeContainer = (RennoRexUserAttitudeFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (userAttitudeContainer == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null. Argument order must match
            // the constructor, which also takes rennoRexActionButtonLL.
            return new RennoRexBinding2((ConstraintLayout) rootView, rennoRexActionButton,
                    rennoRexActionButtonLL, rennoRexActionCountDown, rennoRexActionProgressBar,
                    rennoRexActionProgressBg, rennoRexAreaFrame, rennoRexArenaIcon,
                    rennoRexFinishGame, rennoRexMicFrame, rennoRexRankList,
                    rennoRexSingleActionButton, rennoRexSongMode, rennoRexSongModeRedStar,
                    userAttitudeContainer);
        }
        // For example, with the first eight views present and rennoRexMicFrame absent, id is
        // R.id.rennoRexMicFrame and the message names it; the later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
