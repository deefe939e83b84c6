/*
 * Turns an IBinder into an AvatarBoxService. It returns null for a null binder and the
 * same-process object when the binder already holds one. Otherwise it returns a proxy that
 * forwards calls across the binder.
 */
package app.login;

import android.os.IBinder;
import android.os.IInterface;

import app.avatar.AvatarBoxService;
import service.binder.ProxyFactory;

public class AvatarBoxManagerResolver implements ProxyFactory<Object> {
    @Override // service.binder.ProxyFactory
    public Object createProxy(IBinder binder) {
        int version = AvatarBoxService.AvatarBoxServiceStub.DEFAULT_VALUE;
        AvatarBoxService avatarBoxService;
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when one was attached in this process under
        // exactly this descriptor string.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.yy.sdk.module.avatarbox.IAvatarManager");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof AvatarBoxService)) {
            avatarBoxService = new AvatarBoxService.AvatarBoxServiceStub.AvatarBoxServiceProxy(binder);
        } else {
            avatarBoxService = (AvatarBoxService) queryLocalInterface;
        }
        return avatarBoxService;
    }
}
