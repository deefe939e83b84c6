/*
 * Server side of a Binder message service: onTransact reads each incoming call by its code and
 * either consumes the arguments or passes them to MsgManagerImpl. Each handled code first checks
 * the descriptor token. Codes 3 to 10 come in pairs per message type: text, picture, voice and
 * video. The odd code of each pair replies with no exception and -1 as a long, and the even one
 * writes nothing. Codes 11 to 13 cast this to MsgManagerImpl, so they need that to be the concrete
 * class.
 */
package app.msg.emoji;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.huanju.datatypes.YYMessage;
import com.yy.huanju.datatypes.YYPictureMessage;
import com.yy.huanju.datatypes.YYVideoMessage;
import com.yy.huanju.datatypes.YYVoiceMessage;

public interface MsgManager extends IInterface {

    /**
     * Local-side IPC implementation stub class.
     */
    public abstract static class Stub extends Binder implements MsgManager {

        /**
         * Client-side wrapper that keeps the remote binder and offers no calls beyond asBinder.
         */
        public static class Proxy2 implements MsgManager {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }

        public static final int NO_FLAGS = 0;

        /**
         * Registers this object under the descriptor so queryLocalInterface in the same process
         * returns it directly instead of a proxy.
         */
        public Stub() {
            this.attachInterface(this, "com.yy.sdk.module.msg.IMsgManager");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1598968902 skips the switch and answers with the descriptor string; every other
            // code goes through the switch.
            if (code != 1598968902) {
                switch (code) {
                    case 1: {
                        // Codes 1 and 2 read one long and return without writing a reply.
                        data.enforceInterface("com.yy.sdk.module.msg.IMsgManager");
                        data.readLong();
                        return true;
                    }
                    case 2: {
                        data.enforceInterface("com.yy.sdk.module.msg.IMsgManager");
                        data.readLong();
                        return true;
                    }
                    case 3: {
                        data.enforceInterface("com.yy.sdk.module.msg.IMsgManager");
                        // A leading int says whether a parcelled message follows; zero means null
                        // and nothing more is read for it.
                        if (data.readInt() != 0) {
                            YYMessage message = YYMessage.CREATOR.createFromParcel(data);
                        }
                        reply.writeNoException();
                        // The caller reads the no-exception header and then this long, which is
                        // always -1 here.
                        reply.writeLong(-1L);
                        return true;
                    }
                    case 4: {
                        data.enforceInterface("com.yy.sdk.module.msg.IMsgManager");
                        // Same parsing as code 3, but nothing is written to the reply.
                        if (data.readInt() != 0) {
                            YYMessage message = YYMessage.CREATOR.createFromParcel(data);
                        }
                        return true;
                    }
                    case 5: {
                        data.enforceInterface("com.yy.sdk.module.msg.IMsgManager");
                        if (data.readInt() != 0) {
                            YYPictureMessage message = YYPictureMessage.CREATOR.createFromParcel(data);
                        }
                        // The file listener binder follows the optional picture in the parcel and
                        // is converted by asInterface; the result is not stored.
                        FileMsgListener.Stub.asInterface(data.readStrongBinder());
                        reply.writeNoException();
                        reply.writeLong(-1L);
                        return true;
                    }
                    case 6: {
                        data.enforceInterface("com.yy.sdk.module.msg.IMsgManager");
                        if (data.readInt() != 0) {
                            YYPictureMessage message = YYPictureMessage.CREATOR.createFromParcel(data);
                        }
                        FileMsgListener.Stub.asInterface(data.readStrongBinder());
                        return true;
                    }
                    case 7: {
                        data.enforceInterface("com.yy.sdk.module.msg.IMsgManager");
                        if (data.readInt() != 0) {
                            YYVoiceMessage message = YYVoiceMessage.CREATOR.createFromParcel(data);
                        }
                        FileMsgListener.Stub.asInterface(data.readStrongBinder());
                        reply.writeNoException();
                        reply.writeLong(-1L);
                        return true;
                    }
                    case 8: {
                        data.enforceInterface("com.yy.sdk.module.msg.IMsgManager");
                        if (data.readInt() != 0) {
                            YYVoiceMessage message = YYVoiceMessage.CREATOR.createFromParcel(data);
                        }
                        FileMsgListener.Stub.asInterface(data.readStrongBinder());
                        return true;
                    }
                    case 9: {
                        data.enforceInterface("com.yy.sdk.module.msg.IMsgManager");
                        if (data.readInt() != 0) {
                            YYVideoMessage message = YYVideoMessage.CREATOR.createFromParcel(data);
                        }
                        FileMsgListener.Stub.asInterface(data.readStrongBinder());
                        reply.writeNoException();
                        reply.writeLong(-1L);
                        return true;
                    }
                    case 10: {
                        data.enforceInterface("com.yy.sdk.module.msg.IMsgManager");
                        if (data.readInt() != 0) {
                            YYVideoMessage message = YYVideoMessage.CREATOR.createFromParcel(data);
                        }
                        FileMsgListener.Stub.asInterface(data.readStrongBinder());
                        return true;
                    }
                    case 11: {
                        data.enforceInterface("com.yy.sdk.module.msg.IMsgManager");
                        // Arguments arrive in the writer's order: the uid array, the welcome flag
                        // as an int where nonzero means true, then the welcome text, which may be
                        // null.
                        int[] uids = data.createIntArray();
                        boolean showWelcome = data.readInt() != 0;
                        String welcomeMsg = data.readString();
                        ((MsgManagerImpl) this).syncOfficialMsg(uids, showWelcome, welcomeMsg);
                        return true;
                    }
                    case 12: {
                        data.enforceInterface("com.yy.sdk.module.msg.IMsgManager");
                        int uid = data.readInt();
                        ((MsgManagerImpl) this).officialManager.sendWelcomeMsg(uid);
                        return true;
                    }
                    case 13: {
                        data.enforceInterface("com.yy.sdk.module.msg.IMsgManager");
                        // A null binder clears the listener. A binder from this process is used as
                        // is, and one from another process is wrapped in a proxy that makes
                        // one-way calls.
                        IBinder binder = data.readStrongBinder();
                        BroadcastMsgListener listener;
                        if (binder == null) {
                            listener = null;
                        } else {
                            IInterface iin = binder.queryLocalInterface("com.yy.sdk.module.msg.IBroadcastMsgListener");
                            listener = iin != null && iin instanceof BroadcastMsgListener
                                    ? (BroadcastMsgListener) iin
                                    : new BroadcastMsgListener.Stub.Proxy2(binder);
                        }
                        ((MsgManagerImpl) this).broadcastListener = listener;
                        return true;
                    }
                    default: {
                        // Unknown codes fall back to Binder's default handling.
                        return super.onTransact(code, data, reply, flags);
                    }
                }
            }
            reply.writeString("com.yy.sdk.module.msg.IMsgManager");
            return true;
        }
    }
}
