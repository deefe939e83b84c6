package app.permission.prompt;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.yy.huanju.widget.dialog.DialogPermissionTips;

import java.util.ArrayList;
import java.util.HashMap;

import app.core.MainThreadHandler;
import app.livestats.StatisManager;
import app.logging.Logger;

/**
 * Requests runtime permissions for predefined request codes, shows a tips dialog
 * while the system request is pending and reports the result to a callback.
 *
 * <p>Request codes and their permissions:
 * <ul>
 *   <li>1001: Camera</li>
 *   <li>1002: Fine and coarse location</li>
 *   <li>1004: Record audio</li>
 *   <li>1005: Write external storage</li>
 *   <li>1006: Record audio and phone state</li>
 *   <li>1007: Phone state</li>
 * </ul>
 *
 * @see PermissionRequest
 * @see PermissionCallback
 */
public class PermissionsManager {

    /**
     * Callback interface for permission results.
     */
    public interface PermissionCallback {
        /**
         * Called when at least one requested permission was denied.
         */
        void onGranted();

        /**
         * Called when no requested permission is denied.
         *
         * @param allGranted true if nothing had to be requested, false if the
         *                   permissions were granted through the system request
         */
        void onFinish(boolean allGranted);
    }

    // The currently pending permission request. Set in request(), cleared when the flow completes.
    public PermissionRequest currentRequest;

    // Handle for the pending delayed tips task. Used to cancel the task
    // if the result arrives before the delay expires.
    public Runnable pendingTipsTask = null;

    // The currently showing tips dialog. Dismissed during teardown or before
    // showing a new tip.
    public DialogPermissionTips tipsDialog;

    // Maps request codes to their permission string arrays.
    public static final SparseArray<String[]> permissionsByRequest;

