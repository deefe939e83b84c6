/*
 * Binds a player card in a game layout: user info area, guess-word button, three emotion images, a
 * barrier, a space, a head icon, an id text and several ViewStubs for stage content. inflate
 * creates the card and passes it to bind. bind looks up every child with plain findViewById and
 * hands them all to the constructor in a fixed order. Unlike the lookups elsewhere in this
 * package, bind does no null checks, so an absent id yields a null argument instead of an
 * exception.
 */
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

public final class UnderCoverBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clUserInfo;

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
     * ViewStubs are lightweight placeholders. Their layouts only appear once inflate or
     * setVisibility is called on them, after which the stub leaves the hierarchy.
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

    @NonNull
    public static UnderCoverBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the card itself; addView then attaches it,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(dora.voice.changer.R.layout.under_cover_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The five stage stubs are passed in the card's order: prepare, explain, gaming, vote end, guessing. */
    @NonNull
    public static UnderCoverBinding bind(@NonNull View rootView) {
        // findViewById on rootView also checks the root itself and returns null when nothing
        // matches. Any null result is passed straight on to the constructor.
        ConstraintLayout clUserInfo = rootView.findViewById(dora.voice.changer.R.id.cl_user_info);
        UnderCoverGuessWordButton guessWordButton = rootView.findViewById(dora.voice.changer.R.id.guess_word_button);
        ImageView ivEmotionLeft = rootView.findViewById(dora.voice.changer.R.id.iv_emotion_left);
        ImageView ivEmotionCenter = rootView.findViewById(dora.voice.changer.R.id.iv_emotion_center);
        ImageView ivEmotionRight = rootView.findViewById(dora.voice.changer.R.id.iv_emotion_right);
        Barrier barrier = rootView.findViewById(dora.voice.changer.R.id.barrier);
        Space space = rootView.findViewById(dora.voice.changer.R.id.space);
        ViewStub prepareStage = rootView.findViewById(dora.voice.changer.R.id.undercover_game_prepare_stage);
        ViewStub explainStage = rootView.findViewById(dora.voice.changer.R.id.undercover_explain_stage);
        ViewStub gamingStage = rootView.findViewById(dora.voice.changer.R.id.undercover_gaming_stage);
        ViewStub voteEndStage = rootView.findViewById(dora.voice.changer.R.id.undercover_vote_end_stage);
        HelloImageView headIcon = rootView.findViewById(dora.voice.changer.R.id.head_icon);
        ViewStub guessingStage = rootView.findViewById(dora.voice.changer.R.id.undercover_guessing_stage);
        TextView idView = rootView.findViewById(dora.voice.changer.R.id.id_view);
        // Arguments are positional. The four stubs found as prepare, explain, gaming and vote end
        // fill the statusVote, btnGotoGameRoom, btnStartUc and btnReady slots, and guessingStage
        // fills winTeamView after headIcon.
        return new UnderCoverBinding((ConstraintLayout) rootView, clUserInfo, guessWordButton, ivEmotionLeft, ivEmotionCenter, ivEmotionRight, barrier, space, prepareStage, explainStage, gamingStage, voteEndStage, headIcon, guessingStage, idView);
    }
}
