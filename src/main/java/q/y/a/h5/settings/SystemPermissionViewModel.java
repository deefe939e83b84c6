/*
 * Backs a system permission settings screen with one boolean live value per kind of permission.
 * requestPermission asks the current activity for a group of permissions and hands the answer to a
 * PermissionRequestCallback. That callback writes back into these live values and calls
 * updatePermissionStat. isPermissionGranted reads the current state, answering notifications
 * through NotificationManagerCompat instead of a runtime permission check.
 */
package q.y.a.h5.settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.AppState;
import app.livedata.BaseViewModel;
import app.livestats.StatisManager;
import app.util.CommonUtils;

import com.yy.huanju.permission.PermissionReqStatisUtils;

import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class SystemPermissionViewModel extends BaseViewModel {
    public final LiveData<Boolean> contactsPermission;
    public final LiveData<Boolean> locationPermission;
    public final LiveData<Boolean> overlayPermission;
    public final LiveData<Boolean> storagePermission;
    public final LiveData<Boolean> cameraPermission = new MutableLiveData();
    public final LiveData<Boolean> microphonePermission = new MutableLiveData();

    public SystemPermissionViewModel() {
        this.contactsPermission = new MutableLiveData();
        this.storagePermission = new MutableLiveData();
        this.locationPermission = new MutableLiveData();
        this.overlayPermission = new MutableLiveData();
    }

    /**
     * Static, so the callback can call it with the view model passed in; it builds an ordered stat
     * map and reports it as event 0101000.
     */
    public static final void updatePermissionStat(SystemPermissionViewModel viewModel, boolean granted, int permissionType) {
        String authorityType;
        Objects.requireNonNull(viewModel);
        String action = "1";
        // Request types map to authority types: 1001 to "2", 1002 to "3", 1004 to "1", 1005 to "4"
        // and 1007 to "0". Any other type is still reported, as "-1".
        switch (permissionType) {
            case 1001:
                authorityType = "2";
                break;
            case 1002:
                authorityType = "3";
                break;
            case 1004:
                authorityType = "1";
                break;
            case 1005:
                authorityType = "4";
                break;
            case 1007:
                authorityType = "0";
                break;
            default:
                authorityType = "-1";
                break;
        }
        PermissionReqStatisUtils permissionReqStatisUtils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
        // granted true gives action "1" and false gives "0".
        if (!granted) {
            action = "0";
        }
        // LinkedHashMap keeps the keys in the order they are put, for the log line and the report.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        CommonUtils.putStatAction(permissionReqStatisUtils, map, "action");
        map.put("sys_authority_action", action);
        map.put("sys_authority_type", authorityType);
        // This path always sends "0" for sys_authority_from_android.
        map.put("sys_authority_from_android", "0");
        CommonUtils.logWithMap("send permission dialog click stat infoMap:", map);
        StatisManager.INSTANCE.reportEvent("0101000", map);
    }

    public final boolean isPermissionGranted(String permission) {
        // The NOTIFICATION_PERMISSION key is answered from the notification settings. Any other
        // name is granted only when checkSelfPermission returns 0.
        return Intrinsics.areEqual(permission, "NOTIFICATION_PERMISSION")
                ? NotificationManagerCompat.from(AppState.getContext()).areNotificationsEnabled()
                : androidx.core.content.ContextCompat.checkSelfPermission(AppState.getContext(), permission) == 0;
    }

    /**
     * PermissionRequestCallback never writes these two, so among the code shown here they change
     * only through setPermissionState.
     */
    public final LiveData<Boolean> phonePermission = new MutableLiveData();
    public final LiveData<Boolean> notificationPermission = new MutableLiveData();

    /**
     * Posts the granted state to one of the permission live data above; they are all mutable.
     */
    public final void setPermissionState(LiveData<Boolean> permission, boolean granted) {
        ((MutableLiveData<Boolean>) permission).setValue(granted);
    }

    /**
     * Asks the activity on top for the permissions of requestCode (see PermissionsManager); the
     * answer comes back through PermissionRequestCallback.
     */
    public final void requestPermission(int requestCode) {
        android.app.Activity activity = app.core.AppState.getCurrentActivity();
        // With no activity in front, the request is dropped and no callback runs, so no live value
        // changes.
        if (activity == null) {
            return;
        }
        app.permission.prompt.PermissionRequest request = new app.permission.prompt.PermissionRequest(activity, requestCode);
        // The callback carries the same request code, so the result maps back to the matching live
        // value.
        request.callback = new PermissionRequestCallback(requestCode, this);
        app.permission.prompt.PermissionsManager.InstanceHolder.instance.request(activity, request);
    }
}
