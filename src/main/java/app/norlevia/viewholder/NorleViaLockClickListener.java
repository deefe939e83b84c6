/*
 * Click handler for the locked-slot row that NorleViaLockHolder builds. Each click first reports
 * action 56. If the holder's fragment is attached, it then shows a centred confirm dialog whose
 * buttons report action 57. Only the confirm button asks the NorleViaPresenter from ServiceLocator
 * to unlock another position.
 */
package app.norlevia.viewholder;

import android.view.View;
import android.view.Gravity;

import androidx.fragment.app.Fragment;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contactinfo.display.norlevia.model.NorleViaLockBean;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import kotlin.Pair;
import kotlin.Unit;

import app.service.ServiceLocator;
import norlevia.callback.NorleViaPresenter;

import app.pref.Preferences;
import app.apm.util.AppUtils2;
import app.livestats.StatisManager;

public final class NorleViaLockClickListener implements View.OnClickListener {
    public final NorleViaLockBean data;
    public final NorleViaLockHolder holder;

    public NorleViaLockClickListener(NorleViaLockBean norleViaLockBean, NorleViaLockHolder norleViaLockHolder) {
        this.data = norleViaLockBean;
        this.holder = norleViaLockHolder;
    }

    @Override
    public final void onClick(View view) {
        NorleViaLockBean norleViaLockBean = this.data;
        BaseHolderProxy baseHolderProxy = this.holder;
        Intrinsics.checkNotNullParameter(norleViaLockBean, "$data");
        // Both captured references are null-checked, so a listener built with a null bean or
        // holder fails here.
        Intrinsics.checkNotNullParameter(baseHolderProxy, "this$0");
        // is_mine is 1 when the row's uid equals the uid stored in Preferences.environment and 0
        // otherwise; location is always 1.
        StatisManager.InstanceHolder.instance.report("0102042", MapsKt.mapOf(new Pair("action", "56"), new Pair("is_mine", norleViaLockBean.getUid() == Preferences.environment.uid.get() ? "1" : "0"), new Pair("location", "1")));
        Fragment attachFragment = baseHolderProxy.getAttachFragment();
        // Without an attached fragment there is no FragmentManager to show the dialog, so the
        // click only reports action 56.
        if (attachFragment != null) {
            // Confirm reports window_action 1 and unlocks one more seat for the row's uid, as the
            // built grid's lock holder does; cancel only reports window_action 0.
            String isMine = norleViaLockBean.getUid() == Preferences.environment.uid.get() ? "1" : "0";
            // The dialog has no title; its message is string sh, its positive label a0j and its
            // negative label a0i.
            CommonDialogV3.Companion.create(null, AppUtils2.getString(dora.voice.changer.R.string.sh), Gravity.CENTER, AppUtils2.getString(dora.voice.changer.R.string.a0j), () -> {
                StatisManager.InstanceHolder.instance.report("0102042", MapsKt.mapOf(new Pair("action", "57"), new Pair("is_mine", isMine), new Pair("window_action", "1")));
                NorleViaPresenter service = ServiceLocator.get(NorleViaPresenter.class);
                // If no presenter is registered the unlock is skipped, although the confirm event
                // has already been reported.
                if (service != null) {
                    service.unlockMorePosition(norleViaLockBean.getUid());
                }
                return Unit.INSTANCE;
            }, true, AppUtils2.getString(dora.voice.changer.R.string.a0i), () -> {
                StatisManager.InstanceHolder.instance.report("0102042", MapsKt.mapOf(new Pair("action", "57"), new Pair("is_mine", isMine), new Pair("window_action", "0")));
                return Unit.INSTANCE;
            }, false, null, false, null, null, null, false, null, false, null, false, null, true).show(attachFragment.getFragmentManager());
        }
    }
}
