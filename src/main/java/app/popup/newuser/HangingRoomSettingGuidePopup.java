/*
 * Decides whether to show a one-time guide dialog for the hanging-room setting, and either shows
 * it or tells the popup lifecycle to skip it. showView passes through a chain of gates. The
 * activity must be alive, RoomStatManager must report an abnormal last exit, and
 * BatteryWhitelistHelper must support the device. The guide must also not have been shown before,
 * and the HangingRoomGuideNotifier switch must be off. Every path ends by cancelling the
 * PopupLifecycle or binding it to a dialog. Past the gates, it resets stored hanging-room
 * preferences, raises the red star through EventRegistry, reports an exposure event and marks the
 * guide as shown.
 */
package app.popup.newuser;

import android.text.TextUtils;

import app.apm.util.AppUtils2;
import app.compat.guide.BatteryWhitelistHelper;
import q.y.a.eventcenter.EventRegistry;
import app.livestats.StatisManager;
import app.logging.Logger;
import app.permission.prompt.OptionalCallAction;
import app.permission.prompt.OptionalCallWrapper;
import app.pref.Preferences;
import app.popup.queue.GatedMainPopup;
import app.popup.queue.PopupLifecycle;
import app.room.pkstat.RoomStatManager;
import app.settings.hangingroom.HangingRoomGuideNotifier;
import app.settings.hangingroom.HangingRoomRedStarListener;
import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.event.Publisher;
import com.yy.huanju.mainpopup.common.PopupPriority;
import com.yy.huanju.settings.hangingroom.HangingRoomSettingGuideCancelListener;
import com.yy.huanju.settings.hangingroom.HangingRoomSettingGuideConfirmListener;
import com.yy.huanju.settings.hangingroom.HangingRoomSettingStatReport;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

@Metadata
public final class HangingRoomSettingGuidePopup extends GatedMainPopup {
    /**
     * Both public fields are returned unchanged by getName and getPriority, so assigning them
     * changes what the getters report.
     */
    public String name = "HangingRoomSettingGuidePopup";

    public PopupPriority priority = PopupPriority.HANGING_ROOM_SETTING_GUIDE;

