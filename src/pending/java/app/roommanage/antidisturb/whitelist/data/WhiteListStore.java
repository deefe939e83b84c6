package app.roommanage.antidisturb.whitelist.data;

import androidx.lifecycle.MutableLiveData;

import app.apm.util.AppUtils;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import hello.room_management.HelloRoomManagement$AntiHarassWhiteListUserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 白名单用户列表及其观察数据的抽象数据层
 */
@Metadata
public abstract class WhiteListStore {

    /**
     * mergeUsers changes this list in place. Observers only see the change after notifyUpdated.
     */
    public final List<HelloRoomManagement$AntiHarassWhiteListUserInfo> whiteList = new ArrayList();

    public int totalCount;

     public final MutableLiveData<List<HelloRoomManagement$AntiHarassWhiteListUserInfo>>
            whiteListLiveData = new MutableLiveData<>();

     public final MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

    public abstract Object loadMore(Continuation<? super Unit> cVar);

    public abstract Object refresh(Continuation<? super Unit> cVar);

    public abstract Object removeUids(List<Integer> list, Continuation<? super Boolean> cVar);

    /**
     * 用指定的 result 通知观察者状态的更新
     */
    public final void notifyUpdated(boolean result) {
        // setValue delivers at once but may only be called on the main thread. postValue works
        // from any thread and delivers later, so observers can see the previous value until then.
        if (AppUtils.isMainThread()) {
            this.whiteListLiveData.setValue(CollectionsKt.toMutableList(this.whiteList));
            this.resultLiveData.setValue(result);
            return;
        }
        this.whiteListLiveData.postValue(CollectionsKt.toMutableList(this.whiteList));
        this.resultLiveData.postValue(result);
    }

    /**
     * 将包含在 addList 内，但是没有包含在{@link #whiteList} 内的用户加入到 {@link #whiteList} 中
     */
    public final void mergeUsers(List<HelloRoomManagement$AntiHarassWhiteListUserInfo> addList) {
        // An addList entry is added only if no existing entry has the same uid. Entries are
        // checked against whiteList, not against each other, so repeats inside addList all get
        // added. Example: whiteList uids [1, 2] and addList [2, 3, 3] give [1, 2, 3, 3].
        Intrinsics.checkNotNullParameter(addList, "addList");
        List newUsers = new ArrayList();
        for (Object obj : addList) {
            boolean exists = true;
            HelloRoomManagement$AntiHarassWhiteListUserInfo info = (HelloRoomManagement$AntiHarassWhiteListUserInfo) obj;
            Iterator<HelloRoomManagement$AntiHarassWhiteListUserInfo> it = this.whiteList.iterator();
            Object match = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object candidate = it.next();
                if (((HelloRoomManagement$AntiHarassWhiteListUserInfo) candidate).getUid() == info.getUid()) {
                    match = candidate;
                    break;
                }
            }
            if (match == null) {
                exists = false;
            }
            if (!exists) {
                newUsers.add(obj);
            }
        }
        if (!newUsers.isEmpty()) {
            this.whiteList.addAll(newUsers);
        }
    }
}
