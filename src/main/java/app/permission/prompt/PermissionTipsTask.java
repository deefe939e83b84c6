package app.permission.prompt;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import dora.voice.changer.R;

import java.util.List;

import app.apm.util.AppUtils2;

/**
 * Shows the tips dialog for a pending permission request. Posted with a delay
 * right after the system permission request is started.
 *
 * <p>Each case in the switch handles a specific request code:
 * <ul>
 *   <li>1001 - Camera</li>
 *   <li>1002 - Location (fine + coarse)</li>
 *   <li>1004 - Microphone</li>
 *   <li>1005 - Write external storage</li>
 *   <li>1006 - Multiple: microphone + phone state</li>
 *   <li>1007 - Phone state</li>
 * </ul>
 */
public final class PermissionTipsTask implements Runnable {

    public final FragmentActivity activity;
    public final int requestCode;
    public final List<String> deniedPermissions;
    public final PermissionsManager manager;

    public PermissionTipsTask(PermissionsManager manager, FragmentActivity activity,
                              int requestCode, List<String> deniedPermissions) {
        this.manager = manager;
        this.activity = activity;
        this.requestCode = requestCode;
        this.deniedPermissions = deniedPermissions;
    }

    @Override
    public void run() {
        // Nothing to explain when no permission is pending, e.g. an empty list.
        if (deniedPermissions == null || deniedPermissions.size() <= 0) {
            return;
        }
        // A finishing activity cannot host the dialog fragment, so the tip is skipped.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Request codes not listed here, such as 1003, show no tip.
        switch (requestCode) {
            case 1001:
                // Camera
                manager.showTips(activity, AppUtils2.getString2(R.string.hy),
                        AppUtils2.getString2(R.string.hx));
                break;

            case 1002:
                // Location
                manager.showTips(activity, AppUtils2.getString2(R.string.alx),
                        AppUtils2.getString2(R.string.alw));
                break;

            case 1004:
                // Microphone
                manager.showTips(activity, AppUtils2.getString2(R.string.au1),
                        AppUtils2.getString2(R.string.au0));
                break;

            case 1005:
                // Storage
                manager.showTips(activity, AppUtils2.getString2(R.string.bvk),
                        AppUtils2.getString2(R.string.bvj));
                break;

            case 1006:
                // A size of 2 is taken to mean both permissions of 1006 are still missing; the
                // list holds only the ungranted ones from request().
                if (deniedPermissions.size() == 2) {
                    // Both microphone and phone state requested
                    manager.showTips(activity, AppUtils2.getString2(R.string.au3),
                            AppUtils2.getString2(R.string.au2));
                } else if (deniedPermissions.contains(Manifest.permission.RECORD_AUDIO)) {
                    // Only microphone requested
                    manager.showTips(activity, AppUtils2.getString2(R.string.au1),
                            AppUtils2.getString2(R.string.au0));
                } else {
                    // Only phone state requested
                    manager.showTips(activity, AppUtils2.getString2(R.string.b9q),
                            AppUtils2.getString2(R.string.b9p));
                }
                break;

            case 1007:
                // Phone state
                manager.showTips(activity, AppUtils2.getString2(R.string.b9q),
                        AppUtils2.getString2(R.string.b9p));
                break;
        }
    }
}
