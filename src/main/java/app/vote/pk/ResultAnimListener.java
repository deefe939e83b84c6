/*
 * Finishes a PkVoteDialog win animation: hides the animated image and restores its position and
 * scale so it can animate again. If a candidate was selected, it then refreshes the result
 * avatars, clears the selection and, after 1000 ms, posts ResetRunnable on the dialog's handler.
 */
package app.vote.pk;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

public class ResultAnimListener implements Animator.AnimatorListener {
    public final PkVoteDialog dialog;
    public final ImageView imageView;

    public ResultAnimListener(PkVoteDialog dialog, ImageView imageView) {
        this.dialog = dialog;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Matched by reference, so only the view that was animated gets reset.
        if (imageView == dialog.dynamicWinView) {
            dialog.dynamicWinView.setVisibility(View.GONE);
            dialog.dynamicWinView.setTranslationX(0);
            dialog.dynamicWinView.setTranslationY(0);
            dialog.dynamicWinView.setScaleX(1);
            dialog.dynamicWinView.setScaleY(1);
        }

        if (imageView == dialog.dynamicWinOtherView) {
            dialog.dynamicWinOtherView.setVisibility(View.GONE);
            dialog.dynamicWinOtherView.setTranslationX(0);
            dialog.dynamicWinOtherView.setTranslationY(0);
            dialog.dynamicWinOtherView.setScaleX(1);
            dialog.dynamicWinOtherView.setScaleY(1);
        }

        // Once the selection is set to 0, a second animation ending does not refresh or post
        // again, so this block runs once per selection.
        if (dialog.selectedCandidateId != 0) {
            dialog.refreshResultImages();

            dialog.isResultShowing = false;
            dialog.selectedCandidateId = 0;
            dialog.handler.postDelayed(new ResetRunnable(this), 1000);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
