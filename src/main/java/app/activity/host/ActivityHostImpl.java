/*
 * Implements ActivityHost by forwarding calls to the one BaseActivity given at construction, which
 * is also returned wherever a LifecycleOwner, Context or activity is asked for, so the host keeps
 * no state besides that reference.
 */
package app.activity.host;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.dialog.VoiceRoomLeaveDialog;

import java.util.UUID;

import app.navigation.page.PageNameRegistry;
import service.component.registry.ComponentLocator;

public class ActivityHostImpl implements ActivityHost {

    /**
     * Set once and never replaced, so every call for this host's lifetime reaches the same
     * activity, and holding the host keeps that activity reachable.
     */
    @NonNull
    public final BaseActivity activity;

    public ActivityHostImpl(@NonNull BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean isActivityFinished() {
        return activity.isFinished();
    }

    @Override
    public void showAlertDialog(CommonDialogV3.Builder builder) {
        activity.showAlert(builder);
    }


    /**
     * Android's findViewById returns null when no view in the hierarchy has the id, hence the
     * nullable result.
     */
    @Nullable
    @Override
    public final <T extends View> T findViewById(@IdRes int id) {
        return activity.findViewById(id);
    }

    @Override
    public WindowManager getWindowManager() {
        return activity.getWindowManager();
    }

    @Override
    public final boolean isActivityFinishedOrFinishing() {
        return activity.isFinishedOrFinishing();
    }

    @Override
    public void setResult(int resultCode) {
        activity.setResult(resultCode);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // The activity itself is the LifecycleOwner, so observers registered here follow the
        // activity's lifecycle.
        return activity;
    }

    @Override
    public void showAlertWithText(int title, String message, int positiveText, int negativeText, Function0<Unit> onPositive, Function0<Unit> onNegative) {
        // Both onPositive and onNegative are passed on to the activity.
        activity.showAlert(title, message, positiveText, negativeText, onPositive, onNegative);
    }

    @Override
    public boolean isActivityFinishing() {
        return activity.isFinishing();
    }

    @Override
    public void showLeaveDialog(VoiceRoomLeaveDialog.Callbacks callbacks) {
        // Each call builds a new dialog from the callbacks' positive, negative and show values and
        // shows it on the activity's fragment manager under the tag VoiceRoomLeaveDialog, through
        // which it can later be found by tag.
        VoiceRoomLeaveDialog.newInstance(callbacks.positive, callbacks.negative, callbacks.show).show(activity.getSupportFragmentManager(), "VoiceRoomLeaveDialog");
    }

    @Override
    public BaseActivity getActivity() {
        return activity;
    }

    @Override
    public ComponentLocator getComponent() {
        return activity.getComponent();
    }

    @Override
    public final Context getContext() {
        // The activity is the Context, so anything using it is tied to the activity rather than
        // the application.
        return activity;
    }

    @Override
    public String getPageId() {
        // BaseActivity keeps pageId private and makes it lazily (random UUID, registered with
        // PageNameRegistry on the first call), so the host asks the activity.
        return activity.getPageId();
    }

    @Override
    public final FragmentManager getSupportFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    @Override
    public final void hideKeyboard() {
        activity.hideKeyboard();
    }

    @Override
    public boolean isRunning() {
        return activity.isRunning();
    }

    @Override
    public void showAlert(int title, int message, int positiveText, int negativeText, Function0<Unit> onPositive, Function0<Unit> onNegative) {
        activity.showAlert(title, message, positiveText, negativeText, onPositive, onNegative);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
