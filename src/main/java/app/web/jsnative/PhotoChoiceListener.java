/*
 * Receives the choice from the chooseOrTakeImage menu and turns it into a permission request or a
 * camera launch. Cancel, or a choice made after the component is gone, answers the page with
 * failStatus. Any other choice first installs an ActivityResultHandler on the method; then index 0
 * builds PermissionRequest(activity, 1005) with ImagePickPermissionCallback, and any other index
 * goes to the certificate camera through PermissionRequest(activity, 1001) for type 1 or 2, or to
 * PhotoPickerUtils with the method's outputFile for other types.
 */
package app.web.jsnative;

import android.app.Activity;

import app.dialog2.MenuDialog;
import app.download2.PhotoPickerUtils;
import app.permission.prompt.PermissionRequest;
import app.permission.prompt.PermissionsManager;

import kotlin.Metadata;

@Metadata
public final class PhotoChoiceListener implements MenuDialog.Listener2 {
    public final ChooseOrTakeImageMethod chooseOrTakeImageMethod;
    /**
     * The "type" read from the page's call; 0 when the call gave none.
     */
    public final int type;

    public PhotoChoiceListener(ChooseOrTakeImageMethod chooseOrTakeImageMethod, int type) {
        this.chooseOrTakeImageMethod = chooseOrTakeImageMethod;
        this.type = type;
    }

    @Override
    public void onCancel() {
        ChooseOrTakeImageMethod chooseOrTakeImageMethod = this.chooseOrTakeImageMethod;
        JsNativeMethodBase.callbackErrorDefault(chooseOrTakeImageMethod, chooseOrTakeImageMethod.jsResponder, chooseOrTakeImageMethod.failStatus, null, 4, null);
    }

    @Override
    public void onItemClick(int index) {
        if (!this.chooseOrTakeImageMethod.isComponentAlive()) {
            ChooseOrTakeImageMethod chooseOrTakeImageMethod = this.chooseOrTakeImageMethod;
            JsNativeMethodBase.callbackErrorDefault(chooseOrTakeImageMethod, chooseOrTakeImageMethod.jsResponder, chooseOrTakeImageMethod.failStatus, null, 4, null);
            return;
        }
        Activity activity = this.chooseOrTakeImageMethod.getActivity();
        // Done before either branch, so the handler is in place before any permission request or
        // camera launch starts.
        this.chooseOrTakeImageMethod.setComponentState(new ActivityResultHandler(this.chooseOrTakeImageMethod));
        if (index == 0) {
            PermissionRequest permissionRequest = new PermissionRequest(activity, 1005);
            permissionRequest.callback = new ImagePickPermissionCallback(activity, this.chooseOrTakeImageMethod);
            PermissionsManager.InstanceHolder.instance.request(activity, permissionRequest);
        } else {
            // Worked cases for a non-zero index: type 1 or 2 opens the certificate camera, while
            // type 0 or 3 calls PhotoPickerUtils.
            int type = this.type;
            if (type == 2 || type == 1) {
                ChooseOrTakeImageMethod chooseOrTakeImageMethod2 = this.chooseOrTakeImageMethod;
                if (!chooseOrTakeImageMethod2.isComponentAlive()) {
                    JsNativeMethodBase.callbackErrorDefault(chooseOrTakeImageMethod2, chooseOrTakeImageMethod2.jsResponder, chooseOrTakeImageMethod2.failStatus, null, 4, null);
                    return;
                }
                Activity activity2 = chooseOrTakeImageMethod2.getActivity();
                PermissionRequest permissionRequest2 = new PermissionRequest(activity2, 1001);
                permissionRequest2.callback = new CertificateCameraPermissionCallback(activity2, type, chooseOrTakeImageMethod2);
                PermissionsManager.InstanceHolder.instance.request(activity2, permissionRequest2);
            } else {
                PhotoPickerUtils.requestCameraPermission(activity, this.chooseOrTakeImageMethod.outputFile, "2", null);
            }
        }
    }
}
