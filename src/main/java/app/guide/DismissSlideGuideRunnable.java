/*
 * Runnable that closes the dialog held by a slide guide view.
 */
package app.guide;

import com.yy.huanju.guide.SlideGuideView;
import com.yy.huanju.widget.dialog.CommonDialogFragment;

public final class DismissSlideGuideRunnable implements Runnable {
    public final SlideGuideView guideView;

    public DismissSlideGuideRunnable(SlideGuideView slideGuideView) {
        this.guideView = slideGuideView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SlideGuideView slideGuideView = this.guideView;
        // The dialog is read when run executes, not when the runnable is built; if it is null
        // nothing happens.
        CommonDialogFragment commonDialogFragment = slideGuideView.guideDialog;
        if (commonDialogFragment != null) {
            commonDialogFragment.dismiss();
        }
    }
}
