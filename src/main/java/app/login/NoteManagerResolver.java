/*
 * Resolves an IBinder to a NoteManagerInterface: null for a null binder, the local object when
 * queryLocalInterface returns one of that type, and otherwise a NoteManagerProxy that sends each
 * call through the binder.
 */
package app.login;

import android.os.IBinder;
import android.os.IInterface;

import app.note.ipc.NoteManagerInterface;
import service.binder.ProxyFactory;

public class NoteManagerResolver implements ProxyFactory<Object> {
    @Override // service.binder.ProxyFactory
    public Object createProxy(IBinder binder) {
        int version = NoteManagerInterface.NoteManagerStub.DEFAULT_CODE;
        NoteManagerInterface noteManagerInterface;
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.yy.sdk.module.note.INoteManager");
        // A local object of some other type also falls through to the proxy, since the instanceof
        // test must pass as well.
        if (queryLocalInterface == null || !(queryLocalInterface instanceof NoteManagerInterface)) {
            noteManagerInterface = new NoteManagerInterface.NoteManagerStub.NoteManagerProxy(binder);
        } else {
            noteManagerInterface = (NoteManagerInterface) queryLocalInterface;
        }
        return noteManagerInterface;
    }
}
