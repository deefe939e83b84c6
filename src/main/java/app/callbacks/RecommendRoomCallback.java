/*
 * Forwards recommendation results to a delegate on the calling thread. Errors pass straight
 * through, room lists are sorted by ascending sortNum before being forwarded, and user lists and
 * timeouts are ignored.
 */
package app.callbacks;

import android.os.RemoteException;

import app.recommend2.RecommondListener;
import com.yy.sdk.module.recommond.BaseUserExtra;
import com.yy.sdk.module.recommond.RecommondRoomInfo;

import java.util.Collections;
import java.util.List;

public class RecommendRoomCallback extends RecommondListener.Stub {
    public final RecommondListener delegate;

    public RecommendRoomCallback(RecommondListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onError(int errorCode) throws RemoteException {
        this.delegate.onError(errorCode);
    }

    @Override
    public void onRoomsRecommended(List<RecommondRoomInfo> roomInfos, boolean isFinished) throws RemoteException {
        // Sorts the received list in place, so the delegate and anyone else holding it see the new
        // order; rooms with equal sortNum keep their relative order because Collections.sort is
        // stable.
        Collections.sort(roomInfos, new RoomSortNumComparator());
        this.delegate.onRoomsRecommended(roomInfos, isFinished);
    }

    @Override
    public void onUsersRecommended(List<BaseUserExtra> users) throws RemoteException {
        // do nothing
    }

    @Override
    public void onTimeout(int transactionId) throws RemoteException {
        // do nothing
    }
}
