package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dora.voice.changer.R;

/**
 * Binding of the undercover guess-word dialog: the hint, the word input, the submit and cancel
 * buttons and the auto-dismiss countdown the final guess shows.
 */
public final class GuessWordDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView guessHint;

    @NonNull
    public final EditText wordInput;

    @NonNull
    public final TextView submitGuess;

    @NonNull
    public final TextView cancelGuess;

    @NonNull
    public final TextView autoDismissCountdown;

    public GuessWordDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView guessHint, @NonNull EditText wordInput, @NonNull TextView submitGuess, @NonNull TextView cancelGuess, @NonNull TextView autoDismissCountdown) {
        this.rootView = rootView;
        this.guessHint = guessHint;
        this.wordInput = wordInput;
        this.submitGuess = submitGuess;
        this.cancelGuess = cancelGuess;
        this.autoDismissCountdown = autoDismissCountdown;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GuessWordDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.guess_hint;
            TextView guessHint = ViewBindings.findChildViewById(rootView, id);
            if (guessHint == null) {
                break missingId;
            }
            id = R.id.word_input;
            EditText wordInput = ViewBindings.findChildViewById(rootView, id);
            if (wordInput == null) {
                break missingId;
            }
            id = R.id.submit_guess;
            TextView submitGuess = ViewBindings.findChildViewById(rootView, id);
            if (submitGuess == null) {
                break missingId;
            }
            id = R.id.cancel_guess;
            TextView cancelGuess = ViewBindings.findChildViewById(rootView, id);
            if (cancelGuess == null) {
                break missingId;
            }
            id = R.id.auto_dismiss_countdown;
            TextView autoDismissCountdown = ViewBindings.findChildViewById(rootView, id);
            if (autoDismissCountdown == null) {
                break missingId;
            }
            return new GuessWordDialogBinding((ConstraintLayout) rootView, guessHint, wordInput, submitGuess, cancelGuess, autoDismissCountdown);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
