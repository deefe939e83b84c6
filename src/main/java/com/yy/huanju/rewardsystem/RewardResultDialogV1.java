/*
 * Shows a non-cancelable reward result dialog for a list of RewardRawData and closes it by itself
 * after 3.5 seconds. The static showResultDialogDialog drops empty lists and skips when a live
 * dialog is already registered under TAG. Otherwise it stores the list as a parcelable argument,
 * and show then adds the fragment. onCreateView prepares the window, while onViewCreated reads the
 * list, shows the first reward's image and schedules mCloseRunnable on mHandler. onActivityCreated
 * sets mContext and attaches the animations, and onDestroyView removes any pending close.
 */
package com.yy.huanju.rewardsystem;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.MyDialogFragment;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.rewardsystem.listitem.RewardRawData;

import dora.voice.changer.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.logging.Logger;
import app.core.AppState;
import app.media.transfer.NotchScreenUtils;

public final class RewardResultDialogV1 extends MyDialogFragment {
    public static final RewardResultDialogCompanion Companion = new RewardResultDialogCompanion();
    private static final int DURATION = 3500;
    /**
     * Argument key under which showResultDialogDialog stores the list and onViewCreated reads it
     * back.
     */
    private static final String KEY_REWARD_LIST = "key_reward_list";
    /**
     * Serves both as the fragment manager tag and as the log tag; show and showResultDialogDialog
     * look up existing dialogs by it.
     */
    private static final String TAG = "RewardResultDialogV1";
    /**
     * Assigned in onActivityCreated. Until then it is null, and dismiss throws
     * NullPointerException through requireNonNull.
     */
    private Context mContext;
    /**
     * Bound to the main looper, so the delayed close runs on the UI thread where fragment
     * transactions are made.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mCloseRunnable = new Runnable() {
        @Override
        public final void run() {
            RewardResultDialogV1.closeIfShowing(RewardResultDialogV1.this);
        }
    };
    private ArrayList<RewardRawData> mRewardList;

    /**
     * Skips the close when the fragment is detached, being removed or not added. The state-loss
     * variant lets the timer fire after the activity has saved its state without throwing.
     */
    private static void closeIfShowing(RewardResultDialogV1 dialog) {
        if (dialog.isDetached() || dialog.isRemoving() || !dialog.isAdded()) {
            return;
        }
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Needs getView(), so it runs from onActivityCreated, which comes after onCreateView and
     * onViewCreated. It attaches the enter animations to the reward image and the background, and
     * loads the fireworks asset into the SVGA view.
     */
    private final void initView() {
        Context context = this.mContext;
        Animation reward_anim = AnimationUtils.loadAnimation(context, R.anim.b0);
        ((HelloImageView) getView().findViewById(R.id.iv_reward)).setAnimation(reward_anim);
        Context context2 = this.mContext;
        Animation bg_anim = AnimationUtils.loadAnimation(context2, R.anim.am);
        getView().findViewById(R.id.bg_content).setAnimation(bg_anim);
        BigoSvgaView bigoSvgaView = (BigoSvgaView) getView().findViewById(R.id.dynamic_bg);
        bigoSvgaView.setAsset("reward_firework.svga");
    }

    /**
     * Example: a null or empty list returns at once. A two-item list from Arrays.asList is not an
     * ArrayList, so it is copied into a new ArrayList before being stored.
     */
    public static final void showResultDialogDialog(FragmentActivity fragmentActivity, List<RewardRawData> list) {
        boolean isEmptyList = true;
        if (list != null && !list.isEmpty()) {
            isEmptyList = false;
        }
        if (!isEmptyList) {
            RewardResultDialogV1 rewardDialog = (RewardResultDialogV1) fragmentActivity.getSupportFragmentManager().findFragmentByTag(TAG);
            // An existing dialog under TAG that is neither removing nor detached is kept, and the
            // new list is dropped; a dead activity also gets no dialog.
            if (rewardDialog == null || rewardDialog.isRemoving() || rewardDialog.isDetached()) {
                if (AppState.isActivityAlive(fragmentActivity)) {
                    rewardDialog = new RewardResultDialogV1();
                    Bundle args = new Bundle(1);
                    // putParcelableArrayList accepts only an ArrayList, so an ArrayList is passed
                    // as it is and any other List is copied first.
                    if (list instanceof ArrayList) {
                        ArrayList<RewardRawData> rewardList = (ArrayList) list;
                        args.putParcelableArrayList(KEY_REWARD_LIST, rewardList);
                        rewardDialog.setArguments(args);
                        rewardDialog.show(fragmentActivity);
                        return;
                    }
                    args.putParcelableArrayList(KEY_REWARD_LIST, new ArrayList<>(list));
                    rewardDialog.setArguments(args);
                    rewardDialog.show(fragmentActivity);
                    return;
                }
                return;
            }
            return;
        }
    }

    @Override
    public void dismiss() {
        Context context = this.mContext;
        Objects.requireNonNull(context);
        // Skips the dismissal when the host activity is no longer alive.
        if (AppState.isActivityAlive(context)) {
            super.dismiss();
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.mContext = getContext();
        initView();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A non-null bundle means the fragment is being recreated from saved state. Instead of
        // showing the reward again it dismisses itself, and only a fresh instance gets the style.
        if (bundle == null) {
            setStyle(1, R.style.g5);
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // Neither outside touches nor back close the dialog, so it ends only through the timer or
        // an explicit dismiss.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(inflater, viewGroup, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Adjusts the dialog window before the layout is inflated: clears its background, sets
            // its size and adds window flags.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(null);
                window.setLayout(-1, -1);
                window.addFlags(16);
                window.addFlags(8);
                window.addFlags(256);
                Context context = getContext();
                Logger.info("NotchScreenUtils", "applyNotchFullScreen, window&context");
                // On displays with a notch the window is extended into the cutout area. API 28 and
                // above use the platform layoutInDisplayCutoutMode attribute and system UI
                // visibility; older versions take a path chosen by NotchScreenUtils.notchType.
                if (NotchScreenUtils.hasNotch(context)) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.layoutInDisplayCutoutMode = 1;
                        window.setAttributes(attributes);
                        window.getDecorView().setSystemUiVisibility(1280);
                    } else {
                        // 按机型类型使用各自的刘海屏接口
                        int type = NotchScreenUtils.notchType;
                        // Type 1 reaches a vendor LayoutParamsEx class by reflection and adds a
                        // flag through a wrapper around the window attributes. Any failure is only
                        // logged, so the dialog still shows.
                        if (type == 1) {
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            try {
                                Class<?> paramsClass = Class.forName("com.huawei.android.view.LayoutParamsEx");
                                Object paramsEx = paramsClass.getConstructor(WindowManager.LayoutParams.class).newInstance(attributes);
                                paramsClass.getMethod("addHwFlags", int.class).invoke(paramsEx, 65536);
                            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | java.lang.InstantiationException | InvocationTargetException e) {
                                Logger.error("NotchScreenUtils", "hw notch screen flag api error", e);
                            } catch (Exception e) {
                                Logger.error("NotchScreenUtils", "other Exception", e);
                            }
                        } else if (type != 2 && type != 3 && type == 4 && sdkInt >= 26) {
                            try {
                                Method method = Window.class.getMethod("addExtraFlags", int.class);
                                if (!method.isAccessible()) {
                                    method.setAccessible(true);
                                }
                                method.invoke(window, 1792);
                            } catch (Exception e) {
                                Logger.error("NotchScreenUtils", "Exception", e);
                            }
                        }
                    }
                }
            }
        }
        return inflater.inflate(R.layout.fv, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the pending auto-close so it cannot fire after the view is gone.
        this.mHandler.removeCallbacks(this.mCloseRunnable);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        ArrayList<RewardRawData> rewardList = arguments == null ? null : arguments.getParcelableArrayList(KEY_REWARD_LIST);
        // A missing or empty list closes the dialog at once, and no close is scheduled.
        boolean noReward = rewardList == null || rewardList.isEmpty();
        if (noReward) {
            Logger.info(TAG, "no reward");
            dismissAllowingStateLoss();
            return;
        }
        this.mRewardList = rewardList;
        // Only the first reward is shown. Its URL is loaded with caching when present; otherwise a
        // bundled drawable is used. Example: three rewards whose first URL is empty show the
        // fallback image.
        if (!TextUtils.isEmpty(this.mRewardList.get(0).getPrizeAccomplishUrl())) {
            this.mRewardList.get(0).getPrizeAccomplishUrl();
            HelloImageView helloImageView = (HelloImageView) getView().findViewById(R.id.iv_reward);
            if (helloImageView != null) {
                helloImageView.setImageUrlWithCache(this.mRewardList.get(0).getPrizeAccomplishUrl(), true);
            }
        } else {
            ((HelloImageView) getView().findViewById(R.id.iv_reward)).setImageResId(R.drawable.b6t, true);
        }
        // Starts the 3.5-second countdown, after which mCloseRunnable calls closeIfShowing.
        this.mHandler.postDelayed(this.mCloseRunnable, 3500L);
    }

    /**
     * Returns quietly if the activity is finishing. Any fragment already under TAG is dismissed
     * and removed first, so only one instance stays registered, and exceptions are logged rather
     * than thrown.
     */
    public final void show(FragmentActivity activity) {
        try {
            if (activity.isFinishing()) {
                return;
            }
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAG);
            if (fragment != null) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
                activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
            show(activity.getSupportFragmentManager(), TAG);
        } catch (Exception e) {
            Logger.info(TAG, "show: " + e.getMessage());
        }
    }

    /**
     * Has no members and can be created only from the outer class, which exposes its single
     * instance as Companion.
     */
    public static final class RewardResultDialogCompanion {
        private RewardResultDialogCompanion() {
        }
    }
}
