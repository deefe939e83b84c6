package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The player card of the game result dialog (the rennoRexPlayerInfoVs stub), bound by
 * RennoRexGameResultFragment from the stub's views: the player's name, the card's copy writing, the
 * rob count, success rate, best rating and total score.
 */
public final class RennoRexPlayerInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView robNumberText;

    @NonNull
    public final TextView bestRatingText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView nickText;

    @NonNull
    public final TextView successRateText;

    @NonNull
    public final TextView totalScoreText;

    public RennoRexPlayerInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView robNumber,
            @NonNull ConstraintLayout robNumberLayout, @NonNull TextView bestRating,
            @NonNull ConstraintLayout bestRatingLayout, @NonNull TextView copyWriting,
            @NonNull ImageView copyWritingLeftIcon, @NonNull ImageView copyWritingRightIcon,
            @NonNull TextView myName, @NonNull TextView successRate,
            @NonNull ConstraintLayout successRateLayout, @NonNull TextView totalScore,
            @NonNull ConstraintLayout totalScoreLayout) {
        this.rootView = rootView;
        this.robNumberText = robNumber;
        this.bestRatingText = bestRating;
        this.descText = copyWriting;
        this.nickText = myName;
        this.successRateText = successRate;
        this.totalScoreText = totalScore;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
