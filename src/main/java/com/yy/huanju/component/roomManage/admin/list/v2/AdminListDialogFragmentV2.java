package com.yy.huanju.component.roomManage.admin.list.v2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.yy.huanju.component.roomManage.admin.add.v2.AddAdminByIdFragmentV2;
import com.yy.huanju.component.roomManage.admin.add.v2.AddAdminOnMicUserFragmentV2;
import com.yy.huanju.component.roomManage.admin.list.AdminListBaseFragment;

import dora.voice.changer.R;

/**
 * Room admin list opened from the room manage panel; the list and its empty view are driven by
 * AdminListBaseFragment; its add-admin view opens the add-admin dialogs. At most one instance under TAG is shown.
 */
public final class AdminListDialogFragmentV2 extends AdminListBaseFragment {
    public static final String TAG = "AdminListFragmentV2";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_admin_list_v2, container, false);
    }

    /** The add-admin view's two entries open the add-admin dialogs: by id, or from the users on the mics. */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        view.findViewById(R.id.tv_add_admin_by_id).setOnClickListener(v -> new AddAdminByIdFragmentV2().show(getParentFragmentManager()));
        view.findViewById(R.id.tv_add_admin_on_mic).setOnClickListener(v -> new AddAdminOnMicUserFragmentV2().show(getParentFragmentManager()));
    }

    public final void show(FragmentManager manager) {
        Fragment old = manager.findFragmentByTag(TAG);
        if (old instanceof AdminListDialogFragmentV2) {
            ((AdminListDialogFragmentV2) old).dismissAllowingStateLoss();
        }
        super.show(manager, TAG);
    }
}
