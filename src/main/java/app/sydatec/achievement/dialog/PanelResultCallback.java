/*
 * Passes a finished view model commit back to a GameInfoPanel: the result that onSubmit receives
 * goes to the panel's submitInfo, together with the panel's listener as read at that moment.
 */
package app.sydatec.achievement.dialog;

import app.sydatec.profile.upload.ImageUploadCallback;
import app.lordanor.GameOpResult;

public final class PanelResultCallback implements ImageUploadCallback {
    public final GameInfoPanel panel;

    public PanelResultCallback(GameInfoPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onSubmit(GameOpResult info) {
        GameInfoPanel p = this.panel;
        p.submitInfo(p.listener, info);
    }
}
