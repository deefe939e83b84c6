package app.gift.limited.dialog;

/**
 * Posted to the content view, so it runs after the view is attached. From that point it schedules
 * dismissal of the dialog.
 */
public final class DismissDialogRunnable implements Runnable {
    public final LimitedGiftCriticalScreenDialog dialog;

    @Override
    public final void run() {
        // Dismiss the dialog automatically six seconds after it is shown
        LimitedGiftCriticalScreenDialog dialog = this.dialog;
        // Uses the dialog's main-looper handler, so dismiss runs on the UI thread 6000 ms (six
        // seconds) after this runnable runs.
        dialog.handler.postDelayed(() -> dialog.dismiss(), 6000L);
    }

    public DismissDialogRunnable(LimitedGiftCriticalScreenDialog dialog) {
        this.dialog = dialog;
    }
}
