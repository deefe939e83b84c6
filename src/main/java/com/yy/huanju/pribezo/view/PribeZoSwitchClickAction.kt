/*
 * Handles a click on the switch card by checking, in a fixed order, which of five outcomes
 * applies. If the cached pribeZoDisplay preference is true, it turns the switch off and hides the
 * float window. Otherwise, if VoiceUtils.needsStatusBarCompat() is true, it builds one of two
 * permission dialogs: one for MIUI version codes 9 to 11, one for all other devices. Otherwise,
 * inside a room session it only posts a message. Otherwise it shows a battery-whitelist dialog or
 * starts the float window directly. Each dialog is shown only through the host FragmentActivity's
 * fragment manager.
 */
package com.yy.huanju.pribezo.view

import android.os.Build
import androidx.fragment.app.FragmentActivity
import app.compat.guide.BatteryWhitelistHelper
import app.drabelor.util.PribeZoUtil
import app.helper.getMiuiVersionCode
import app.helper.isMiuiDevice
import app.helper.isVivoFunTouchDevice
import app.logging.Logger
import app.media.transfer.MiuiOverlayPermissionHelper
import app.media.transfer.ResultCancelListener as MiuiPermissionResult
import app.media.transfer.OverlayPermissionHelper
import app.media.transfer.ResultCancelListenerB as OverlayPermissionResult
import app.media.transfer.ResultCancelListenerAlt as SwitchStateResult
import app.media.transfer.VoiceUtils
import app.pref.Preferences
import app.room.session.RoomSessionManager
import drabelor.viewmodel.adapter.EmptySwitchListener
import drabelor.viewmodel.adapter.SwitchStateListener
import com.yy.huanju.dialog.PribeZoPermissionDialog
import com.yy.huanju.utils.ShowVoiceDialogInAndroidLConfirm as VoiceDialogAndroidLConfirm
import com.yy.huanju.utils.ShowVoiceDialogConfirm as VoiceDialogConfirm
import com.yy.huanju.utils.ShowVoiceDialogCancel as VoiceDialogNoop
import com.yy.huanju.utils.ShowVoiceMiuiDialogCancel as VoiceMiuiDialogCancel
import com.yy.huanju.utils.ShowVoiceMiuiDialogConfirm as VoiceMiuiDialogConfirm
import com.yy.huanju.utils.ShowVoiceMiuiDialogOpened as VoiceMiuiDialogDismiss
import com.yy.huanju.utils.ShowVoiceMiuiDialogEmpty as VoiceMiuiDialogNoop
import dora.voice.changer.R
import app.apm.util.AppUtils2

/**
 * Keeps only the view, which supplies the view model and context; each call reads preferences and
 * device state anew.
 */
