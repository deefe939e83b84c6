package com.yy.huanju.component.roomManage.admin.add.v2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.yy.huanju.commonView.BottomWrapDialogFragment;

import dora.voice.changer.R;

import app.room.entity.RoomEntity;
import app.room.session.RoomSessionManager;
import q.y.a.t1.roommanage.addadmin.AddAdminViewModel;
import q.y.a.t1.roommanage.addadmin.observer.AddAdminObserver;

/**
 * Base of the add-admin dialogs (by id, from the mics): the admin time the new admins get, chosen
 * from the options row ll_admin_time (the first option at first), the count of admins the room had
 * when the dialog opened, and the view model whose state turns the add button on.
 */
public abstract class AddAdminBaseFragmentV2 extends BottomWrapDialogFragment implements View.OnClickListener {

    /** Admin time of each option of ll_admin_time, in seconds; 0 is an admin without end. */
    public static final int[] ADMIN_TIMES = {86400, 7 * 86400, 30 * 86400, 0};

    public AddAdminViewModel mAddAdminViewModel;

    public int mAdminTimeIndex = 0;

    public int mAdminTime = ADMIN_TIMES[0];

    public int existingNums;

    private ViewGroup mAdminTimeGroup;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAddAdminViewModel = ViewModelProviders.of(this).get(AddAdminViewModel.class);
        RoomEntity room = RoomSessionManager.getInstance().getCurrentRoom();
        existingNums = room != null ? room.adminUids.size() : 0;
        initViews(view, savedInstanceState);
    }

    public void initViews(View view, Bundle savedInstanceState) {
        mAdminTimeGroup = view.findViewById(R.id.ll_admin_time);
        for (int i = 0; i < mAdminTimeGroup.getChildCount(); i++) {
            mAdminTimeGroup.getChildAt(i).setOnClickListener(this);
        }
        selectAdminTime(mAdminTimeIndex);
        mAddAdminViewModel.isSelectedLiveData.observe(this, new AddAdminObserver(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getParent() == mAdminTimeGroup) {
            selectAdminTime(mAdminTimeGroup.indexOfChild(v));
        }
    }

    /** Whether the typed text is an id, a number the int ids hold. */
    public boolean isNumber(String text) {
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void selectAdminTime(int index) {
        mAdminTimeIndex = index;
        mAdminTime = ADMIN_TIMES[index];
        for (int i = 0; i < mAdminTimeGroup.getChildCount(); i++) {
            mAdminTimeGroup.getChildAt(i).setSelected(i == index);
        }
    }
}
