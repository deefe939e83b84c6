/*
 * Receives advert requests over Binder and forwards them to the server. Transaction 1 carries a
 * listener binder and an ad type, which onTransact turns into a PAppGetAdvert. It hands that
 * request to the requester of the AdvertContext it casts itself to, with the listener wrapped in
 * the callback that will receive the answer. The stub must therefore be an AdvertContext at
 * runtime. The proxy holds only the remote binder, since the interface declares no calls of its
 * own.
 */
package app.advert;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.yy.sdk.module.advert.AdvertManager$1;

import app.advert2.PAppGetAdvert;

import app.core.AppVersion2;

public interface AdvertManager extends IInterface {

    public static abstract class AdvertManagerStub extends Binder implements AdvertManager {
        public static final int DEFAULT_VALUE = 0;

        public AdvertManagerStub() {
            attachInterface(this, "com.yy.sdk.module.advert.IAdvertManager");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.yy.sdk.module.advert.IAdvertManager");
                return true;
            }
            // Reads must follow the caller's write order: token, listener binder, then the ad type
            // string.
            data.enforceInterface("com.yy.sdk.module.advert.IAdvertManager");
            IBinder binder = data.readStrongBinder();
            AdvertListener advertListener = null;
            if (binder != null) {
                IInterface localInterface = binder.queryLocalInterface("com.yy.sdk.module.advert.IAdvertListener");
                // A binder from another process has no local interface, so it is wrapped in a
                // proxy. A null binder leaves the listener null, and it is passed on as null.
                if (localInterface == null || !(localInterface instanceof AdvertListener)) {
                    advertListener = new AdvertListener.AdvertListenerStub.AdvertListenerProxy(binder);
                } else {
                    advertListener = (AdvertListener) localInterface;
                }
            }
            String adType = data.readString();
            AdvertContext advertContext = (AdvertContext) this;
            int seqId = advertContext.requester.getState();
            PAppGetAdvert pAppGetAdvert = new PAppGetAdvert();
            pAppGetAdvert.appId = advertContext.deviceInfo.getAppId();
            pAppGetAdvert.seqId = seqId;
            pAppGetAdvert.uid = advertContext.deviceInfo.getUid();
            pAppGetAdvert.attrs.put("device_type", "2");
            pAppGetAdvert.attrs.put("phone", String.valueOf(advertContext.deviceInfo.userData.name));
            // TextUtils.isEmpty is true for both null and "", so ad_type and version are sent only
            // when they hold text. Version also needs a non-null context.
            if (!TextUtils.isEmpty(adType)) {
                pAppGetAdvert.attrs.put("ad_type", adType);
            }
            if (advertContext.context != null) {
                String version = AppVersion2.getVersionName();
                if (!TextUtils.isEmpty(version)) {
                    pAppGetAdvert.attrs.put("version", version);
                }
            }
            advertContext.requester.sendCallback(pAppGetAdvert, new AdvertManager$1(advertContext, advertListener));
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class AdvertManagerProxy implements AdvertManager {
            public IBinder remote;

            public AdvertManagerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
