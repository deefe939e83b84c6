/*
 * Second stage of the highlight load. It receives gift details for the moments and fetches again
 * any gift whose highlight url is null or blank. It then attaches each gift to its moment by id,
 * notifies the listener and requests user details. A failed gift load still reaches attachGiftInfo
 * with null, so the chain continues with every giftInfo null. All work changes the
 * HighlightMomentData shared with the first and last stages.
 */
package app.highlight;

import com.yy.huanju.gift.GiftManager;
import com.yy.huanju.highlightmoment.model.HighlightInfo;
import com.yy.sdk.module.gift.GiftInfo;
import com.yy.sdk.module.gift.GiftInfoV3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.text.StringsKt;

import app.avatarbox.loader.ContactCache;
import app.logging.Logger;
import app.util.CommonUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class GiftInfoFetchCallback implements GiftManager.GiftLoadCallback {
    /**
     * Shared with GetHighlightMomentCallback and passed on to UserInfoCallback; its entries are
     * changed in place.
     */
    public final HighlightMomentData data;
    public final HighlightMomentListener callback;

    public GiftInfoFetchCallback(HighlightMomentData highlightMomentData, HighlightMomentListener highlightMomentListener) {
        this.data = highlightMomentData;
        this.callback = highlightMomentListener;
    }

    /**
     * Maps gift id to gift, then sets each moment's giftInfo from that map; a null list leaves
     * every giftInfo null. When an id repeats, the later gift in the list overwrites the earlier
     * one.
     */
    public final void attachGiftInfo(List<GiftInfoV3> list) {
        Map map;
        if (list != null) {
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
            // Sizes the map from the list length but never below 16, so small lists still start at
            // capacity 16.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            map = new LinkedHashMap(initialCapacity);
            Iterator<GiftInfoV3> iterator = list.iterator();
            while (iterator.hasNext()) {
                GiftInfo info = iterator.next();
                Integer giftId = info.mId;
                Pair pair = new Pair<>(giftId, info);
                map.put(pair.getFirst(), pair.getSecond());
            }
        } else {
            map = null;
        }
        int size = this.data.dataList.size();
        for (int i = 0; i < size; i++) {
            HighlightInfo highlightInfo = this.data.dataList.get(i).highlightInfo;
            // A moment whose gift id is not in the map gets null.
            this.data.dataList.get(i).giftInfo = map != null ? (GiftInfoV3) map.get(Integer.valueOf(highlightInfo.giftId)) : null;
        }
        // Fires before user info is requested, so the listener sees gifts with sender and receiver
        // still unset.
        this.callback.onGiftInfoLoaded(this.data);
        HighlightMomentData data = this.data;
        HighlightMomentListener highlightMomentListener = this.callback;
        // Sender of every moment, plus the receiver of the first one.
        ArrayList<Integer> arrayList = new ArrayList<>();
        int size2 = data.dataList.size();
        // Each sender uid is added, and the receiver uid only for index 0. Three moments give four
        // ids, [from0, uid0, from1, from2], with no de-duplication.
        for (int index = 0; index < size2; index++) {
            arrayList.add(Integer.valueOf(data.dataList.get(index).highlightInfo.fromUid));
            if (index == 0) {
                arrayList.add(Integer.valueOf(data.dataList.get(index).highlightInfo.uid));
            }
        }
        StringBuilder builder = CommonUtils.newBuilder("getHighlightMomentUserInfo -> dataSize:");
        builder.append(data.dataList.size());
        builder.append(", size:");
        builder.append(arrayList.size());
        Logger.e("HighlightMomentManager", builder.toString());
        // With no moments the user lookup is skipped and onUserInfoLoaded is never called.
        if (!(data.dataList.size() == 0 || arrayList.size() == 0)) {
            ContactCache.getInstance().getUserInfos(arrayList, new UserInfoCallback(data, highlightMomentListener));
        }
    }

    @Override // com.yy.huanju.gift.GiftManager.GiftLoadCallback
    public void onGiftsLoaded(final List<GiftInfoV3> gifts) {
        StringBuilder builder = CommonUtils.newBuilder("getHighlightMomentGiftInfo -> giftSize:");
        builder.append(Integer.valueOf(gifts.size()));
        Logger.e("HighlightMomentManager", builder.toString());
        // Gifts that still lack a highlight url.
        ArrayList arrayList = new ArrayList();
        Iterator<GiftInfoV3> giftIterator = gifts.iterator();
        while (giftIterator.hasNext()) {
            GiftInfoV3 next = giftIterator.next();
            String highlightUrl = next.getHighlightUrl();
            // isBlank also catches strings of only whitespace, so those gifts are fetched again.
            if (highlightUrl == null || StringsKt.isBlank(highlightUrl)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            arrayList2.add(Integer.valueOf(((GiftInfoV3) it3.next()).mId));
        }
        StringBuilder builder2 = CommonUtils.newBuilder("getHighlightMomentGiftInfo -> lackSize:");
        builder2.append(arrayList2.size());
        Logger.e("HighlightMomentManager", builder2.toString());
        if (!arrayList2.isEmpty()) {
            // On success the original gifts come first and the fetched ones are appended, so in
            // attachGiftInfo a fetched gift replaces an original one with the same id. On error
            // only the original list is used.
            GiftManager.INSTANCE.pullGiftInfosByIdsFromNet(new ArrayList(arrayList2), arrayList2, new GiftManager.GiftLoadCallback() {
                @Override // com.yy.huanju.gift.GiftManager.GiftLoadCallback
                public void onGiftsLoaded(List<GiftInfoV3> giftInfo) {
                    ArrayList arrayList3 = new ArrayList();
                    List<GiftInfoV3> list = gifts;
                    arrayList3.addAll(list == null ? new ArrayList() : list);
                    arrayList3.addAll(giftInfo);
                    GiftInfoFetchCallback.this.attachGiftInfo(arrayList3);
                }

                @Override // com.yy.huanju.gift.GiftManager.GiftLoadCallback
                public void onLoadError(int errorCode) {
                    GiftInfoFetchCallback.this.attachGiftInfo(gifts);
                }
            });
        } else {
            attachGiftInfo(gifts);
        }
    }

    @Override // com.yy.huanju.gift.GiftManager.GiftLoadCallback
    public void onLoadError(int resCode) {
        CommonUtils.logWithCode("getHighlightMomentGiftInfo -> resCode:", resCode, "HighlightMomentManager");
        // No gifts: every moment's giftInfo becomes null, but user loading still follows.
        attachGiftInfo(null);
    }
}
