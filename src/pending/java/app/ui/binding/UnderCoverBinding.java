package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.undercover.view.UnderCoverGuessWordButton;

/**
 * Binding for the under cover layout. The constructor receives several ViewStubs and a Barrier,
 * but keeps none of them as fields.
 */
public final class UnderCoverBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clUserInfo;

    /**
     * The emotion images are kept as three separate left, center and right fields.
     */
    @NonNull
    public final UnderCoverGuessWordButton guessWordButton;

    @NonNull
    public final ImageView ivEmotionLeft;

    @NonNull
    public final ImageView ivEmotionCenter;

    @NonNull
    public final ImageView ivEmotionRight;

    @NonNull
    public final Space space;

    @NonNull
    public final HelloImageView headIcon;

    @NonNull
    public final TextView idView;

    /**
     * The ViewStub arguments are not retained. Any inflated stub content must be found some other
     * way than through this binding.
     */
    public UnderCoverBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clUserInfo, @NonNull UnderCoverGuessWordButton guessWordButton, @NonNull ImageView ivEmotionLeft, @NonNull ImageView ivEmotionCenter, @NonNull ImageView ivEmotionRight, @NonNull Barrier barrier, @NonNull Space space, @NonNull ViewStub statusVote, @NonNull ViewStub btnGotoGameRoom, @NonNull ViewStub btnStartUc, @NonNull ViewStub btnReady, @NonNull HelloImageView headIcon, @NonNull ViewStub winTeamView, @NonNull TextView idView) {
        this.rootView = rootView;
        this.clUserInfo = clUserInfo;
        this.guessWordButton = guessWordButton;
        this.ivEmotionLeft = ivEmotionLeft;
        this.ivEmotionCenter = ivEmotionCenter;
        this.ivEmotionRight = ivEmotionRight;
        this.space = space;
        this.headIcon = headIcon;
        this.idView = idView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
