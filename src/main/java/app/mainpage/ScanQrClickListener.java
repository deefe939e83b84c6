/*
 * Click handler for the scan entry. Unless the fragment is detached, it requests permissions with
 * request code 1001 and hands the outcome to ScanPermissionCallback.
 */
package app.mainpage;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.yy.huanju.mainpage.MineFragment;

import app.permission.prompt.PermissionRequest;
import app.permission.prompt.PermissionsManager;

public final class ScanQrClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public ScanQrClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        MineFragment mineFragment = this.fragment;
        // A detached fragment has no activity to build or send the request with.
        if (!mineFragment.isDetach()) {
            FragmentActivity activity = mineFragment.getActivity();
            // The callback is attached to the request before it is passed to the manager.
            PermissionRequest permissionRequest = new PermissionRequest(activity, 1001);
            permissionRequest.callback = new ScanPermissionCallback(mineFragment);
            PermissionsManager.InstanceHolder.instance.request(mineFragment.getActivity(), permissionRequest);
        }
    }
}
