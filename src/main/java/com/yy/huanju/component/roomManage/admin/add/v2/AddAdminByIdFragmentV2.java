/*
 * Implements the dialog that adds a room admin by typed ID. Typing enables the confirm button, and
 * confirming validates the text as a number that is not the user's own account before searching
 * for it with ProtoHelper.searchUserByHelloId. A successful search stores the found uid in
 * mAdminUid and sets the view model's canAdd to true. The add button then sends that uid with
 * mAdminTime through RoomSessionManager.addAdmins. The server's answer arrives on
 * mRoomUserCallback, which is registered only between onViewCreated and onDestroyView; on success
 * it publishes OnAddAdminListener, dismisses the dialog and reports a stat event.
 */
package com.yy.huanju.component.roomManage.admin.add.v2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.module.userinfo.UserExtraInfo;
import com.yy.sdk.protocol.userinfo.AppUserInfoMap;

import dora.voice.changer.R;

import java.util.HashMap;

import app.room.entity.RoomEntity;
import app.livestats.StatReporter;

import q.y.a.t1.roommanage.addadmin.OnAddAdminListener;
import q.y.a.t1.roommanage.addadmin.observer.AddAdminObserver;
import app.callbacks.RennoRexUtils;
import app.login.dispatch.ProtoHelper;
import q.y.a.eventcenter.EventCenter;
import app.room.session.RoomSessionManager;
import app.room.session.RoomSessionListener;
import app.login.YYGlobals;
import app.userinfo.aidl.UserListCallback;
import app.net.info.NetworkUtils2;
import app.outline.Outlines;

public class AddAdminByIdFragmentV2 extends AddAdminBaseFragmentV2 {

    private static final String TAG = "AddAdminByIdFragmentV2";

    /**
     * Input field holding the ID to search for; its text drives whether the confirm button is
     * enabled.
     */
    private EditText mEtId;

    private TextView mTvIdConfirm;

    /**
     * Shows the found nickname or a not-found message after a search; cleared when input is
     * rejected or the device is offline.
     */
    private TextView mTvIdTip;

    private TextView mTvIdTipLabel;

