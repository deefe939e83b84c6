/*
 * Menu listener for the image chooser. Once an item is tapped it registers an ImageResultHandler
 * on the host, then requests a permission and starts the matching activity. The first item opens
 * ImageSelectorActivity for one image under request code 10001. The second item opens the
 * certificate camera when the type is 1 or 2, and otherwise goes through PhotoPickerUtils with the
 * host's temporary file.
 */
package app.webview.handler;

import android.app.Activity;
import android.content.Intent;

import com.draravik.commonView.imagepicker.ImageSelectorActivity;
import com.yy.huanju.permission.PermissionReqStatisUtils;

import java.util.LinkedHashMap;

import app.callbacks.RennoRexUtils;
import app.dialog2.MenuDialog;
import app.download2.PhotoPickerUtils;
import app.livestats.StatisManager;
import app.permission.prompt.PermissionRequest;
import app.permission.prompt.PermissionsManager;
import app.util.CommonUtils;

public class ImageChoiceListener implements MenuDialog.Listener2 {
    public final ChooseOrTakeImageAction host;
    /**
     * The type read from the page event; 1 and 2 send the second item to the certificate camera,
     * and any other value to the ordinary camera path.
     */
    public final int choiceType;

    public ImageChoiceListener(ChooseOrTakeImageAction host, int type) {
        this.host = host;
        choiceType = type;
    }

    /**
     * Dismissing the menu sends nothing to the page, so its callback stays unanswered.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onItemClick(int option) {
        if (!host.isBridgeReady()) {
            return;
        }
        final Activity activity = host.getActivity();
        // Set before any branch so that whichever activity is started, its result reaches
        // ImageResultHandler and, from there, the host's upload and callback code.
        host.setListener(new ImageResultHandler(host));

        if (option == 0) {
            PermissionRequest request = new PermissionRequest(activity, 1005);
            request.callback = new PermissionsManager.PermissionCallback() {
                @Override
                public void onGranted() {
                    // On grant a phone-state dialog is shown and the statistic is sent with action
                    // "0" and type "4", rather than the "2" used on the certificate path.
                    RennoRexUtils.showPhoneStateDialog(activity);

                    LinkedHashMap<String, String> infoMap = new LinkedHashMap<>();
                    CommonUtils.putEnumEntry(PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK, infoMap, "action");
                    infoMap.put("sys_authority_action", "0");
                    infoMap.put("sys_authority_type", "4");
                    infoMap.put("sys_authority_from_android", "11");
                    CommonUtils.logWithMap("send permission dialog click stat infoMap:", infoMap);
                    StatisManager.instance.reportEvent("0101000", infoMap);
                }

                @Override
                public void onFinish(boolean denied) {
                    // The selector starts whether or not the permission was denied; the flag only
                    // decides the second statistic. Its max_num of 1 matches onImagePicked, which
                    // uses only the first returned path.
                    Intent intent = new Intent(activity, ImageSelectorActivity.class);
                    intent.putExtra("max_num", 1);
                    activity.startActivityForResult(intent, 10001);
                    if (!denied) {
                        LinkedHashMap<String, String> infoMap = new LinkedHashMap<>();
                        CommonUtils.putEnumEntry(PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK, infoMap, "action");
                        infoMap.put("sys_authority_action", "1");
                        infoMap.put("sys_authority_type", "4");
                        infoMap.put("sys_authority_from_android", "11");
                        CommonUtils.logWithMap("send permission dialog click stat infoMap:", infoMap);
                        StatisManager.instance.reportEvent("0101000", infoMap);
                    }
                }
            };
            PermissionsManager.InstanceHolder.instance.request(activity, request);
        } else if (choiceType == 2 || choiceType == 1) {
            // certificate photo: open the certificate camera after the camera permission
            ChooseOrTakeImageAction certHost = host;
            if (certHost.isBridgeReady()) {
                Activity certActivity = certHost.getActivity();
                PermissionRequest request = new PermissionRequest(certActivity, 1001);
                request.callback = new CertificateCameraListener(certHost, certActivity, choiceType);
                PermissionsManager.InstanceHolder.instance.request(certActivity, request);
            }
        } else {
            // host.imageFile, which execute set before showing the menu, is passed as the target
            // file.
            PhotoPickerUtils.requestCameraPermission(activity, host.imageFile, "2", null);
        }
    }
}
