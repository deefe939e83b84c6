/*
 * Shows a dialog when the user leaves a voice room; it cannot be cancelled by back or by outside
 * touches. show(FragmentManager) displays it and records, per user in shared preferences, a show
 * count, a timestamp and the ids of the rooms where it appeared, then runs onShow. initViews
 * fetches user info keyed by the current room type, to fill the avatar asynchronously. initEvent
 * wires two areas: the footer sends a follow request through FollowOwnerCallback and runs
 * onPositive, and the content area adds to a leave counter and runs onNegative; both then dismiss.
 * The three callbacks live only in fields, and the arguments bundle stays empty.
 */
package com.yy.huanju.widget.dialog;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.CommonUtils;
import app.media.transfer.ChatMsgItems;
import app.room.session.RoomSessionManager;
import app.download2.DeviceUtils;
import app.avatarbox.loader.ContactCache;
import app.config.uidcache.ConfigUidCache;
import app.ui.binding.ProfileHeaderBinding;
import app.contact.friends.FriendRequestSender;
import app.logging.Logger;
import app.callbacks.RennoRexUtils;
import com.voice.sdk.util.UidUtils;

import com.yy.huanju.appium.AppiumConfig;
import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.sharepreference.LongListTypeToken;
import com.yy.huanju.sharepreference.SharePrefManager;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class VoiceRoomLeaveDialog extends SafeDialogFragment {

    private static final String TAG = "VoiceRoomLeaveDialog";

    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreateView. initViews, initEvent and the async avatar callbacks all read it, so
     * they must run after inflation.
     */
    private ProfileHeaderBinding mBinding;

    /**
     * Each callback may be null and is checked before it is invoked.
     */
    private Function0<Unit> onNegative;

    private Function0<Unit> onPositive;

    private Function0<Unit> onShow;

    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * Called from onViewCreated, after onCreateView has set mBinding.
     */
    private void initEvent() {
        ProfileHeaderBinding profileHeaderBinding = this.mBinding;
        if (profileHeaderBinding == null) {
            throw null;
        }
        // Order on the footer: the follow request is sent first, then stat 5 is reported, then
        // onPositive runs, and last the dialog is dismissed.
        profileHeaderBinding.footerLayout.setOnClickListener(view -> {
            onFollowClick();
            ChatRoomStatReport.VOICE_LIVE_DIALOG_SELECT.reportVoiceLiveDialogSelect(5);
            final Function0<Unit> function = this.onPositive;
            if (function != null) {
                function.invoke();
            }
            this.dismissAllowingStateLoss();
        });
        profileHeaderBinding.contentLayout.setOnClickListener(view -> {
            SharePrefManager.isVoiceLeaveDialogToday();
            // For example, a stored leave count of 2 writes 3, along with the current time, under
            // keys suffixed with the formatted uid, so each user gets separate counters. apply()
            // writes asynchronously.
            int leaveTimes = SharePrefManager.getVoiceLeaveDialogLeaveTimes();
            int newLeaveTimes = leaveTimes + 1;
            SharedPreferences.Editor editor = CommonUtils.getGlobalBuilder("userinfo", 0);
            editor.putLong("voice_leave_dialog_time" + UidUtils.format(ConfigUidCache.getInstance().getUid()), System.currentTimeMillis());
            editor.putInt("voice_leave_dialog_leave_times" + UidUtils.format(ConfigUidCache.getInstance().getUid()), newLeaveTimes);
            editor.apply();
            ChatRoomStatReport.VOICE_LIVE_DIALOG_SELECT.reportVoiceLiveDialogSelect(4);
            final Function0<Unit> function = this.onNegative;
            if (function != null) {
                function.invoke();
            }
            this.dismissAllowingStateLoss();
        });
    }

    private void initViews() {
        // The result arrives asynchronously, so both branches first check isShowing(). A result
        // that lands after dismissal or after view destruction then leaves the view alone.
        ContactCache.getInstance().fetchUserInfo(RoomSessionManager.getInstance().getCurrentRoomType(), 0, false, new ContactCache.SingleUserCallback() {
            @Override
            public void onFailed(int resCode) {
                if (!VoiceRoomLeaveDialog.this.isShowing()) {
                    return;
                }
                CommonUtils.logIntStr("getUserInfoByUid failed: ", resCode, VoiceRoomLeaveDialog.TAG);
                ProfileHeaderBinding binding = VoiceRoomLeaveDialog.this.mBinding;
                if (binding != null) {
                    HelloAvatar helloAvatar = binding.avatar;
                    helloAvatar.setImageUrl("");
                    return;
                }
                throw null;
            }

            @Override
            public void onSuccess(SimpleContactStruct simpleContactStruct) {
                if (VoiceRoomLeaveDialog.this.isShowing()) {
                    boolean hasAvatarUrl;
                    // A null contact, a null URL or an empty URL all lead to an empty image URL,
                    // the same as on failure.
                    if (simpleContactStruct == null || simpleContactStruct.headiconUrl == null || simpleContactStruct.headiconUrl.length() == 0) {
                        hasAvatarUrl = false;
                    } else {
                        hasAvatarUrl = true;
                    }
                    if (hasAvatarUrl) {
                        ProfileHeaderBinding binding = VoiceRoomLeaveDialog.this.mBinding;
                        if (binding != null) {
                            HelloAvatar helloAvatar = binding.avatar;
                            helloAvatar.setImageUrl(simpleContactStruct.headiconUrl);
                            return;
                        }
                        throw null;
                    }
                    ProfileHeaderBinding binding2 = VoiceRoomLeaveDialog.this.mBinding;
                    if (binding2 != null) {
                        HelloAvatar helloAvatar2 = binding2.avatar;
                        helloAvatar2.setImageUrl("");
                        return;
                    }
                    throw null;
                }
            }
        });
        ProfileHeaderBinding profileHeaderBinding = this.mBinding;
        if (profileHeaderBinding != null) {
            // This image gets a fixed remote picture at once, independent of the user lookup.
            profileHeaderBinding.image.setImageUrl("https://static.example/ktv/1c2/24QLbO.png");
        } else {
            throw null;
        }
    }

    /**
     * The argument order is positive, negative, then show, even though the setters are called in a
     * different order.
     */
    public static final VoiceRoomLeaveDialog newInstance(final Function0<Unit> function, final Function0<Unit> function2, final Function0<Unit> function3) {
        Objects.requireNonNull(Companion);
        Bundle arguments = new Bundle();
        VoiceRoomLeaveDialog fragment = new VoiceRoomLeaveDialog();
        fragment.setOnNegative(function2);
        fragment.setOnPositive(function);
        fragment.setOnShow(function3);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void onFollowClick() {
        int followType;
        // The follow type is 2 when RennoRexUtils reports the remote state for the current room
        // type, and 1 otherwise; the same value is passed to the callback for the follow
        // notification.
        if (RennoRexUtils.checkRemoteState(RoomSessionManager.getInstance().getCurrentRoomType())) {
            followType = 2;
        } else {
            followType = 1;
        }
        // The follow request carries the current room type, the chosen followType, 1 and
        // ChatMsgItems.defaultTag. The callback reports the outcome.
        int currentRoomType = RoomSessionManager.getInstance().getCurrentRoomType();
        String tag = ChatMsgItems.defaultTag;
        if (tag != null) {
            FriendRequestSender.followUsers(currentRoomType, followType, 1, tag, new FollowOwnerCallback(followType));
        } else {
            throw null;
        }
    }

    public final Function0<Unit> getOnNegative() {
        return this.onNegative;
    }

    public final Function0<Unit> getOnPositive() {
        return this.onPositive;
    }

    public final Function0<Unit> getOnShow() {
        return this.onShow;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent; the dialog window hosts the root view.
        ProfileHeaderBinding inflate = ProfileHeaderBinding.inflate(inflater, null, false);
        this.mBinding = inflate;
        ConstraintLayout root = inflate.getRoot();
        return root;
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            window = null;
        } else {
            window = dialog.getWindow();
        }
        if (window != null) {
            // The width is 80% of the shorter screen side, so 1080 gives 864; the height of -2 is
            // WRAP_CONTENT.
            window.setLayout((int) (((double) DeviceUtils.getScreenMinSide()) * 0.8d), -2);
        }
        if (window != null) {
            CommonUtils.setWindowColor(0, window);
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            // Back presses and outside touches are ignored, so the dialog closes only through one
            // of the two click areas.
            dialog3.setCancelable(false);
        }
        Dialog dialog4 = getDialog();
        if (dialog4 != null) {
            dialog4.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The views are filled before the click listeners are set; both steps need the binding
        // that onCreateView created.
        initViews();
        initEvent();
    }

    public final void setOnNegative(Function0<Unit> function0) {
        this.onNegative = function0;
    }

    public final void setOnPositive(Function0<Unit> function0) {
        this.onPositive = function0;
    }

    public final void setOnShow(Function0<Unit> function0) {
        this.onShow = function0;
    }

    public final void show(FragmentManager fragmentManager) {
        Unit unit;
        Objects.requireNonNull(AppiumConfig.Companion);
        // With a null manager, nothing is shown, recorded or invoked, and control falls through to
        // the log line.
        if (fragmentManager != null) {
            show(fragmentManager, "VoiceRoomLeaveDialog");
            Logger.info(TAG, "dialog show");
            // The preference updates run after show(), whether or not that call added the
            // fragment.
            SharePrefManager.isVoiceLeaveDialogToday();
            int showTimes = SharePrefManager.getVoiceLeaveDialogShowTimes() + 1;
            List<Long> list = SharePrefManager.getVoiceLeaveDialogRoomList();
            // Keeps the room ids unique. For example, [10, 20] stays the same when the current
            // room is 20, and becomes [10, 20, 30] when it is 30.
            if (!list.contains(Long.valueOf(RoomSessionManager.getInstance().getCurrentRoomId()))) {
                list.add(Long.valueOf(RoomSessionManager.getInstance().getCurrentRoomId()));
            }
            SharedPreferences.Editor editor = CommonUtils.getGlobalBuilder("userinfo", 0);
            editor.putLong("voice_leave_dialog_time" + UidUtils.format(ConfigUidCache.getInstance().getUid()), System.currentTimeMillis());
            editor.putInt("voice_leave_dialog_show_times" + UidUtils.format(ConfigUidCache.getInstance().getUid()), showTimes);
            // The list is serialized with the LongListTypeToken type, so it can be read back as a
            // list of Long values.
            editor.putString("voice_leave_dialog_room_list" + UidUtils.format(ConfigUidCache.getInstance().getUid()), new Gson().toJson(list, new LongListTypeToken().getType()));
            editor.apply();
            // onShow runs only after the counters have been queued for writing.
            Function0<Unit> function0 = this.onShow;
            if (function0 != null) {
                function0.invoke();
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit != null) {
                return;
            }
        }
        Logger.info(TAG, "fragment manager is null, show dialog failed");
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public static final class Callbacks {
        public Function0<Unit> negative;
        public Function0<Unit> positive;
        public Function0<Unit> show;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        // Does the same lazy lookup as in SafeDialogFragment, but over this class's own
        // _$_findViewCache map, which is the map cleared here.
        Map<Integer, View> _$_findViewCache = this._$_findViewCache;
        View cachedView = _$_findViewCache.get(viewId);
        if (cachedView == null) {
            View root = getView();
            if (root != null) {
                //noinspection HelloUndeterminedEventHunter
                cachedView = root.findViewById(viewId);
                if (cachedView != null) {
                    _$_findViewCache.put(Integer.valueOf(viewId), cachedView);
                }
            }
            if (cachedView == null) {
                return null;
            }
        }
        return cachedView;
    }

    @Override
    public void onDestroyView() {
        // super.onDestroyView clears the show flag, so any avatar callbacks still pending then
        // stop writing to the view.
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
