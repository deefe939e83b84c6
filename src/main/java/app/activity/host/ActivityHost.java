/*
 * Interface, extending Wrapper, through which code reaches the screen that hosts it: finishing and
 * running checks, view lookup, dialogs, keyboard, results, navigation, the fragment manager,
 * lifecycle and the ComponentLocator.
 */
package app.activity.host;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.dialog.VoiceRoomLeaveDialog;

import service.component.registry.ComponentLocator;
import service.component.wrapper.Wrapper;

public interface ActivityHost extends Wrapper {

    /**
     * Finished, finishing, and finished-or-finishing are three separate checks; pick the one
     * matching the state being guarded against.
     */
    boolean isActivityFinished();


    void showAlertDialog(CommonDialogV3.Builder builder);

    <T extends View> T findViewById(@IdRes int id);

    WindowManager getWindowManager();

    boolean isActivityFinishedOrFinishing();

    void setResult(int resultCode);

    LifecycleOwner getLifecycleOwner();

    /**
     * Same as showAlert except the message is given as a ready String instead of a resource id.
     */
    void showAlertWithText(int title, String message, int positiveText, int negativeText, Function0<Unit> onPositive, Function0<Unit> onNegative);

    boolean isActivityFinishing();

    void showLeaveDialog(VoiceRoomLeaveDialog.Callbacks callbacks);

    BaseActivity getActivity();

    ComponentLocator getComponent();

    Context getContext();

    String getPageId();

    FragmentManager getSupportFragmentManager();

    void hideKeyboard();

    boolean isRunning();

    void showAlert(int title, int message, int positiveText, int negativeText, Function0<Unit> onPositive, Function0<Unit> onNegative);

    void startActivityForResult(Intent intent, int requestCode);

}
