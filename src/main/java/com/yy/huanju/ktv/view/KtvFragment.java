/*
 * A web page fragment that shows the user's ktv page and offers a scan action in the menu.
 * onCreateView clears the ktv menu badge and loads a fixed page URL, and the toolbar comes from
 * MyKtvActivity when that activity is the host. Choosing the scan item requests a permission with
 * request code 1001. When that request finishes, the fragment either shows a bind phone dialog or
 * opens the QR code scanner.
 */
package com.yy.huanju.ktv.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import app.callbacks.RennoRexUtils;
import app.config2.MenuManager;
import app.permission.prompt.PermissionRequest;
import app.permission.prompt.PermissionsManager;

import com.draravik.ktv.view.MyKtvActivity;
import com.draravik.qrcode.ScanQRCodeActivity;
import com.yy.huanju.bindphone.BindPhoneDialogStatReport;
import com.yy.huanju.bindphone.BindPhoneInAppManager;
import com.yy.huanju.bindphone.EBindPhoneScene;
import com.yy.huanju.promo.WebFragment;
import com.yy.huanju.slidemenu.MenuItem;

import dora.voice.changer.R;

public class KtvFragment extends WebFragment {
    @Override
    public Toolbar getToolBar() {
        // Falls back to the base toolbar when any other activity is the host.
        if (getActivity() instanceof MyKtvActivity) {
            return ((MyKtvActivity) getActivity()).getToolbar();
        }
        return super.getToolBar();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.c, menu);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Opening the page clears the ktv badge in the menu.
        MenuManager.getInstance().setBadge(MenuItem.MenuId.KTV, false);
        loadUrlWithoutToken("https://ktv.voice-app.example/ktv/Myktv/index");
        return onCreateView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem menuItem) {
        // Other items go to the base class; the scan item always returns true as handled, even
        // when the fragment is detached and nothing is requested.
        if (menuItem.getItemId() != R.id.action_ktv_scan) {
            return super.onOptionsItemSelected(menuItem);
        }
        if (!isDetached()) {
            FragmentActivity activity = getActivity();
            PermissionRequest permissionRequest = new PermissionRequest(activity, 1001);
            permissionRequest.callback = new PermissionsManager.PermissionCallback() {
                @Override
                public void onFinish(boolean result) {
                    BindPhoneInAppManager bindPhoneInAppManager = BindPhoneInAppManager.Holder.instance;
                    if (bindPhoneInAppManager.isNeedBindPhone()) {
                        BindPhoneDialogStatReport.markSceneValue(EBindPhoneScene.MORE_FUNCTION_TAB_CLICK_SWEEP);
                        bindPhoneInAppManager.showBindPhoneDialog(KtvFragment.this.getActivity(), null);
                        return;
                    }
                    Intent intent = new Intent(KtvFragment.this.getActivity(), ScanQRCodeActivity.class);
                    KtvFragment.this.startActivity(intent);
                }

                @Override
                public void onGranted() {
                    RennoRexUtils.showSettingsDialog(KtvFragment.this.getActivity());
                }
            };
            PermissionsManager.InstanceHolder.instance.request(getActivity(), permissionRequest);
        }
        return true;
    }
}
