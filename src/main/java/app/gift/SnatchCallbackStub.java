/*
 * Binder callback for gift snatching that forwards each event to every listener on the given
 * GiftManager2. A success passes only the snatch list to onSnatchInfoChanged, dropping status and
 * time, and an error passes its type to onGiftTypeChanged.
 */
package app.gift;

import android.os.RemoteException;

import com.yy.sdk.module.prop.SnatchInfo;

import java.util.List;

import app.core.sdk.module.prop.GroupService;

/**
 * 抢礼物
 *
 */
public class SnatchCallbackStub extends GroupService.Stub {

    public final GiftManager2 manager;

    public SnatchCallbackStub(GiftManager2 manager){
        this.manager = manager;
    }

    @Override
    public void onSnatchSuccess(int status, long time, List<SnatchInfo> snatch) throws RemoteException {
        for(GiftManager2.GiftListener listener : manager.listeners){
            listener.onSnatchInfoChanged(snatch);
        }
    }

    @Override
    public void onError(int type) throws RemoteException {
        for(GiftManager2.GiftListener listener : manager.listeners){
            listener.onGiftTypeChanged(type);
        }
    }
}