    @Override
    public PopupPriority getPriority() {
        return this.priority;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void showView(BaseActivity<?> baseActivity, PopupLifecycle popupLifecycle) {
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        Intrinsics.checkNotNullParameter(popupLifecycle, "popupCallback");
        if (baseActivity.isNotFinishedOrFinishing()) {
            Intrinsics.checkNotNullParameter(popupLifecycle, "popupCallback");
            Objects.requireNonNull(RoomStatManager.getInstance());
            // This is a static field read after getInstance(). A normal last exit (false) cancels
            // at once, so the guide only appears after an abnormal exit.
            boolean isErrKilled = RoomStatManager.lastExitAbnormal;
            CommonUtils.logBoolean("showHangingRoomSettingGuideDialog isErrKilled: ", isErrKilled, "HangingRoomSettingGuideUtil");
            if (!isErrKilled) {
                popupLifecycle.cancel();
            } else if (!BatteryWhitelistHelper.getInstance().isSupported()) {
                popupLifecycle.cancel();
            } else {
                // Both values are read before branching so the log below records them. The shown
                // flag is checked first, so once it is true every later call cancels at the next
                // branch.
                boolean isGuideDialogShown = Preferences.StatPrefHolder.guideDialogShown.getValue();
                boolean isGuideSwitchOn = HangingRoomGuideNotifier.shouldShowGuide();
                Logger.debug("HangingRoomSettingGuideUtil", "showHangingRoomSettingGuideDialog isHangingRoomSettingGuideDialogShow: " + isGuideDialogShown + ",isHangingRoomSettingGuideSwitch:" + isGuideSwitchOn);
                if (isGuideDialogShown) {
                    popupLifecycle.cancel();
                } else if (isGuideSwitchOn) {
                    popupLifecycle.cancel();
                    Preferences.StatPrefHolder.guideDialogShown.setValue(true);
                } else {
                    // Both settings are cleared before the dialog appears. SleepModeSetting is
                    // cleared only on devices that BatteryWhitelistHelper marks as special.
                    if (BatteryWhitelistHelper.getInstance().isSpecialDevice()) {
                        Preferences.StatPrefHolder.SleepModeSetting.setValue(false);
                    }
                    Preferences.StatPrefHolder.HangingRoomSetting.setValue(false);
                    // The red star is set and broadcast only when redStarEnabled is true.
                    if (Preferences.StatPrefHolder.redStarEnabled.getValue()) {
                        Preferences.StatPrefHolder.redStarState.setValue(true);
                        Intrinsics.checkNotNullParameter(HangingRoomRedStarListener.class, "clz");
                        // Looks up the Publisher for the listener class in the shared registry
                        // map, creating and storing one on first use so later posts of the same
                        // type reuse it.
                        Map publishers = EventRegistry.publishers;
                        Publisher publisher = (Publisher) publishers.get(HangingRoomRedStarListener.class);
                        if (publisher == null) {
                            Class<HangingRoomRedStarListener> clz = HangingRoomRedStarListener.class;
                            publisher = new Publisher<>(HangingRoomRedStarListener.class, EventRegistry.observers);
                            publishers.put(clz, publisher);
                        }
                        // The proxy forwards the call to every registered listener of this type
                        ((HangingRoomRedStarListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass},
                                publisher)).refreshHangingRoomRedStar(true);
                    }
                    String title = AppUtils2.getString2(R.string.asu);
                    String message = AppUtils2.getString2(R.string.ast);
                    String confirmText = AppUtils2.getString2(R.string.b_p);
                    String cancelText = AppUtils2.getString2(R.string.b11);
                    HangingRoomSettingGuideCancelListener cancelListener = HangingRoomSettingGuideCancelListener.INSTANCE;
                    HangingRoomSettingGuideConfirmListener confirmListener = HangingRoomSettingGuideConfirmListener.INSTANCE;
                    // A finishing activity cancels instead of showing. The stat report and the
                    // shown flag below still run on this path, so the guide will not be offered
                    // again.
                    if (baseActivity.isFinishing()) {
                        popupLifecycle.cancel();
                    } else {
                        // An empty cancel string is passed to the dialog as null rather than as an
                        // empty label.
                        String negativeText = TextUtils.isEmpty(cancelText) ? null : cancelText;
                        // The confirm and cancel singletons are wrapped in OptionalCallWrapper and
                        // OptionalCallAction before being handed to the dialog.
                        OptionalCallWrapper positiveListener = new OptionalCallWrapper(confirmListener);
                        OptionalCallAction negativeListener = new OptionalCallAction(cancelListener);
                        CommonDialogV3 dialog = CommonDialogV3.Companion.newInstance(title, message, 17, confirmText, positiveListener, true, negativeText, negativeListener, true, null,
                                false, null, null, null, false, null, false, null, false, null, true);
                        // Binding before show ties the lifecycle to this dialog instead of
                        // cancelling it.
                        popupLifecycle.bindLifecycle(dialog);
                        dialog.show(baseActivity.getSupportFragmentManager());
                    }
                    HangingRoomSettingStatReport hangingRoomSettingStatReport = HangingRoomSettingStatReport.HANGING_ROOM_GUIDE_MAIN_PAGE_DIALOG_EXPOSE;
                    // The switch is read again for the report. For example, a false switch yields
                    // a map holding the action code and "switch" set to "0".
                    Boolean switchState = HangingRoomGuideNotifier.shouldShowGuide();
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    map.put("action", String.valueOf(hangingRoomSettingStatReport.getAction()));
                    if (switchState != null) {
                        map.put("switch", switchState.booleanValue() ? "1" : "0");
                    }
                    CommonUtils.concatMap("send hanging room setting stat : ", map);
                    StatisManager.instance.reportEvent("0502001", map);
                    // The flag is written last, so an exception in any earlier step leaves it
                    // false and the guide can be offered again.
                    Preferences.StatPrefHolder.guideDialogShown.setValue(true);
                }
            }
        } else {
            popupLifecycle.cancel();
        }
    }
}
