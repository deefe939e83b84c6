/*
 * Holds the Android context, the AppConfig and the LinkdListenerSet that
 * AdvertManagerStub.onTransact reads, after casting itself to this class, when it builds an advert
 * request.
 */
package app.advert;

import android.content.Context;

import com.yy.sdk.config2.AppConfig;

import net.renvatec.listener.LinkdListenerSet;

public class AdvertContext extends AdvertManager.AdvertManagerStub {

    public static final int DEFAULT_VALUE = 0;
    public AppConfig deviceInfo;
    public Context context;
    public LinkdListenerSet requester;

    public AdvertContext(Context context, AppConfig appConfig, LinkdListenerSet linkdListenerSet) {
        this.context = context;
        this.deviceInfo = appConfig;
        this.requester = linkdListenerSet;
    }
}