    public TextView mBtnAddAdmin;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.h4, container, false);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        mTvIdConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        mTvIdConfirm.setOnClickListener(this);
        mTvIdTip = (TextView) view.findViewById(R.id.tv_tips);
        mTvIdTipLabel = view.findViewById(R.id.tv_tips_label);

        mBtnAddAdmin = (TextView) view.findViewById(R.id.tv_add);
        // The add button starts disabled; later canAdd changes are passed to AddAdminObserver
        // together with this fragment.
        mBtnAddAdmin.setEnabled(false);
        mBtnAddAdmin.setOnClickListener(this);

        // Observing with the fragment as lifecycle owner stops updates once the fragment's
        // lifecycle ends.
        mAddAdminViewModel.canAdd.observe(this, new AddAdminObserver(this));

        mEtId = (EditText) view.findViewById(R.id.et_content);
        mEtId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text enables confirm, and this also re-shows it after a successful
                // lookup hid it; empty text only greys it out without hiding it.
                setTvHelloIdConfirmEnabled(s.length() != 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        setTvHelloIdConfirmEnabled(false);
    }

    @Override
    public void onClick(View view) {
        // The base class handles its own clicks first; only the confirm and add ids are dispatched
        // here.
        super.onClick(view);
        int viewId = view.getId();
        if (viewId == R.id.tv_confirm) {
            confirmHelloId();
        } else if (viewId == R.id.tv_add) {
            addAdmin();
        }
    }

    /**
     * Receives the add-admin result. 0 is success, 501 and 503 each get their own toast, and any
     * other code gets a generic one. After any failure the confirm button is shown and enabled
     * again, because a successful lookup had hidden it.
     */
    private final RoomSessionListener mRoomUserCallback = new RoomSessionListener() {

        @Override
        public void onAddAdminResult(int res) {
            if (res == 0) {
                HelloToast.e(R.string.k3, 0);
                EventCenter.publish(OnAddAdminListener.class).onAddAdminSuccess();
                dismiss();
                reportAddAdminSuccess();
            } else {
                if (res == 501) {
                    HelloToast.e(R.string.jz, 0);
                } else if(res == 503) {
                    HelloToast.e(R.string.kg, 0);
                } else {
                    HelloToast.e(R.string.jx, 0);
                }
                mTvIdConfirm.setVisibility(View.VISIBLE);
                mTvIdConfirm.setEnabled(true);
                mTvIdConfirm.setTextColor(getResources().getColor(R.color.f2));
            }
        }
    };

    /**
     * -1 means no user has been looked up yet, and addAdmin does nothing while it holds that
     * value.
     */
    private int mAdminUid = -1;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the removal in onDestroyView, so the callback that touches this fragment's
        // views is only registered while those views exist.
        RoomSessionManager.getInstance().addRoomCallback(mRoomUserCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RoomSessionManager.getInstance().removeRoomCallback(mRoomUserCallback);
    }

    private void confirmHelloId() {
        if (YYGlobals.isConnected() && NetworkUtils2.isNetworkAvailable()) {
            String yyNumber = mEtId.getText().toString();
            // Rejects non-numeric input before Integer.parseInt runs, and clears any previous
            // search result from the tip.
            if (!isNumber(yyNumber)) {
                mTvIdTip.setText("");
                mTvIdTipLabel.setVisibility(View.GONE);
                HelloToast.e(R.string.k7, 0);
                return;
            }
            int id = Integer.parseInt(yyNumber);
            // Compares against the signed-in account's own ID, parsed from its string form, so
            // users cannot add themselves as admin.
            if (Integer.parseInt(RennoRexUtils.getAccountInfo()) == id) {
                mTvIdTip.setText("");
                mTvIdTipLabel.setVisibility(View.GONE);
                HelloToast.e(R.string.kk, 0);
                return;
            }
            mTvIdTip.setVisibility(View.VISIBLE);
            // The progress shown here is hidden again in both search callbacks below.
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).showProgress(R.string.k9);
            }
            ProtoHelper.searchUserByHelloId(RennoRexUtils.getMyUid(), id, new UserListCallback() {
                @Override
                public void onUserInfoRemoved(int errorCode) {
                    Outlines.logWithCode("requestSearchHelloId onFetchFailed error is ", errorCode, TAG);
                    // Returns without touching the views if the fragment is being removed or is
                    // detached when the search answers.
                    if (isRemoving() || isDetached()) {
                        return;
                    }
                    if (getActivity() instanceof BaseActivity) {
                        ((BaseActivity) getActivity()).hideProgress();
                    }
                    mTvIdTip.setText(getString(R.string.k0));
                    mTvIdTip.setTextColor(getResources().getColor(R.color.q6));
                    mTvIdTipLabel.setVisibility(View.GONE);
                    mAddAdminViewModel.canAdd.setValue(false);
                }

                @Override
                public void onUserExtraInfoUpdated(int resCode, UserExtraInfo result) throws RemoteException {
                    if (isRemoving() || isDetached()) {
                        return;
                    }

                    if (getActivity() instanceof BaseActivity) {
                        ((BaseActivity) getActivity()).hideProgress();
                    }

                    // A null result is treated like a failed search: not-found text is shown and
                    // adding stays blocked.
                    if (result == null) {
                        mTvIdTip.setText(getString(R.string.k0));
                        mTvIdTip.setTextColor(getResources().getColor(R.color.q6));
                        mTvIdTipLabel.setVisibility(View.GONE);
                        mAddAdminViewModel.canAdd.setValue(false);
                    } else {
                        // A user without a nickname still counts as found. Only the toast differs,
                        // and the uid is stored and adding is allowed below.
                        if (result.mNickName == null) {
                            HelloToast.e(R.string.ki, 0);
                        } else {
                            mTvIdTip.setText(result.mNickName);
                            mTvIdTip.setTextColor(getResources().getColor(R.color.q5));
                            mTvIdTipLabel.setVisibility(View.VISIBLE);
                        }
                        mEtId.clearFocus();
                        // The confirm button is hidden once a user is found, and editing the ID
                        // makes it visible again through the text watcher.
                        mTvIdConfirm.setVisibility(View.GONE);
                        if (getActivity() instanceof BaseActivity) {
                            ((BaseActivity) getActivity()).hideKeyboard();
                        }
                        mAdminUid = result.mUid;
                        mAddAdminViewModel.canAdd.setValue(true);
                    }
                }

                @Override
                public void onUserInfosUpdated(int[] uids, AppUserInfoMap[] appUserInfo) throws RemoteException {

                }

                @Override
                public IBinder asBinder() {
                    return null;
                }
            });
        } else {
            mTvIdTip.setText("");
            mTvIdTip.setVisibility(View.GONE);
        }
    }

    private void addAdmin() {
        if (YYGlobals.isConnected() && NetworkUtils2.isNetworkAvailable()) {
            RoomEntity roomInfo = RoomSessionManager.getInstance().getCurrentRoom();
            if (roomInfo == null) {
                return;
            }
            // Adding is only possible after a successful lookup has replaced the -1 sentinel.
            if (mAdminUid == -1) {
                return;
            }
            // Holds a single entry mapping the chosen uid to the admin duration mAdminTime from
            // the base class.
            HashMap<Integer, Integer> map = new HashMap<>(1);
            map.put(mAdminUid, mAdminTime);
            RoomSessionManager.getInstance().addAdmins(map);
        } else {
            mTvIdTip.setText("");
            mTvIdTipLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Dismisses any dialog already shown under the same tag, allowing state loss, before showing
     * this one, so two copies are not stacked.
     */
    public void show(FragmentManager fm) {
        Fragment existFragment = fm.findFragmentByTag(TAG);
        if (existFragment instanceof AddAdminByIdFragmentV2) {
            ((AddAdminByIdFragmentV2) existFragment).dismissAllowingStateLoss();
        }
        super.show(fm, TAG);
    }

    private void reportAddAdminSuccess() {
        RoomEntity roomInfo = RoomSessionManager.getInstance().getCurrentRoom();
        if (roomInfo == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("room_id", String.valueOf(((RoomEntity) roomInfo).roomId));
        map.put("existing_manager_nums", String.valueOf(existingNums));
        // Always 1, because each request from this dialog adds exactly one uid.
        map.put("manager_nums", String.valueOf(1));
        // Masking with 0xFFFFFFFFL reports the uid as an unsigned 32-bit value, so a stored int of
        // -2 is sent as 4294967294.
        map.put("id_manager_uid", String.valueOf(mAdminUid & 0xFFFFFFFFL));
        map.put("id_management_time", String.valueOf(mAdminTimeIndex));
        StatReporter.Holder.INSTANCE.reportEvent("0103055", map);
    }

    /**
     * Enabling makes the button visible with color f2. Disabling only switches the color to g3 and
     * leaves visibility unchanged.
     */
    private void setTvHelloIdConfirmEnabled(boolean enabled) {
        mTvIdConfirm.setEnabled(enabled);
        if (enabled) {
            mTvIdConfirm.setVisibility(View.VISIBLE);
            mTvIdConfirm.setTextColor(getResources().getColor(R.color.f2));
        } else {
            mTvIdConfirm.setTextColor(getResources().getColor(R.color.g3));
        }
    }
}
