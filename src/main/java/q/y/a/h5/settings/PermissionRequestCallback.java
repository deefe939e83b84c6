package q.y.a.h5.settings;

import androidx.lifecycle.LiveData;

import app.permission.prompt.PermissionsManager;
import app.util.CommonUtils;

import kotlin.Metadata;

@Metadata
public final class PermissionRequestCallback implements PermissionsManager.PermissionCallback {
    public final int permissionType;
    public final SystemPermissionViewModel viewModel;

    public PermissionRequestCallback(int i, SystemPermissionViewModel systemPermissionViewModel) {
        this.permissionType = i;
        this.viewModel = systemPermissionViewModel;
    }

    @Override // app.permission.prompt.PermissionsManager.PermissionCallback
    public void onFinish(boolean z) {
        LiveData liveData;
        Boolean bool = Boolean.TRUE;
        int i = this.permissionType;
        if (i != 1001) {
            if (i != 1002) {
                if (i != 1004) {
                    if (i == 1005) {
                        liveData = this.viewModel.locationPermission;
                    } else if (i != 1007) {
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
            SystemPermissionViewModel systemPermissionViewModel = this.viewModel;
            systemPermissionViewModel.emitLiveData(liveData, bool);
        }
        if (!z) {
            SystemPermissionViewModel.updatePermissionStat(this.viewModel, true, this.permissionType);
        }
    }

    @Override // app.permission.prompt.PermissionsManager.PermissionCallback
    public void onGranted() {
        SystemPermissionViewModel.updatePermissionStat(this.viewModel, false, this.permissionType);
    }
}
