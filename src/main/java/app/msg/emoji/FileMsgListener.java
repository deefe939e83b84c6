/*
 * Binder interface with no methods of its own, plus a converter from an IBinder. asInterface
 * returns null for a null binder. It returns the local object when queryLocalInterface finds one
 * that implements the interface, and otherwise wraps the binder in a proxy that only exposes it
 * through asBinder.
 */
package app.msg.emoji;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface FileMsgListener extends IInterface {

    /**
     * Local-side IPC implementation stub class.
     */
    public abstract static class Stub extends Binder implements FileMsgListener {

        public static class Proxy2 implements FileMsgListener {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }

        public static FileMsgListener asInterface(IBinder obj) {
            if(obj == null) {
                return null;
            }

            IInterface iin = obj.queryLocalInterface("com.yy.sdk.module.msg.IFileMsgListener");
            if(iin != null && iin instanceof FileMsgListener) {
                return ((FileMsgListener)iin);
            }

            return new Proxy2(obj);
        }
    }
}
