/*
 * Binder contract for registering a text-promotion listener with the promotion service. The proxy
 * sends the listener's binder one-way as code 1. The stub, which PromotionInfoManager extends,
 * turns the binder back into a listener and passes it to setListener. It uses the local object
 * when caller and service share a process, and a proxy otherwise.
 */
package app.promo.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.promo.PromotionInfoManager;

public interface PromotionManagerInterface extends IInterface {
   void setListener(TextPromotionListener listener) throws RemoteException;

   public abstract static class PromotionManagerStub extends Binder implements PromotionManagerInterface {
      public static final int DEFAULT_CODE = 0;

      public PromotionManagerStub() {
         this.attachInterface(this, "com.yy.sdk.module.promo.IPromotionManager");
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // Code 1 casts this to PromotionInfoManager, so only that subclass can serve it.
         if (code != 1) {
            // INTERFACE_TRANSACTION
            if (code != 1598968902) {
               return super.onTransact(code, data, reply, flags);
            }
            reply.writeString("com.yy.sdk.module.promo.IPromotionManager");
            return true;
         }
         data.enforceInterface("com.yy.sdk.module.promo.IPromotionManager");
         IBinder binder = data.readStrongBinder();
         TextPromotionListener listener;
         // A null binder reaches setListener as null.
         if (binder == null) {
            listener = null;
         } else {
            // queryLocalInterface returns non-null only for an in-process binder whose descriptor
            // matches; the instanceof check guards the cast.
            IInterface localInterface = binder.queryLocalInterface("com.yy.sdk.module.promo.ITextPromotionListener");
            listener = localInterface != null && localInterface instanceof TextPromotionListener
                  ? (TextPromotionListener) localInterface
                  : new TextPromotionListener.TextPromotionListenerStub.TextPromotionListenerProxy(binder);
         }
         ((PromotionInfoManager) this).setListener(listener);
         return true;
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      public static class PromotionManagerProxy implements PromotionManagerInterface {
         public IBinder remote;

         public PromotionManagerProxy(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }

         @Override
         public void setListener(TextPromotionListener listener) throws RemoteException {
            Parcel _data = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.yy.sdk.module.promo.IPromotionManager");
               // A non-null listener must be stub-based to pass this cast; a null listener passes
               // it and writes a null binder.
               _data.writeStrongBinder((TextPromotionListener.TextPromotionListenerStub)listener);
               // The call is one-way with no reply Parcel, so the caller does not wait for
               // setListener to run and gets no remote exception back.
               if (!this.remote.transact(1, _data, (Parcel)null, 1)) {
                  int defaultCode = PromotionManagerStub.DEFAULT_CODE;
               }

            } finally {
               _data.recycle();
            }
         }
      }
   }
}
