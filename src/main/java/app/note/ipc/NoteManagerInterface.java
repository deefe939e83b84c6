/*
 * Binder contract for sending notes. The stub, which NoteManager extends, answers the descriptor
 * query and decodes code 1 into a SendNoteReq, which it sends through the manager's dispatcher.
 * The listener carried in the same transaction is passed to the NoteManager$1 callback.
 */
package app.note.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.note.NoteManager$1;

import q.y.c.s.note.SendNoteReq;

import java.util.ArrayList;

public interface NoteManagerInterface extends IInterface {
   public abstract static class NoteManagerStub extends Binder implements NoteManagerInterface {
      public static final int DEFAULT_CODE = 0;

      public NoteManagerStub() {
         this.attachInterface(this, "com.yy.sdk.module.note.INoteManager");
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         if (code != 1) {
            // INTERFACE_TRANSACTION
            if (code != 1598968902) {
               return super.onTransact(code, data, reply, flags);
            }
            reply.writeString("com.yy.sdk.module.note.INoteManager");
            return true;
         }
         // Send note request, handled directly by the manager
         data.enforceInterface("com.yy.sdk.module.note.INoteManager");
         // Fields are read in a fixed order: room id, content, user id list, then listener binder.
         // A sender must write them in the same order.
         long roomId = data.readLong();
         String content = data.readString();
         // The stub class's loader resolves any Parcelable or Serializable list elements; the list
         // is raw, so element types are not checked here.
         ArrayList userIds = data.readArrayList(this.getClass().getClassLoader());
         IBinder binder = data.readStrongBinder();
         SendNoteListener listener;
         // A null binder gives a null listener, which is still passed to the callback.
         if (binder == null) {
            listener = null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.yy.sdk.module.note.ISendNoteListener");
            listener = localInterface != null && localInterface instanceof SendNoteListener
                  ? (SendNoteListener) localInterface
                  : new SendNoteListener.SendNoteListenerStub.SendNoteListenerProxy(binder);
         }
         // Because of this cast, only a NoteManager can serve code 1.
         NoteManager manager = (NoteManager) this;
         SendNoteReq req = new SendNoteReq();
         req.seqId = manager.dispatcher.getState();
         req.roomId = roomId;
         req.content = content;
         req.userIds = userIds;
         // Nothing is written to reply; the outcome is left to the NoteManager$1 callback that
         // holds the listener.
         manager.dispatcher.sendCallback(req, new NoteManager$1(manager, listener));
         return true;
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      public static class NoteManagerProxy implements NoteManagerInterface {
         public IBinder remote;

         public NoteManagerProxy(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }
      }
   }
}
