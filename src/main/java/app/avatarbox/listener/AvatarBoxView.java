/*
 * Declares what a host offers for avatar frames: lifecycle binding with a listener, state refresh,
 * and buy and use requests that report an integer result through a Kotlin function callback.
 */
package app.avatarbox.listener;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Metadata
public interface AvatarBoxView {
    void bindLifecycle(Lifecycle lifecycle, AvatarListener listener);

    void setEnabledState(boolean forceRefresh);

    boolean updateState(boolean forceRefresh);

    void attachActivity(Activity activity);

    boolean isReady();

    void requestBuy(int frameId, boolean use, Function1<? super Integer, Unit> onResult);

    void requestUse(int toUid, int frameId, byte type, Function1<? super Integer, Unit> onResult);
}
