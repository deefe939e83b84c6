/*
 * Binds a ConstraintLayout-rooted level-info layout: a service text, an avatar image, a background
 * image, an integral text, a progress bar, a level value text, a nameplate view and a title. bind
 * looks up eight children by ID in a fixed order and throws on the first one absent. The
 * constructor receives all eight and assigns the fields that callers use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.solritix.view.SolriTixNameplateView;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

/**
 * A view binding class.
 */
public final class LevelInfoBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from ID always_bright_service_bt.
     */
    @NonNull
    public final TextView serviceText;

    /**
     * Filled from ID level_info_avatar.
     */
    @NonNull
    public final HelloImageView levelAvatar;

    /**
     * Filled from ID level_info_integral_left.
     */
    @NonNull
    public final TextView integralText;

    /**
     * Filled from ID level_info_level_progress.
     */
    @NonNull
    public final ProgressBar levelProgressBar;

    /**
     * Filled from ID level_info_level_value.
     */
    @NonNull
    public final TextView levelValueText;

    /**
     * Filled from ID level_info_nameplate.
     */
    @NonNull
    public final SolriTixNameplateView nameplateView;

    /**
     * Parameter names follow the resource IDs, while the field names differ. levelInfoAvatar and
     * levelInfoBg share the HelloImageView type, and four parameters are TextViews, so a swapped
     * call compiles without complaint.
     */
    public LevelInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alwaysBrightServiceBt, @NonNull HelloImageView levelInfoAvatar,
            @NonNull HelloImageView levelInfoBg, @NonNull TextView levelInfoIntegralLeft, @NonNull ProgressBar levelInfoLevelProgress,
            @NonNull TextView levelInfoLevelValue, @NonNull SolriTixNameplateView levelInfoNameplate, @NonNull TextView levelInfoTitle) {
        this.rootView = rootView;
        this.serviceText = alwaysBrightServiceBt;
        this.levelAvatar = levelInfoAvatar;
        this.integralText = levelInfoIntegralLeft;
        this.levelProgressBar = levelInfoLevelProgress;
        this.levelValueText = levelInfoLevelValue;
        this.nameplateView = levelInfoNameplate;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelInfoBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup, so after a break id names the view that was not
        // found.
        int id;
        missingId: {
            // Lookups run in declaration order, and the first null result ends binding.
            id = R.id.always_bright_service_bt;
            TextView alwaysBrightServiceBt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (alwaysBrightServiceBt == null) {
                break missingId;
            }

            id = R.id.level_info_avatar;
            HelloImageView levelInfoAvatar = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (levelInfoAvatar == null) {
                break missingId;
            }

            // Required like every other lookup here; a layout without level_info_bg cannot be
            // bound.
            id = R.id.level_info_bg;
            HelloImageView levelInfoBg = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (levelInfoBg == null) {
                break missingId;
            }

            id = R.id.level_info_integral_left;
            TextView levelInfoIntegralLeft = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (levelInfoIntegralLeft == null) {
                break missingId;
            }

            id = R.id.level_info_level_progress;
            ProgressBar levelInfoLevelProgress = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (levelInfoLevelProgress == null) {
                break missingId;
            }

            id = R.id.level_info_level_value;
            TextView levelInfoLevelValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (levelInfoLevelValue == null) {
                break missingId;
            }

            // The explicit cast means a view with this ID but a different type throws
            // ClassCastException instead of producing a missing-view error.
            id = R.id.level_info_nameplate;
            SolriTixNameplateView levelInfoNameplate = (SolriTixNameplateView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (levelInfoNameplate == null) {
                break missingId;
            }

            id = R.id.level_info_title;
            TextView levelInfoTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (levelInfoTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the root cast requires a
            // ConstraintLayout.
            return new LevelInfoBinding((ConstraintLayout) rootView, alwaysBrightServiceBt,
                    levelInfoAvatar, levelInfoBg, levelInfoIntegralLeft,
                    levelInfoLevelProgress, levelInfoLevelValue, levelInfoNameplate,
                    levelInfoTitle);
        }
        // For example, if the first five views exist but level_info_level_value does not, id is
        // R.id.level_info_level_value and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