public class PribeZoSwitchClickAction(private val view: PribeZoSwitchView) : () -> Unit {
    public override fun invoke() {
        // A null view model makes the whole click a no-op, even for the permission-dialog branch
        // that never uses it.
        view.viewModel?.let { viewModel ->
            val context = view.getContext();
            val pribeZoDisplay = Preferences.cachePrefs.pribeZoDisplay.get();
            Logger.e("PribeZoSwitchViewModel", "switchClick pribeZoDisplay:" + pribeZoDisplay);
            // An enabled switch is always turned off first, before any permission, room or
            // whitelist test is looked at.
            if (pribeZoDisplay) {
                // Publishing false swaps the switch icon through the observer registered in
                // PribeZoSwitchView.bindLifecycleOwner.
                viewModel.emitLiveData(viewModel.floatWindowEnabled, false);
                PribeZoUtil.hideFloatWindow();
            } else if (VoiceUtils.needsStatusBarCompat()) {
                // The same EmptySwitchListener goes to whichever helper is built, so both dialog
                // variants report to one listener.
                val overlayPermissionHelper = EmptySwitchListener();
                Logger.e("PribeZoPermissionHelper", "pribeZoPermissionApply");
                // Example: MIUI version code 10 takes the MIUI dialog, while 8 or 12 fall through
                // to the generic one, because the range is 9 inclusive to 12 exclusive.
                val pribeZoPermissionDialog = if (isMiuiDevice() && getMiuiVersionCode() >= 9 && getMiuiVersionCode() < 12) {
                    context.getString(R.string.bw_);
                    MiuiOverlayPermissionHelper(context, overlayPermissionHelper).let { miuiOverlayPermissionHelper ->
                        Logger.e("PribeZoPermissionHelper", "showVoiceMiuiDialog");
                        val title = AppUtils2.getString2(R.string.a5t);
                        val confirmCallback = VoiceMiuiDialogConfirm(miuiOverlayPermissionHelper);
                        val confirmText = AppUtils2.getString2(R.string.a5u);
                        var cancelCallback = VoiceMiuiDialogCancel(miuiOverlayPermissionHelper);
                        var dismissCallback = VoiceMiuiDialogDismiss(miuiOverlayPermissionHelper);
                        var externalLinkCallback = VoiceMiuiDialogNoop;
                        val pribeZoPermissionResultCallback = MiuiPermissionResult(miuiOverlayPermissionHelper);
                        val showImage = false;
                        val showIcon = true;
                        // The MIUI variant passes a confirm text plus cancel and dismiss
                        // callbacks, hides the image and shows the icon; arguments are positional,
                        // so their order must match newInstance.
                        PribeZoPermissionDialog.newInstance(title, confirmCallback, confirmText, cancelCallback, dismissCallback, null, externalLinkCallback, null, pribeZoPermissionResultCallback, showImage, showIcon, null);
                    };
                } else {
                    context.getString(R.string.bw9);
                    OverlayPermissionHelper(context, overlayPermissionHelper).let { overlayPermissionHelper ->
                        Logger.e("PribeZoPermissionHelper", "showVoiceDialog");
                        val title = AppUtils2.getString2(R.string.a5s);
                        val confirmCallback = VoiceDialogConfirm(overlayPermissionHelper);
                        val confirmText = null;
                        val cancelText = null;
                        var dismissCallback = null;
                        val onClickAndroidL = VoiceDialogNoop;
                        val voicePermissionResultCallback = OverlayPermissionResult(overlayPermissionHelper);
                        val showImage = true;
                        val showIcon = false;
                        // The generic variant leaves confirm text, cancel and dismiss null and
                        // reverses the flags: image shown, icon hidden.
                        PribeZoPermissionDialog.newInstance(title, confirmCallback, confirmText, cancelText, dismissCallback, null, onClickAndroidL, null, voicePermissionResultCallback, showImage, showIcon, null);
                    };
                };
                (context as? FragmentActivity)?.let { targetActivity ->
                    if (!targetActivity.isFinishing) {
                        // The dialog is shown only when the context is a FragmentActivity that is
                        // not finishing; otherwise it is built and then dropped.
                        pribeZoPermissionDialog.show(targetActivity.getSupportFragmentManager());
                    }
                }
            } else if (RoomSessionManager.getInstance().isInRoom()) {
                // While a room session is active nothing is started; the message goes to
                // messageData, which the view observes with observeToastText.
                viewModel.emit(viewModel.messageData, AppUtils2.getString2(R.string.a5p));
            } else {
                val whitelisted = BatteryWhitelistHelper.getInstance().isWhitelisted();
                val sdkInt = Build.VERSION.SDK_INT;
                // Example: SDK 22 qualifies on any device, SDK 24 only on a vivo FunTouch device,
                // and SDK 26 never does.
                val isSupportedSdk = sdkInt == 21 || sdkInt == 22 || (sdkInt in 23..25 && isVivoFunTouchDevice());
                if (whitelisted && isSupportedSdk) {
                    Logger.e("PribeZoSwitchViewModel", "switchClick in SDK_INT:" + sdkInt);
                    // One SwitchStateListener on the view model is shared by the confirm callback
                    // and the result listener, so both update the same state.
                    val context2 = SwitchStateListener(viewModel);
                    val titleStr = AppUtils2.getString2(R.string.a5s);
                    val callback = VoiceDialogAndroidLConfirm(context, context2);
                    val listener = SwitchStateResult(context2);
                    val message = BatteryWhitelistHelper.getInstance().getWhitelistMessage();
                    val tipIconStr = null;
                    val cancelStr = null;
                    var dismissCallback = null;
                    val voiceDialogNoop = null;
                    val openManualListenner = true;
                    val confirmTextHasAdditionalBullet = false;
                    // Only this dialog passes a message as the last argument, taken from
                    // BatteryWhitelistHelper; the MIUI and generic dialogs pass null there.
                    val pribeZoPermissionDialog = PribeZoPermissionDialog.newInstance(titleStr, callback, cancelStr, tipIconStr, dismissCallback, null, voiceDialogNoop, null, listener, openManualListenner, confirmTextHasAdditionalBullet, message);
                    (context as? FragmentActivity)?.let { targetActivity ->
                        if (!targetActivity.isFinishing) {
                            pribeZoPermissionDialog.show(targetActivity.getSupportFragmentManager());
                        }
                    }
                } else {
                    // Every remaining case, including a whitelisted device on an SDK that does not
                    // qualify, starts the float window at once.
                    viewModel.startFloatWindow();
                }
            }
        }
    }
}
