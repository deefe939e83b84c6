/*
 * Shows the room owner's avatar with one button that starts the auto invite and one that closes
 * the dialog. show(FragmentManager) lets it appear at most twice per day, counted in session
 * preferences. Once the view exists, initView binds the avatar and click handlers. initTimer then
 * starts a delayed countdown that closes the dialog once no free seat remains and again when it
 * runs out. onDismiss stops the countdown and detaches its listener.
 */
package com.yy.huanju.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.yy.huanju.chatroom.ChatRoomStatReport;

import dora.voice.changer.R;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import app.report.LoggerHolder;

import app.ui.binding.RelativeAvatarBinding;
import app.jaldevik.helper.JaldeVikManager;
import app.jaldevik.JaldeVikView;
import app.media.transfer.CountDownTimer2;
import app.AppUtils;
import app.pref.Preferences;


/**
 * description ：自动弹麦的提示窗，取消自动弹麦的入口
 */
public final class AutoInviteDialog extends SafeDialogFragment {
    private RelativeAvatarBinding mViewBinding;
    /**
     * View lookup cache keyed by view id, filled lazily by _$_findCachedViewById and emptied in
     * onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache;

    private static final long INVITE_CLOSE_CHECK_INTERVAL_TIME = 1000;
    private static final long INVITE_CLOSE_CHECK_DELAY_TIME = 2000;
    /**
     * Total of 6000 ms; the timer runs for this minus the start delay, so 4000 ms, ticking every
     * 1000 ms.
     */
    private static final long INVITE_DURATION_TIME = 4000 + INVITE_CLOSE_CHECK_DELAY_TIME;
    private final CountDownTimer2 mAutoCloseInviteCountDownTimer =
            new CountDownTimer2(INVITE_DURATION_TIME - INVITE_CLOSE_CHECK_DELAY_TIME, INVITE_CLOSE_CHECK_INTERVAL_TIME);

    private final CountDownTimer2.TickListener mAutoCloseInviteCountDownCallback =
            new CountDownTimer2.TickListener() {
                @Override
                public void onTick(int leftTimes) {
                    String msg = new StringBuilder().append("leftTimes is ").append(leftTimes).append("， current time is ").append(System.currentTimeMillis()).toString();
                    LoggerHolder.logger.info(AutoInviteDialog.TAG, msg == null ? "" : msg, null);
                    //如果空麦数量小于等于0则关闭弹窗
                    if (JaldeVikManager.getInstance().getFreeSeatCount() > 0) {
                    } else {
                        // Dismissing here leads to onDismiss, which cancels the timer and detaches
                        // this listener.
                        AutoInviteDialog.this.dismiss();
                    }
                }

                @Override
                public void onFinish()  {
                    // Closes the dialog when the countdown runs out, even if seats are still free.
                    AutoInviteDialog.this.dismiss();
                }
            };

    private void initTimer() {
       mAutoCloseInviteCountDownTimer.listener = null;
       // The listener must be attached before startDelayed so that ticks have a receiver.
       mAutoCloseInviteCountDownTimer.listener = mAutoCloseInviteCountDownCallback;
       //延迟
       mAutoCloseInviteCountDownTimer.startDelayed(INVITE_CLOSE_CHECK_DELAY_TIME);
    }

    private void initView() {
        Bundle bundle = getArguments();
        // Missing arguments and a missing owner_avatar key both leave the avatar URL empty.
        String avatarUrl = "";
        if (bundle != null) {
            String ownerAvatar = bundle.getString("owner_avatar");
            if (ownerAvatar == null) {
                ownerAvatar = "";
            }
            avatarUrl = ownerAvatar;
        }
        mViewBinding.avatar.setImageUrl(avatarUrl);
        mViewBinding.bgImage.setImageUrl("https://static.example/images/2X9hev.png");
        mViewBinding.nameText.setOnClickListener(view -> {
            // The click is ignored while no fragment component exists; otherwise autoInviteOnClick
            // runs on the component's JaldeVikView and the select event is reported with 1.
            if (getFragmentComponent() != null) {
                AppUtils.applyToComponent(getFragmentComponent(), JaldeVikView.class, s -> s.autoInviteOnClick());
                ChatRoomStatReport.ROOM_AUTO_INVITE_DIALOG_SELECT.reportRoomDialog(1, null);
            }
        });
        mViewBinding.iconView.setOnClickListener(view -> {
            ChatRoomStatReport.ROOM_AUTO_INVITE_DIALOG_SELECT.reportRoomDialog(0, null);
            dismiss();
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super creates the dialog, or it would not apply.
        setStyle(0, R.style.g7);
        return super.onCreateDialog(savedInstanceState);
    }
    public static final String TAG = "AutoInviteDialog";
    public static final String OWNER_AVATAR = "owner_avatar";
    public static final Companion Companion = new Companion();
    public AutoInviteDialog() {
        super();
        _$_findViewCache = new LinkedHashMap<>();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        RelativeAvatarBinding binding = RelativeAvatarBinding.inflate(layoutInflater, viewGroup, false);
        mViewBinding = binding;
        RelativeLayout root = binding.root;
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        mAutoCloseInviteCountDownTimer.cancel();
        mAutoCloseInviteCountDownTimer.listener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = null;
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        }
        if (window != null) {
            // The window's size and gravity are changed on its current attributes each time the
            // dialog starts, then written back with setAttributes so the window uses them.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = -1;
            attributes.height = -2;
            window.setGravity(80);
            window.setAttributes(attributes);
            window.setWindowAnimations(R.style.fu);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initView();
        // initView needs mViewBinding from onCreateView; the countdown starts only after the views
        // are bound.
        initTimer();
    }

    public final void show(FragmentManager fragmentManager) {
        int displayNum = Preferences.sessionPrefs.showAutoInviteMicDate.get();
        Calendar calendar = Calendar.getInstance();
        int currYearInt = calendar.get(1);
        // Day key = year * 1000 + day of year, so it changes each day, across a new year too; for
        // example, day 45 of year Y gives Y*1000 + 45.
        int currDayInt = calendar.get(6) + (currYearInt * 1000);
        //跨天重置
        if (displayNum != currDayInt) {
            // A stored key from another day resets the shown count to 0 before the limit check.
            LoggerHolder.logger.info(TAG, "reset already shown times", null);
            Preferences.sessionPrefs.showAutoInviteMicTime.set(0);
        }
        int displayTime = Preferences.sessionPrefs.showAutoInviteMicTime.get();
        // Example: the first call of a day stores 1, the second stores 2, and the third finds 2
        // and returns without showing.
        if (displayTime >= 2) {
            LoggerHolder.logger.info(TAG, "already shown times limit", null);
            return;
        }
        LoggerHolder.logger.info(TAG, "show", null);
        Preferences.sessionPrefs.showAutoInviteMicTime.set(displayTime + 1);
        Preferences.sessionPrefs.showAutoInviteMicDate.set(currDayInt);
        show(fragmentManager, TAG);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(viewId));
        // Only found views are cached; with no root view or no match the method returns null and
        // caches nothing, so a later call searches again.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(viewId);
                if (view != null) {
                    map.put(Integer.valueOf(viewId), view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops views from the destroyed hierarchy being returned after the view is
        // rebuilt.
        _$_clearFindViewByIdCache();
    }

    /**
     * Empty holder reached through the static Companion field; its private constructor means only
     * this class creates it.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
