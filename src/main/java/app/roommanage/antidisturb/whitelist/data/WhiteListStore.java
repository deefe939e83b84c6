/*
 * An abstract whitelist store. Subclasses implement loadMore, refresh and batchRemove as suspend
 * functions, and add users to whiteList through appendUids, which skips any uid already present.
 * Nothing reaches observers until setFinished, which can be called from any thread and publishes a
 * copy of whiteList to whiteListData together with a finished flag.
 */
package app.roommanage.antidisturb.whitelist.data;

import androidx.lifecycle.MutableLiveData;

import app.apm.util.AppUtils2;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import talsazo.GroupInfo$AntiHarassWhiteListUserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 白名单用户列表及其观察数据的抽象数据层
 */
@Metadata
public abstract class WhiteListStore {

    /**
     * appendUids changes this list in place. Observers only see the change after setFinished.
     */
    public final List<GroupInfo$AntiHarassWhiteListUserInfo> whiteList = new ArrayList();

    public int globalOffset;

     public final MutableLiveData<List<GroupInfo$AntiHarassWhiteListUserInfo>>
            whiteListData = new MutableLiveData<>();

     public final MutableLiveData<Boolean> isFinishedData = new MutableLiveData<>();

    public abstract Object loadMore(Continuation<? super Unit> cVar);

    public abstract Object refresh(Continuation<? super Unit> cVar);

    public abstract Object batchRemove(List<Integer> list, Continuation<? super Boolean> cVar);

    /**
     * 用指定的 result 通知观察者状态的更新
     */
    public final void setFinished(boolean result) {
        // LiveData's setValue may only be called on the main thread; elsewhere postValue queues
        // the update, and if several posts arrive before the main thread runs, only the last value
        // is delivered.
        if (AppUtils2.isMainThread()) {
            // A copy is published so that observers' lists are unaffected by later appendUids
            // calls.
            this.whiteListData.setValue(CollectionsKt.toMutableList(this.whiteList));
            this.isFinishedData.setValue(result);
            return;
        }
        this.whiteListData.postValue(CollectionsKt.toMutableList(this.whiteList));
        this.isFinishedData.postValue(result);
    }

    /**
     * 将包含在 addList 内，但是没有包含在{@link #whiteList} 内的用户加入到 {@link #whiteList} 中
     */
    public final void appendUids(List<GroupInfo$AntiHarassWhiteListUserInfo> addList) {
        Intrinsics.checkNotNullParameter(addList, "addList");
        List newUsers = new ArrayList();
        // Each entry is matched by uid against whiteList only, so two entries in addList that
        // share a new uid are both added. Example: with whiteList uids [1, 2] and addList [2, 3],
        // only 3 is appended, and addList's order is kept.
        for (Object obj : addList) {
            boolean exists = true;
            GroupInfo$AntiHarassWhiteListUserInfo info = (GroupInfo$AntiHarassWhiteListUserInfo) obj;
            Iterator<GroupInfo$AntiHarassWhiteListUserInfo> it = this.whiteList.iterator();
            Object match = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object candidate = it.next();
                if (((GroupInfo$AntiHarassWhiteListUserInfo) candidate).getUid() == info.getUid()) {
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