    static {
        permissionsByRequest = new SparseArray<>();
        // 1001: Camera permission
        permissionsByRequest.append(1001,
                new String[]{"android.permission.CAMERA"});
        // 1002: Location permissions (fine and coarse)
        permissionsByRequest.append(1002,
                new String[]{"android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"});
        // 1004: Microphone (record audio)
        permissionsByRequest.append(1004,
                new String[]{"android.permission.RECORD_AUDIO"});
        // 1005: Storage (write external)
        permissionsByRequest.append(1005,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        // 1006: Record audio + phone state
        permissionsByRequest.append(1006,
                new String[]{"android.permission.RECORD_AUDIO",
                        "android.permission.READ_PHONE_STATE"});
        // 1007: Phone state only
        permissionsByRequest.append(1007,
                new String[]{"android.permission.READ_PHONE_STATE"});
    }

    /**
     * Starts a permission request for the given Activity.
     *
     * <p>Flow:
     * 1. Below Android 6.0, immediately finish with true
     * 2. Collect the permissions that are not granted yet
     * 3. If all are already granted, finish with true
     * 4. Otherwise, call ActivityCompat.requestPermissions with the remaining permissions
     * 5. For a FragmentActivity, post the tips task with a 200ms delay
     *
     * @param activity The activity requesting permissions
     * @param request  The permission request containing request code, permissions, and callback
     */
    public void request(Activity activity, PermissionRequest request) {
        // Stored first so finishRequest can reach the callback even on the early returns below.
        this.currentRequest = request;
        int requestCode = request.requestCode;
        String[] permissions = request.permissions;

        // Runtime permissions exist only from API 23; below that everything counts as granted.
        boolean needRequest = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (!needRequest) {
            // Pre-M Android: all permissions are granted at install time
            finishRequest(true);
            return;
        }

        // Filter out permissions that are already granted
        ArrayList<String> ungranted = new ArrayList<>();
        try {
            for (String permission : permissions) {
                int grantResult = ContextCompat.checkSelfPermission(activity, permission);
                // Any result other than PERMISSION_GRANTED (0) is requested again.
                if (grantResult != 0) {
                    // Permission not granted, add to request list
                    ungranted.add(permission);
                }
            }
        } catch (Exception e) {
            // A failure stops the scan; permissions collected so far are still requested, and if
            // none were, the request finishes as granted.
            Logger.error("PermissionsManager", e.getMessage(), e);
        }

        if (ungranted.size() > 0) {
            // Request only the permissions that need request
            ActivityCompat.requestPermissions(activity,
                    ungranted.toArray(new String[ungranted.size()]), requestCode);

            // Schedule the tips dialog to appear after 200ms delay
            if (activity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;

                // Cancel any previously pending tips task
                if (pendingTipsTask != null) {
                    // Only one tips task may be pending; an older one is removed so two dialogs
                    // are not queued.
                    MainThreadHandler.MainHandler.removeCallbacks(pendingTipsTask);
                }
                pendingTipsTask = new PermissionTipsTask(this, fragmentActivity,
                        requestCode, ungranted);
                // The 200ms delay lets the result, if it arrives first, cancel the task through
                // dismissTips before any tip is shown.
                MainThreadHandler.MainHandler.postDelayed(pendingTipsTask, 200L);
            }
        } else {
            // All permissions already granted, no need to request
            finishRequest(true);
        }
    }

    /**
     * Processes permission grant/deny results of the current request.
     *
     * @param activity      The activity that initiated the request
     * @param requestCode   The request code used by the system
     * @param permissions   The permissions requested
     * @param grantResults  Grant results for each permission
     */
    public void onPermissionsResult(Activity activity, int requestCode,
                                     String[] permissions, int[] grantResults) {
        // Only process if this result matches the current pending request
        if (currentRequest == null || requestCode != currentRequest.requestCode) {
            // Results for another code, or after the request has finished, are ignored.
            return;
        }

        // Categorize each permission as granted or denied
        int idx = 0;
        for (String permission : permissions) {
            // grantResults is expected to be at least as long as permissions; otherwise this
            // throws ArrayIndexOutOfBoundsException.
            if (grantResults[idx] == 0) {
                // Permission granted
                if (currentRequest.grantedPermissions == null) {
                    // Lists are created lazily, so null means none were granted or denied.
                    currentRequest.grantedPermissions =
                            new ArrayList<>(currentRequest.permissions.length);
                }
                currentRequest.grantedPermissions.add(permission);
            } else {
                // Permission denied
                if (currentRequest.deniedPermissions == null) {
                    currentRequest.deniedPermissions =
                            new ArrayList<>(currentRequest.permissions.length);
                }
                currentRequest.deniedPermissions.add(permission);
            }
            idx++;
        }

        // Check overall result: granted only if NO denied permissions
        boolean allGranted = grantResults.length > 0
                && (currentRequest.deniedPermissions == null
                || currentRequest.deniedPermissions.isEmpty());

        // Report the result
        HashMap<String, String> flowParams = new HashMap<>();
        flowParams.put("code", String.valueOf(requestCode));
        // "1" when nothing was denied, "0" otherwise.
        flowParams.put("result", allGranted ? "1" : "0");

        // Record denied permissions in detail if any
        if (currentRequest.deniedPermissions != null) {
            StringBuilder deniedStr = new StringBuilder();
            for (String denied : currentRequest.deniedPermissions) {
                // Every entry is followed by a comma, e.g. "A,B," for two denials.
                deniedStr.append(denied);
                deniedStr.append(",");
            }
            flowParams.put("denyList", deniedStr.toString());
        }
        StatisManager.InstanceHolder.instance.reportEvent("0600001", flowParams);

        if (allGranted) {
            // All permissions granted
            finishRequest(false);
        } else {
            // Some permissions were denied
            dismissTips();
            // The callback must be set; a null callback throws NullPointerException before
            // currentRequest is cleared.
            currentRequest.callback.onGranted();
            currentRequest = null;
        }
    }

    /**
     * Shows a permission tips dialog, replacing any previous one.
     *
     * @param activity The activity to attach the dialog to
     * @param title    Dialog title
     * @param message  Dialog body message
     */
    public final void showTips(FragmentActivity activity, String title, String message) {
        // Ensure any previous dialog is dismissed first
        dismissTips();

        Bundle dialogArgs = new Bundle();
        dialogArgs.putCharSequence("title", title);
        dialogArgs.putCharSequence("message", message);
        // The new dialog is kept so the next dismissTips or a new tip can close it.
        tipsDialog = new DialogPermissionTips();
        tipsDialog.setArguments(dialogArgs);
        tipsDialog.show(activity.getSupportFragmentManager());
    }

    /**
     * Dismisses the current permission tips dialog and cancels any pending delayed task.
     * Safe to call even if no dialog or task is pending.
     */
    public final void dismissTips() {
        if (pendingTipsTask != null) {
            MainThreadHandler.MainHandler.removeCallbacks(pendingTipsTask);
            // Cleared after removal so a later dismissTips does not try to remove it again.
            pendingTipsTask = null;
        }
        if (tipsDialog != null) {
            tipsDialog.dismiss();
            tipsDialog = null;
        }
    }

    /**
     * Notifies the callback that no permission is denied and clears the current request.
     *
     * @param allGranted true if nothing had to be requested
     */
    public final void finishRequest(boolean allGranted) {
        dismissTips();
        // currentRequest and its callback must be non-null here; currentRequest is cleared only
        // after the callback returns.
        currentRequest.callback.onFinish(allGranted);
        currentRequest = null;
    }

    /**
     * Holder of the shared PermissionsManager instance.
     */
    public static class InstanceHolder {
        /**
         * Created when the holder class is first loaded and shared by all callers.
         */
        public static final PermissionsManager instance = new PermissionsManager();
    }
}
