/*
 * Serves recommendation calls for the RecommondService interface. registerListener builds a room
 * request, sends it through the ConnectionService and relays the reply or a timeout to the
 * caller's RecommondListener. toSortedList and SortKeyComparator turn a uid-keyed map of user
 * extras into a list ordered by sort key, as used by the user-extras callback RecommondManager$2.
 * The config and sender given to the constructor are shared by every request.
 */
package com.yy.sdk.module.recommond;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import app.core3.ConnectionService;
import app.recommend.misc.InfoWithName;
import app.recommend.misc.RoomInfoList;
import app.recommend2.RecommondListener;
import app.recommend2.RecommondService;

import com.yy.sdk.config2.AppConfig;

import sg.bigo.svcapi.RequestCallback;

public class RecommondManager extends RecommondService.Stub {
    public static final int SUCCESS_CODE = 0;
    public AppConfig appConfig;
    public ConnectionService requestSender;

    public RecommondManager(Context context, AppConfig appConfig2, ConnectionService requestSender2) {
        this.appConfig = appConfig2;
        this.requestSender = requestSender2;
    }

    /**
     * Copies the map's values into a new list and sorts it ascending by mSortKey; keys 3, 1, 2
     * come out as 1, 2, 3. A null map gives null and an empty map an empty list. Because
     * Collections.sort is stable, equal keys keep the map's iteration order.
     */
    public final ArrayList<BaseUserExtra> toSortedList(Map<Integer, BaseUserExtra> map) {
        if (map == null) {
            return null;
        }
        ArrayList<BaseUserExtra> refinedBaseUserExtras = new ArrayList<>();
        for (BaseUserExtra userExtra : map.values()) {
            refinedBaseUserExtras.add(userExtra);
        }
        Collections.sort(refinedBaseUserExtras, new SortKeyComparator());
        return refinedBaseUserExtras;
    }

    @Override // app.recommend2.RecommondService
    public void registerListener(boolean isUser, final RecommondListener callback) throws RemoteException {
        InfoWithName withName = new InfoWithName();
        // The sender's current state becomes the sequence id, and the config's uid goes into
        // appId.
        withName.seqId = this.requestSender.getState();
        withName.appId = this.appConfig.getUid();
        // total is 2 when isUser is set and 1 otherwise.
        withName.total = isUser ? 2 : 1;
        this.requestSender.sendCallback(withName, new RequestCallback<RoomInfoList>() {

            @Override // sg.bigo.svcapi.RequestCallback
            public void onTimeout() {
                try {
                    if (callback != null) {
                        // A timeout is reported as code 13, the same code the other callbacks here
                        // use.
                        callback.onError(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override // sg.bigo.svcapi.RequestCallback
            public void onResponse(RoomInfoList res) {
                if (res != null && callback != null) {
                    try {
                        // Type 0 means success. The second argument is true only when extraValue
                        // equals 1, and any other type is passed to onError as the code.
                        if (res.type == 0) {
                            callback.onRoomsRecommended((List<RecommondRoomInfo>) res.rooms, res.extraValue == 1);
                        } else {
                            callback.onError(res.type);
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Raw comparator that casts both arguments to BaseUserExtra, so it only works on lists of
     * those. Integer.compareTo avoids the overflow that subtracting two sort keys could cause.
     */
    public static class SortKeyComparator implements Comparator {

        @Override // java.util.Comparator
        public int compare(Object lhs, Object rhs) {
            return Integer.valueOf(((BaseUserExtra) lhs).mSortKey).compareTo(Integer.valueOf(((BaseUserExtra) rhs).mSortKey));
        }
    }
}
