/*
 * Binds a panel of score and rating text views, their ConstraintLayout wrappers, a divider and two
 * icons under a ConstraintLayout root. bind checks fifteen child ids nested one inside another,
 * and each check is reached only if the ones before it succeeded. When all pass it returns a new
 * binding; otherwise it falls through to a NullPointerException naming the id checked last. The
 * binding keeps the divider and seven text views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import dora.voice.changer.R;

/**
 * Each text field takes its view from the id without the Text suffix, e.g. rennoRexTotalScoreText
 * from R.id.rennoRexTotalScore and robNumberText from R.id.robNumber.
 */
public final class RennoRexInfoBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView robNumberText;
    @NonNull
    public final TextView rennoRexBestRatingText;
    @NonNull
    public final TextView rennoRexCopyWritingText;
    @NonNull
    public final TextView rennoRexMyNameText;
    @NonNull
    public final TextView rennoRexSuccessRateText;
    @NonNull
    public final TextView rennoRexTotalScoreText;
    /**
     * robSuccessNumberText is the last text found, from R.id.robSuccessNumber; its layout,
     * R.id.robSuccessNumberLayout, is the final check before the binding is built.
     */
    @NonNull
    public final TextView robSuccessNumberText;

    /**
     * Arguments follow the lookup order in bind, each text next to its layout (e.g. robNumberText
     * then robNumberLayout); mixing up two same-typed neighbours compiles but fills the wrong
     * field.
     */
    public RennoRexInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull TextView robNumberText, @NonNull ConstraintLayout robNumberLayout, @NonNull TextView rennoRexBestRatingText, @NonNull ConstraintLayout rennoRexBestRatingLayout, @NonNull TextView rennoRexCopyWritingText, @NonNull ImageView rennoRexCopyWritingLeftImage, @NonNull ImageView rennoRexCopyWritingRightImage, @NonNull TextView rennoRexMyNameText, @NonNull TextView rennoRexSuccessRateText, @NonNull ConstraintLayout rennoRexSuccessRateLayout, @NonNull TextView rennoRexTotalScoreText, @NonNull ConstraintLayout rennoRexTotalScoreLayout, @NonNull TextView robSuccessNumberText, @NonNull ConstraintLayout robSuccessNumberLayout) {
        this.rootView = rootView;
        this.divider = divider;
        this.robNumberText = robNumberText;
        this.rennoRexBestRatingText = rennoRexBestRatingText;
        this.rennoRexCopyWritingText = rennoRexCopyWritingText;
        this.rennoRexMyNameText = rennoRexMyNameText;
        this.rennoRexSuccessRateText = rennoRexSuccessRateText;
        this.rennoRexTotalScoreText = rennoRexTotalScoreText;
        this.robSuccessNumberText = robSuccessNumberText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RennoRexInfoBinding bind(@NonNull View rootView) {
        // id holds the view that was looked up last, for the error message
        int id;
        // Setting id before every lookup keeps it on the view under test, so the fall-through
        // below reports the first view that was null.
        id = R.id.divider;
        // The divider is fetched as a plain View, so a view of any class under that id passes this
        // check.
        View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.divider);
        // Each check adds one level of nesting and the return sits fifteen levels deep, so a new
        // required view means wrapping one more if around it and setting id first.
        if (divider != null) {
            id = R.id.robNumber;
            // These casts are explicit; a view of the wrong class under the id throws
            // ClassCastException here instead of reaching the missing-view message.
            TextView robNumberText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.robNumber);
            if (robNumberText != null) {
                id = R.id.robNumberLayout;
                ConstraintLayout robNumberLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.robNumberLayout);
                if (robNumberLayout != null) {
                    id = R.id.rennoRexBestRating;
                    TextView rennoRexBestRatingText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rennoRexBestRating);
                    if (rennoRexBestRatingText != null) {
                        id = R.id.rennoRexBestRatingLayout;
                        ConstraintLayout rennoRexBestRatingLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rennoRexBestRatingLayout);
                        if (rennoRexBestRatingLayout != null) {
                            id = R.id.rennoRexCopyWriting;
                            TextView rennoRexCopyWritingText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rennoRexCopyWriting);
                            if (rennoRexCopyWritingText != null) {
                                id = R.id.rennoRexCopyWritingLeftIcon;
                                ImageView rennoRexCopyWritingLeftImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rennoRexCopyWritingLeftIcon);
                                if (rennoRexCopyWritingLeftImage != null) {
                                    id = R.id.rennoRexCopyWritingRightIcon;
                                    ImageView rennoRexCopyWritingRightImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rennoRexCopyWritingRightIcon);
                                    if (rennoRexCopyWritingRightImage != null) {
                                        id = R.id.rennoRexMyName;
                                        // Unlike the other texts, this one is followed by no
                                        // layout or icon check of its own; the next check is
                                        // rennoRexSuccessRate.
                                        TextView rennoRexMyNameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rennoRexMyName);
                                        if (rennoRexMyNameText != null) {
                                            id = R.id.rennoRexSuccessRate;
                                            TextView rennoRexSuccessRateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rennoRexSuccessRate);
                                            if (rennoRexSuccessRateText != null) {
                                                id = R.id.rennoRexSuccessRateLayout;
                                                ConstraintLayout rennoRexSuccessRateLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rennoRexSuccessRateLayout);
                                                if (rennoRexSuccessRateLayout != null) {
                                                    id = R.id.rennoRexTotalScore;
                                                    TextView rennoRexTotalScoreText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rennoRexTotalScore);
                                                    if (rennoRexTotalScoreText != null) {
                                                        id = R.id.rennoRexTotalScoreLayout;
                                                        ConstraintLayout rennoRexTotalScoreLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rennoRexTotalScoreLayout);
                                                        if (rennoRexTotalScoreLayout != null) {
                                                            id = R.id.robSuccessNumber;
                                                            TextView robSuccessNumberText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.robSuccessNumber);
                                                            if (robSuccessNumberText != null) {
                                                                id = R.id.robSuccessNumberLayout;
                                                                ConstraintLayout robSuccessNumberLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.robSuccessNumberLayout);
                                                                if (robSuccessNumberLayout != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null; the root cast requires a
                                                                    // ConstraintLayout.
                                                                    return new RennoRexInfoBinding((ConstraintLayout) rootView, divider, robNumberText, robNumberLayout, rennoRexBestRatingText, rennoRexBestRatingLayout, rennoRexCopyWritingText, rennoRexCopyWritingLeftImage, rennoRexCopyWritingRightImage, rennoRexMyNameText, rennoRexSuccessRateText, rennoRexSuccessRateLayout, rennoRexTotalScoreText, rennoRexTotalScoreLayout, robSuccessNumberText, robSuccessNumberLayout);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null. For example, if rennoRexSuccessRate is missing, the nine
        // checks before it have passed, id was last set to R.id.rennoRexSuccessRate, and its
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
