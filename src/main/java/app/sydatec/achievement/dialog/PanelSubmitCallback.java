/*
 * Receives the result of a view model commit for AddAndEditCharacterPanel and asks the panel's
 * listener whether it can be submitted; on false, onCancel is called. The listener is read when
 * the callback fires, so it must still be non-null at that moment.
 */
package app.sydatec.achievement.dialog;

import app.sydatec.profile.upload.ImageUploadCallback;
import app.lordanor.GameOpResult;

public final class PanelSubmitCallback implements ImageUploadCallback {
    public final AddAndEditCharacterPanel panel;

    public PanelSubmitCallback(AddAndEditCharacterPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onSubmit(GameOpResult info) {
        AddAndEditCharacterPanel.PanelCallback callback = this.panel.listener;

        if(!callback.canSubmit(info)) {
            callback.onCancel();
        }
    }
}
