/*
 * Callback through which the promotion service delivers promotions and a status code. The proxy
 * sends code 1 with a typed list of TextPromotionExtraInfo, or code 2 with one int, each as a
 * blocking call. The stub reads the same layout and calls the matching method on this object,
 * which it casts to PromotionListenerStub. Every handled code writes no exception to the reply, so
 * the proxy's readException returns normally.
 */
package app.promo.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.promo.TextPromotionExtraInfo;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.PromotionListenerStub;

public interface TextPromotionListener extends IInterface {
   void onPromotionsReceived(List<TextPromotionExtraInfo> list) throws RemoteException;

   void onPromotionStatus(int status) throws RemoteException;

   public abstract static class TextPromotionListenerStub extends Binder implements TextPromotionListener {
      public static final int DEFAULT_CODE = 0;

      /**
       * Attaching the descriptor lets queryLocalInterface in PromotionManagerStub return this
       * object directly to in-process callers.
       */
      public TextPromotionListenerStub() {
         this.attachInterface(this, "com.yy.sdk.module.promo.ITextPromotionListener");
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // Both handled codes cast this to PromotionListenerStub, so other subclasses of this stub
         // cannot serve them.
         if (code != 1) {
            if (code != 2) {
               // INTERFACE_TRANSACTION
               if (code != 1598968902) {
                  return super.onTransact(code, data, reply, flags);
               }
               reply.writeString("com.yy.sdk.module.promo.ITextPromotionListener");
               return true;
            }
            data.enforceInterface("com.yy.sdk.module.promo.ITextPromotionListener");
            int status = data.readInt();
            ((PromotionListenerStub) this).onPromotionStatus(status);
            reply.writeNoException();
            return true;
         }
         data.enforceInterface("com.yy.sdk.module.promo.ITextPromotionListener");
         // createTypedArrayList builds each element with TextPromotionExtraInfo.CREATOR and
         // returns null when the proxy wrote a null list.
         ArrayList<TextPromotionExtraInfo> list = data.createTypedArrayList(TextPromotionExtraInfo.CREATOR);
         ((PromotionListenerStub) this).onPromotionsReceived(list);
         reply.writeNoException();
         return true;
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      public static class TextPromotionListenerProxy implements TextPromotionListener {
         public IBinder remote;

         public TextPromotionListenerProxy(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }

         @Override
         public void onPromotionsReceived(List<TextPromotionExtraInfo> list) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.yy.sdk.module.promo.ITextPromotionListener");
               // writeTypedList writes the size and then each element, or a null marker for a null
               // list, matching createTypedArrayList on the stub.
               _data.writeTypedList(list);
               // Flags 0 block until the stub's handler has returned and written the reply.
               if (!this.remote.transact(1, _data, _reply, 0)) {
                  int defaultCode = TextPromotionListenerStub.DEFAULT_CODE;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }

         }

         @Override
         public void onPromotionStatus(int status) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.yy.sdk.module.promo.ITextPromotionListener");
               _data.writeInt(status);
               // Status uses code 2, the branch the stub reads as a single int.
               if (!this.remote.transact(2, _data, _reply, 0)) {
                  int defaultCode = TextPromotionListenerStub.DEFAULT_CODE;
               }

               _reply.readException();
            } finally {
               // Both Parcels are recycled in finally whether or not the call throws.
               _reply.recycle();
               _data.recycle();
            }

         }
      }
   }
}
