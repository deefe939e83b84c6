/*
 * Saves a network image into the gallery after a storage permission prompt. saveNetworkImage
 * rejects non-HTTP URLs, and returns quietly when there is no top Activity. Otherwise it requests
 * permission with code 1005 and does the work in the callback. The callback derives a file name,
 * reports success at once if the gallery already holds that name, opens a gallery output stream
 * and hands an ImageSaveTask to the executor as a NETWORK task. Each early failure goes to the
 * same ImageDownloadCallback, and clicks in the permission dialog are reported as stat events.
 */
package app.media.transfer;

import android.app.Activity;
import android.text.TextUtils;

import com.draravik.MyApplication;
import com.yy.huanju.permission.PermissionReqStatisUtils;

import java.io.FileOutputStream;
import java.util.LinkedHashMap;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

import app.AppUtils;
import app.callbacks.RennoRexUtils;
import app.core.AppState;
import app.download2.ImageSaveTask;
import app.livestats.StatisManager;
import app.permission.prompt.PermissionRequest;
import app.permission.prompt.PermissionsManager;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImageSaver {
    public static final ImageSaver INSTANCE = new ImageSaver();

    private ImageSaver() {
    }

    /**
     * Both strings must be non-null. A blank extensionName is allowed and is replaced by a default
     * suffix later; host is passed through to ImageSaveTask untouched.
     */
    public static final void saveNetworkImage(String imageUrl, String extensionName, Object host) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(extensionName, "extensionName");
        if (!WebJsUtils.isHttpUrl(imageUrl)) {
            CommonUtils.logWithPrefix("invalid network image: ", imageUrl, "ImageUtilsEx");
            return;
        }
        final Activity topActivity = AppState.getTopActivity();
        if (topActivity == null) {
            // With no Activity to show the permission prompt from, nothing happens and no callback
            // is created.
            return;
        }
        PermissionRequest permissionRequest = new PermissionRequest(topActivity, 1005);
        permissionRequest.callback = new PermissionsManager.PermissionCallback() {
            @Override
            public void onFinish(boolean granted) {
                String baseName = AppUtils.getFileNameFromUrl(imageUrl);
                // Blank means empty or whitespace only; such an extension gives the suffix ".jpg".
                String suffix = StringsKt.isBlank(extensionName) ? ".jpg" : extensionName;
                String fileName = CommonUtils.concat(baseName, suffix);
                // The callback receives the file name as its first argument and the URL as its
                // second.
                ImageDownloadCallback downloadCallback = new ImageDownloadCallback(fileName, imageUrl);
                boolean invalid = TextUtils.isEmpty(fileName) || TextUtils.isEmpty(imageUrl);
                if (invalid) {
                    AppUtils.notifyFailure(downloadCallback);
                } else if (!GalleryFileUtils.queryFileUriFromGallery(MyApplication.instance, 1, false, false, fileName).isEmpty()) {
                    AppUtils.notifySuccess(downloadCallback);
                } else {
                    // A null holder and a holder without a stream both end in failure, and no task
                    // starts.
                    OutputHolder holder = GalleryFileUtils.getSaveToGalleryOutputStream(MyApplication.instance, 1, fileName, suffix);
                    if (holder == null) {
                        AppUtils.notifyFailure(downloadCallback);
                    } else {
                        FileOutputStream outputStream = holder.fileOutputStream;
                        if (outputStream == null) {
                            AppUtils.notifyFailure(downloadCallback);
                        } else {
                            AppExecutors executors = AppExecutors.k();
                            TaskType taskType = TaskType.NETWORK;
                            ImageSaveTask task = new ImageSaveTask(host, suffix, outputStream, downloadCallback, imageUrl);
                            // The task is wrapped in AppExecutors.RunnableTask and submitted under
                            // TaskType.NETWORK.
                            executors.h(taskType, new AppExecutors.RunnableTask(executors, task), null, null);
                        }
                    }
                }
                if (!granted) {
                    // This is the same stat as in onGranted except that sys_authority_action is
                    // "1" instead of "0"; both are sent as event "0101000".
                    PermissionReqStatisUtils statType = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    CommonUtils.putStatAction(statType, map, "action");
                    map.put("sys_authority_action", "1");
                    map.put("sys_authority_type", "4");
                    map.put("sys_authority_from_android", "18");
                    CommonUtils.logWithMap("send permission dialog click stat infoMap:", map);
                    StatisManager.INSTANCE.reportEvent("0101000", map);
                }
            }

            @Override
            public void onGranted() {
                // Shows the phone-state dialog over the same top Activity, then sends the
                // granted-click stat.
                RennoRexUtils.showPhoneStateDialog(topActivity);
                PermissionReqStatisUtils statType = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                CommonUtils.putStatAction(statType, map, "action");
                map.put("sys_authority_action", "0");
                map.put("sys_authority_type", "4");
                map.put("sys_authority_from_android", "18");
                CommonUtils.logWithMap("send permission dialog click stat infoMap:", map);
                StatisManager.INSTANCE.reportEvent("0101000", map);
            }
        };
        // Nothing in the callback runs until the permissions manager invokes it.
        PermissionsManager.InstanceHolder.instance.request(topActivity, permissionRequest);
    }
}
