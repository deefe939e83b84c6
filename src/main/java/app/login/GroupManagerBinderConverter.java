/*
 * Turns an IBinder into a GroupManager. Null gives null, a local GroupManager found under the
 * descriptor is reused as is, and otherwise a Stub.Proxy2 wraps the binder for calls across it.
 */
package app.login;

import android.os.IBinder;
import android.os.IInterface;
import app.group.chatroom.GroupManager;
import service.binder.ProxyFactory;

public class GroupManagerBinderConverter implements ProxyFactory<Object> {
    public GroupManagerBinderConverter() {
    }

    @Override // service.binder.ProxyFactory
    public Object createProxy(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.yy.sdk.module.group.IGroupManager");
        // A non-null local interface of another type is treated like a remote binder and gets the
        // proxy.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof GroupManager)) ? new GroupManager.Stub.Proxy2(iBinder) : (GroupManager) queryLocalInterface;
    }
}
