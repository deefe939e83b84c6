/*
 * Click handler that turns off quick sound effects for the room session. It clears the session's
 * fastSoundEffectOpened flag, asks the FastSoundEffectCallback component found through the view's
 * manager to remove the view, and shows a text toast from R.string.buo.
 */
package app.soundeffect.view;

import android.view.View;

import app.AppUtils;
import app.apm.util.AppUtils2;
import app.room.session.RoomSessionManager;
import app.soundeffect.listener.FastSoundEffectCallback;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.soundeffect.view.FastSoundEffectView;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

public final class SoundEffectResetClickListener implements View.OnClickListener {
    public final FastSoundEffectView fastSoundEffectView;

    @Override
    public final void onClick(View view) {
        FastSoundEffectView effectView = this.fastSoundEffectView;
        Intrinsics.checkNotNullParameter(effectView, "this$0");
        // The flag is cleared whether or not the lookup below finds a callback component.
        RoomSessionManager.getInstance().fastSoundEffectOpened = false;
        // The shared SoundEffectRemoveConsumer does the removal on whatever component the lookup
        // returns.
        AppUtils.applyToComponent(effectView.manager, FastSoundEffectCallback.class, SoundEffectRemoveConsumer.instance);
        HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(R.string.buo), 0, 0L, 6);
    }

    public SoundEffectResetClickListener(FastSoundEffectView customView) {
        this.fastSoundEffectView = customView;
    }
}
