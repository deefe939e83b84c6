/*
 * Callback for note-sending results as seen from the caller. Each proxy method writes the
 * interface token and one result int, makes a blocking transaction and rethrows any exception
 * written into the reply. The transaction code selects the method on the receiving side.
 */
package app.note.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SendNoteListener extends IInterface {
   void onNoteSendDone(int res) throws RemoteException;

   void onNoteUpdated(int res) throws RemoteException;

   public abstract static class SendNoteListenerStub extends Binder implements SendNoteListener {
      public static final int DEFAULT_CODE = 0;

      public static class SendNoteListenerProxy implements SendNoteListener {
         public IBinder remote;

         public SendNoteListenerProxy(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }

         @Override
         public void onNoteSendDone(int res) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.yy.sdk.module.note.ISendNoteListener");
               _data.writeInt(res);
               // onNoteSendDone travels as code 2, not 1, so a receiver must map code 2 to this
               // method.
               if (!this.remote.transact(2, _data, _reply, 0)) {
                  int defaultCode = SendNoteListenerStub.DEFAULT_CODE;
               }

               // readException returns normally only when the receiver wrote no exception.
               _reply.readException();
            } finally {
               // Both Parcels are recycled in finally even if transact or readException throws.
               _reply.recycle();
               _data.recycle();
            }

         }

         @Override
         public void onNoteUpdated(int res) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.yy.sdk.module.note.ISendNoteListener");
               _data.writeInt(res);
               // onNoteUpdated travels as code 1.
               if (!this.remote.transact(1, _data, _reply, 0)) {
                  int defaultCode = SendNoteListenerStub.DEFAULT_CODE;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }

         }
      }
   }
}
