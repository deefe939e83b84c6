/*
 * A dialog fragment that shows six seat users and closes itself 2.5 seconds after it appears. Once
 * the view is created, it reads the uids of member seats 0–5 from JaldeVikManager. It looks up
 * each user's cached info and fills six user views with the display numbers 1–6. Showing the
 * dialog posts a dismiss runnable on the main handler, and dismissing it removes that runnable
 * again.
 */
package com.yy.huanju.ralvolor.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.huanju.ralvolor.view.RalvolorTeamSuccessUserView;
import com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper;
import com.yy.huanju.widget.dialog.CommonDialogFragment;

import app.ui.binding.RalvolorTeamSuccessBinding;
import app.jaldevik.helper.JaldeVikManager;
import app.core.MainThreadHandler;

public final class RalvolorTeamSuccessDialog extends CommonDialogFragment<RalvolorTeamSuccessBinding> {
    /**
     * This delay is in milliseconds and is counted from onDialogShow, not from creation.
     */
    private static final long AUTO_DISMISS_INTERVAL = 2500;
    public static final Companion Companion = new Companion();
    private static final String TAG = "RalvolorTeamSuccessDialog";
    private float dimAmount = 0.5f;
    /**
     * -2 here and -1 for width are the values of ViewGroup.LayoutParams.WRAP_CONTENT and
     * MATCH_PARENT.
     */
    private int height = -2;
    /**
     * One instance is kept in a field so that removeCallbacks matches the same object that
     * postDelayed queued.
     */
    private final Runnable dismissRunnable = new Runnable() {
        @Override // java.lang.Runnable
        public final void run() {
            RalvolorTeamSuccessDialog.this.dismiss();
        }
    };
    private int width = -1;

    @Override
    public float getDimAmount() {
        return this.dimAmount;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override // com.yy.huanju.widget.dialog.CommonDialogFragment
    public void onDialogDismiss(DialogInterface dialogInterface) {
        super.onDialogDismiss(dialogInterface);
        // Removes the pending auto-dismiss, so a dialog that was closed early does not get a
        // second dismiss() call later.
        MainThreadHandler.MainHandler.removeCallbacks(this.dismissRunnable);
    }

    @Override // com.yy.huanju.widget.dialog.CommonDialogFragment
    public void onDialogShow(DialogInterface dialogInterface) {
        super.onDialogShow(dialogInterface);
        // Each show posts the runnable again, so the dialog closes 2500 ms after it becomes
        // visible.
        MainThreadHandler.MainHandler.postDelayed(this.dismissRunnable, AUTO_DISMISS_INTERVAL);
    }

    @Override // androidx.fragment.app.Fragment, com.yy.huanju.widget.dialog.CommonDialogFragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initData();
    }

    @Override
    public void setDimAmount(float amount) {
        this.dimAmount = amount;
    }

    @Override
    public void setHeight(int value) {
        this.height = value;
    }

    @Override
    public void setWidth(int value) {
        this.width = value;
    }

    /**
     * memberSeats must hold at least six non-null seats; fewer entries throw
     * ArrayIndexOutOfBoundsException. Seat index i is shown as number i + 1.
     */
    private final void initData() {
        RalvolorTeamSuccessUserView ralvolorTeamSuccessUserView = getBinding().userOne;
        MicUserInfoCacheHelper micUserInfoCacheHelper = MicUserInfoCacheHelper.INSTANCE;
        ralvolorTeamSuccessUserView.updateMicUser(1, MicUserInfoCacheHelper.getCachedUserInfo(JaldeVikManager.getInstance().memberSeats[0].getUid()));
        getBinding().userTwo.updateMicUser(2, MicUserInfoCacheHelper.getCachedUserInfo(JaldeVikManager.getInstance().memberSeats[1].getUid()));
        getBinding().userThree.updateMicUser(3, MicUserInfoCacheHelper.getCachedUserInfo(JaldeVikManager.getInstance().memberSeats[2].getUid()));
        getBinding().userFour.updateMicUser(4, MicUserInfoCacheHelper.getCachedUserInfo(JaldeVikManager.getInstance().memberSeats[3].getUid()));
        getBinding().userFive.updateMicUser(5, MicUserInfoCacheHelper.getCachedUserInfo(JaldeVikManager.getInstance().memberSeats[4].getUid()));
        getBinding().userSix.updateMicUser(6, MicUserInfoCacheHelper.getCachedUserInfo(JaldeVikManager.getInstance().memberSeats[5].getUid()));
    }

    @Override
    public RalvolorTeamSuccessBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        RalvolorTeamSuccessBinding inflate = RalvolorTeamSuccessBinding.inflate(layoutInflater, viewGroup, false);
        return inflate;
    }

    /**
     * Has only a private constructor and no members.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
