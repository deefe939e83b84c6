/*
 * Launches camera capture, cropping and album picking with startActivityForResult under request
 * codes 3344, 4400 and 3345, so results reach the calling activity's onActivityResult under those
 * codes. requestCameraPermission is the guarded entry to capture: its permission callback probes
 * the camera, then calls takePhoto or shows a dialog whose action is the caller's onDeny.
 * getPhotoFile picks where a capture file lives, and cropPhoto passes a file path to the in-app
 * crop screen. Permission dialog outcomes are reported to StatisManager.
 */
package app.download2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.outline.Outlines;
import app.callbacks.RennoRexUtils;
import app.logging.Logger;
import app.permission.prompt.PermissionRequest;
import app.permission.prompt.PermissionsManager;
import app.camera.callback.CameraCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.draravik.commonView.cropimage.CropImageActivity;
import com.yy.huanju.permission.PermissionReqStatisUtils;
import com.yy.huanju.settings.InternalStorageContentProvider;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.util.StorageManager;

import dora.voice.changer.R;

import java.io.File;
import java.util.LinkedHashMap;

import app.core.AppState;
import app.file.FileUris;
import app.livestats.StatisManager;
import app.apm.util.AppUtils2;

public class PhotoPickerUtils {
    public static final String TAG = Outlines.newBuilder("login-").append(PhotoPickerUtils.class.getSimpleName()).toString();

    /**
     * Receives a pick outcome: either a failure reason, or the photo path together with an extra
     * string.
     */
    public interface PhotoPickListener {
        void onPhotoFailed(String reason);

        void onPhotoPicked(String photoPath, String extra);
    }

    /**
     * Asks a camera app to save the full image into the file. The URI comes from FileUris when
     * external storage is available and from the internal-storage provider otherwise.
     */
    public static void takePhoto(Activity activity, File file) {
        // A missing camera app or a SecurityException is only logged, so the caller then receives
        // no activity result.
        try {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            intent.putExtra("output", StorageManager.isExternalStorageAvailable() ? FileUris.getFileUri(AppState.getContext(), file) : InternalStorageContentProvider.uriFor(file));
            intent.putExtra("return-data", true);
            activity.startActivityForResult(intent, 3344);
        } catch (ActivityNotFoundException e) {
            Logger.error(TAG, Outlines.newBuilder("takePhoto: ").append(e.getMessage()).toString());
        } catch (SecurityException e2) {
            Logger.error(TAG, Outlines.newBuilder("takePhoto: ").append(e2.getMessage()).toString());
        }
    }

    /**
     * Opens the crop screen on the file path with a 2:2 aspect, which is square, and a 960x960
     * output.
     */
    public static void cropPhoto(Activity activity, File file) {
        Intent intent = new Intent(activity.getApplicationContext(), CropImageActivity.class);
        intent.putExtra("image-path", file.getPath());
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 2);
        intent.putExtra("outputX", 960);
        intent.putExtra("outputY", 960);
        try {
            activity.startActivityForResult(intent, 4400);
        } catch (ActivityNotFoundException e) {
            Logger.error(TAG, Outlines.newBuilder("cropPhoto: ").append(e.getMessage()).toString());
        }
    }

    /**
     * A null activity makes this a no-op; if no app handles the pick, the error is logged and a
     * toast is shown.
     */
    public static void selectPhotoFromAlbum(Activity activity) {
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (activity != null) {
            try {
                activity.startActivityForResult(intent, 3345);
            } catch (ActivityNotFoundException e) {
                Logger.error(TAG, Outlines.newBuilder("selectPhotoFromAlbum: ").append(e.getMessage()).toString());
                HelloToast.e(R.string.br9, 0);
            }
        }
    }

    /**
     * Places the file in the album directory when external storage is "mounted", and in the app
     * cache directory otherwise; the file is only named here, not created.
     */
    public static File getPhotoFile(Context context, String fileName) {
        if ("mounted".equals(Environment.getExternalStorageState())) {
            return new File(StorageManager.albumDir(), fileName);
        }
        String emotionDir = StorageManager.emotionDir;
        return new File(context.getCacheDir().getPath(), fileName);
    }

    /**
     * Does nothing for a null activity. Otherwise it sends request code 1001 through
     * PermissionsManager with a callback; from, when not null, is added to the reported statistics
     * as sys_authority_from_android.
     */
    public static void requestCameraPermission(Activity activity, File file, String from, Function0<Unit> onDeny) {
        if (activity != null) {
            PermissionRequest permissionRequest = new PermissionRequest(activity, 1001);
            permissionRequest.callback = new PermissionsManager.PermissionCallback() {
                @Override
                public void onFinish(boolean alreadyGranted) {
                    boolean cameraUsable = false;
                    // Opens the camera briefly to find out whether it can really be used.
                    try {
                        // The SurfaceView is not added to any layout here; its holder only gives
                        // the probe preview a display target.
                        SurfaceHolder holder = new SurfaceView(activity).getHolder();
                        holder.addCallback(CameraCallbacks.surfaceCallback);
                        Camera camera = null;
                        try {
                            camera = Camera.open();
                            camera.setParameters(camera.getParameters());
                            camera.setPreviewDisplay(holder);
                            camera.setPreviewCallback(CameraCallbacks.previewCallback);
                            camera.startPreview();
                        } finally {
                            if (camera != null) {
                                camera.stopPreview();
                                camera.setPreviewDisplay(null);
                                camera.setPreviewCallback(null);
                                camera.release();
                            }
                        }
                        // Reached only when opening the camera and starting the preview both
                        // succeeded. Any Throwable leaves cameraUsable false, including the one
                        // caused by the null that Camera.open() returns when there is no
                        // back-facing camera.
                        cameraUsable = true;
                    } catch (Throwable e) {
                    }
                    if (cameraUsable) {
                        PhotoPickerUtils.takePhoto(activity, file);
                    } else {
                        RennoRexUtils.showDialog(activity, true, AppUtils2.getString2(R.string.b8b), AppUtils2.getString2(R.string.b8a), onDeny);
                    }
                    if (!alreadyGranted) {
                        LinkedHashMap<String, String> map = new LinkedHashMap<>();
                        Outlines.putValue(PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK, map, "action");
                        map.put("sys_authority_action", "1");
                        map.put("sys_authority_type", "2");
                        if (from != null) {
                            map.put("sys_authority_from_android", from);
                        }
                        Outlines.logWithMap("send permission dialog click stat infoMap:", map);
                        StatisManager.instance.reportEvent("0101000", map);
                    }
                }

                @Override
                public void onGranted() {
                    RennoRexUtils.showDialog(activity, true, AppUtils2.getString2(R.string.b8b), AppUtils2.getString2(R.string.b8a), onDeny);
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    Outlines.putValue(PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK, map, "action");
                    map.put("sys_authority_action", "0");
                    map.put("sys_authority_type", "2");
                    if (from != null) {
                        map.put("sys_authority_from_android", from);
                    }
                    Outlines.logWithMap("send permission dialog click stat infoMap:", map);
                    StatisManager.instance.reportEvent("0101000", map);
                }
            };
            // The callback is assigned before the request is sent, so it is in place for any
            // result.
            PermissionsManager.InstanceHolder.instance.request(activity, permissionRequest);
        }
    }
}
