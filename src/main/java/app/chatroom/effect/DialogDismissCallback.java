/*
 * Ties an SVGA playback to a dialog so that the dialog closes when playback either fails or
 * finishes.
 */
package app.chatroom.effect;

import app.svga.model.SvgaResult;
import app.animation.SvgaPlayerCallback;

public class DialogDismissCallback implements SvgaPlayerCallback {
    public final SvgaDialog dialog;

    public DialogDismissCallback(SvgaDialog svgaDialog) {
        dialog = svgaDialog;
    }

    @Override
    public void onSuccess(SvgaResult videoItem) {}

    @Override
    public void onFailure() {
        dialog.dismiss();
    }

    @Override
    public void onFinished() {
        dialog.dismiss();
    }
}
