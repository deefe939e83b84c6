/*
 * Receives the result of one permission request made by
 * SystemPermissionViewModel.requestPermission for a given request type. onFinish sets the matching
 * permission live value to true and, when not all permissions were granted, reports the click stat
 * with action "1". onGranted reports the same stat with action "0".
 */
package q.y.a.h5.settings;

import androidx.lifecycle.LiveData;

import app.permission.prompt.PermissionsManager;
import app.util.CommonUtils;

import kotlin.Metadata;

@Metadata
public final class PermissionRequestCallback implements PermissionsManager.PermissionCallback {
    public final int permissionType;
    public final SystemPermissionViewModel viewModel;

    public PermissionRequestCallback(int type, SystemPermissionViewModel systemPermissionViewModel) {
        this.permissionType = type;
        this.viewModel = systemPermissionViewModel;
    }

    @Override // app.permission.prompt.PermissionsManager.PermissionCallback
    public void onFinish(boolean allGranted) {
        LiveData liveData;
        int type = this.permissionType;
        // Request type to live value: 1001 contacts, 1002 storage, 1004 camera, 1005 location,
        // 1007 microphone. Any other type is only logged.
        if (type != 1001) {
            if (type != 1002) {
                if (type != 1004) {
                    if (type == 1005) {
                        liveData = this.viewModel.locationPermission;
                    } else if (type != 1007) {
                        CommonUtils.logBuilderInt(CommonUtils.newBuilderStr("requestedPermission is "), this.permissionType, "SystemPermissionSettingViewModel");
                        liveData = null;
                    } else {
                        liveData = this.viewModel.microphonePermission;
                    }
                } else {
                    liveData = this.viewModel.cameraPermission;
                }
            } else {
                liveData = this.viewModel.storagePermission;
            }
        } else {
            liveData = this.viewModel.contactsPermission;
        }
        if (liveData != null) {
            // The value is true even after a denial, so observers learn that the request ended,
            // not that it was granted.
            this.viewModel.emitLiveData(liveData, Boolean.TRUE);
        }
        if (!allGranted) {
            SystemPermissionViewModel.updatePermissionStat(this.viewModel, true, this.permissionType);
        }
    }

    @Override // app.permission.prompt.PermissionsManager.PermissionCallback
    public void onGranted() {
        SystemPermissionViewModel.updatePermissionStat(this.viewModel, false, this.permissionType);
    }
}
