package app.avatarbox.listener;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Metadata
public interface AvatarBoxView {
    /**
     * Listeners are registered against a lifecycle so they can be tied to its owner.
     */
    void addListener(Lifecycle lifecycle, AvatarListener listener);

    void pullMyAvatarList(boolean forceRefresh);

    boolean pullPurchasableAvatarList(boolean forceRefresh);

    void bindActivity(Activity activity);

    boolean isLoading();

    void useAvatar(int avatarId, boolean use, Function1<? super Integer, Unit> onResult);

    void purchaseAvatar(int avatarId, int amount, byte type, Function1<? super Integer, Unit> onResult);
}
