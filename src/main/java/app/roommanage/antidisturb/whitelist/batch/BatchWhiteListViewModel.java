/*
 * View model for batch selection over the whitelist. It turns the store's raw user infos into
 * BatchWhiteListItem beans whose checked state comes from selectedUids. After a batch removal it
 * notifies RoomCallback subscribers, prunes selectedUids and recomputes hasSelected. Its data
 * source is AntiDisturbanceDataSource.getInstance(), used as a WhiteListStore.
 */
package app.roommanage.antidisturb.whitelist.batch;

import q.y.a.eventcenter.EventRegistry;
import app.livedata.NonNullMutableLiveData;
import app.room.callback.RoomCallback;
import app.roommanage.antidisturb.whitelist.data.WhiteListStore;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.roomManage.whitelist.AntiDisturbanceDataSource;
import com.yy.huanju.component.roomManage.whitelist.base.BaseAntiDisturbanceWhiteListVM;
import com.yy.huanju.event.Publisher;

import talsazo.GroupInfo$AntiHarassWhiteListUserInfo;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 有选择的批量操作 ViewModel
 *
 * @see [com.yy.huanju.component.roomManage.whitelist.AntiDisturbanceDataSource]
 */
@Metadata
public final class BatchWhiteListViewModel extends BaseAntiDisturbanceWhiteListVM<BatchWhiteListItem, WhiteListStore> {

     /**
      * Starts false and is recomputed from selectedUids by updateHasSelected.
      */
     public final NonNullMutableLiveData<Boolean> hasSelected = new NonNullMutableLiveData<>(false);

     /**
      * Kept outside the beans so that selection survives a reload; toBeanList rebuilds each item's
      * checked state from this list.
      */
     public final List<Integer> selectedUids = new ArrayList<>();

    @Override
    public WhiteListStore createDataSource() {
        return AntiDisturbanceDataSource.getInstance();
    }

    @Override
    public List toBeanList(List originList) {
        Intrinsics.checkNotNullParameter(originList, "originList");
        // The list is sized to the input list's size up front.
        List arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(originList, 10));
        Iterator<GroupInfo$AntiHarassWhiteListUserInfo> it = ((List<GroupInfo$AntiHarassWhiteListUserInfo>) originList).iterator();
        while (it.hasNext()) {
             GroupInfo$AntiHarassWhiteListUserInfo info = it.next();
            // Example: with selectedUids [7], infos for uids 7 and 9 become items checked true and
            // false.
            boolean contains = this.selectedUids.contains(info.getUid());
            int uid = info.getUid();
            String avatarUrl = info.getAvatarUrl();
            // These checks fail fast on a null avatar URL, nickname or helloid in the source info,
            // instead of building a half-filled item.
            Intrinsics.checkNotNullExpressionValue(avatarUrl, "it.avatarUrl");
            String nickName = info.getNickName();
            Intrinsics.checkNotNullExpressionValue(nickName, "it.nickName");
            String helloid = info.getHelloid();
            Intrinsics.checkNotNullExpressionValue(helloid, "it.helloid");
            int followNum = info.getFollowNum();
            Boolean valueOf = Boolean.valueOf(contains);
            Collection collection = arrayList;
            NonNullMutableLiveData nonNullMutableLiveData = new NonNullMutableLiveData(valueOf);
            collection.add(new BatchWhiteListItem(uid, avatarUrl, nickName, helloid, followNum, nonNullMutableLiveData));
        }
        return arrayList;
    }

    @Override
    public void onBatchRemove(List list) {
        Intrinsics.checkNotNullParameter(list, "removeUidList");
        Intrinsics.checkNotNullParameter(RoomCallback.class, "clz");
        // The RoomCallback publisher is created on first use and cached in the shared registry
        // map, so later calls reuse it.
        Map publishers = EventRegistry.publishers;
        Publisher publisher = (Publisher) publishers.get(RoomCallback.class);
        if (publisher == null) {
            Class<RoomCallback> clz = RoomCallback.class;
            publisher = new Publisher<>(RoomCallback.class, EventRegistry.observers);
            publishers.put(clz, publisher);
        }
        // 通过代理把移除的 uid 列表分发给所有 RoomCallback 订阅者
        ((RoomCallback) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher))
                .onListUpdated(list);
        // Pruning happens after subscribers are notified; removeAll drops every occurrence of each
        // removed uid.
        this.selectedUids.removeAll(list);
        updateHasSelected();
    }

    /**
     * 更新 [hasSelected] 状态
     */
    public final void updateHasSelected() {
        // Example: after the last selected uid is removed, the list is empty, so hasSelected
        // becomes false.
        setLiveDataValue(this.hasSelected, !this.selectedUids.isEmpty());
    }
}
