/*
 * Exposes gift records to the UI and decides when to show a one-time highlight guide. init
 * registers a listener with the shared GiftPushController, and releaseResources removes it. Each
 * non-null update is published to giftListLiveData. The first update holding a record sent to the
 * current user, other than type 3, sets highlightGuideLiveData to true, and a preference flag
 * stops it from firing again. publishLatestGift publishes the newest single record on demand.
 */
package app.gift.toast;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;
import app.AppUtils;
import app.client.main.component.gift.toast.model.GiftBannerModel;
import app.config.uidcache.ConfigUidCache;
import app.logging.Logger;

import com.yy.huanju.chatroom.ChatroomGiftItem;
import com.yy.huanju.component.gift.GiftPushController;

import app.core.AppState;
import app.livedata.PublishLiveData;
import app.lifecycle.viewmodel.BaseViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;

@Metadata
public final class GiftRecordViewModel extends BaseViewModel {
    public final PublishLiveData<List<GiftBannerModel>> giftListLiveData = new PublishLiveData<>();
    /**
     * Only ever set to true, and only while the stored preference flag is not yet set.
     */
    public final MutableLiveData<Boolean> highlightGuideLiveData = new MutableLiveData<>();
    /**
     * Held in a field because the controller keeps only weak references; this strong reference
     * keeps the listener registered while the view model lives.
     */
    public final GiftPushController.ItemsListener giftUpdateListener = new GiftPushController.ItemsListener() {
        @Override
        public void onGiftItemsUpdated(List<GiftBannerModel> list) {
            StringBuilder builder = CommonUtils.newBuilder("IGiftNotifyUpdateListener onUpdate size = ");
            builder.append(list != null ? Integer.valueOf(list.size()) : null);
            builder.toString();
            if (list != null) {
                // Every non-null list is published, including an empty one, and the guide check
                // runs after that.
                GiftRecordViewModel.this.giftListLiveData.publish(list);
                GiftRecordViewModel giftRecordViewModel = GiftRecordViewModel.this;
                if (!list.isEmpty()) {
                    // first record sent to the current user that is not of type 3
                    GiftBannerModel target = null;
                    Iterator<GiftBannerModel> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        GiftBannerModel giftBannerModel = iterator.next();
                        // The current uid is boxed so that contains matches by Integer equality.
                        // Type-3 records, which GiftBannerModel's first notification constructor
                        // produces, never qualify.
                        if (giftBannerModel.uids.contains(Integer.valueOf(ConfigUidCache.getInstance().getUid())) && giftBannerModel.giftType != 3) {
                            target = giftBannerModel;
                            break;
                        }
                    }
                    SharedPreferences sharedPreferences = AppUtils.getSharedPreferences(AppState.getContext(), "key_show_highlight", 0);
                    // notReceived stays true until the flag has been stored as true; when the flag
                    // is absent, it defaults to false.
                    Boolean notReceived = Boolean.valueOf(true ^ sharedPreferences.getBoolean("key_show_highlight", false));
                    Logger.info("GiftRecordViewModel", "showHighlightGuide -> notReceived:" + notReceived + ", model:" + target);
                    // the highlight guide is shown only once
                    if (notReceived.booleanValue() && target != null) {
                        Boolean bool = Boolean.TRUE;
                        // The flag is written before the LiveData is set, so later updates find it
                        // set and skip the guide.
                        CommonUtils.putBoolPrefApp("key_show_highlight", 0, "key_show_highlight", true);
                        giftRecordViewModel.highlightGuideLiveData.setValue(bool);
                        return;
                    }
                    return;
                }
                Logger.debug("GiftRecordViewModel", "showHighlightGuide -> intercept, empty record");
            }
        }
    };

    @Override
    public void init() {
        GiftPushController giftPushController = GiftPushController.InstanceHolder.INSTANCE;
        GiftPushController.ItemsListener listener = this.giftUpdateListener;
        // Under the list's lock, cleared references are pruned and the method returns early if
        // this listener is already present, so repeated init calls register it only once.
        synchronized (giftPushController.itemsListeners) {
            Iterator<WeakReference<GiftPushController.ItemsListener>> it = giftPushController.itemsListeners.iterator();
            while (it.hasNext()) {
                WeakReference<GiftPushController.ItemsListener> next = it.next();
                if (next.get() == null) {
                    giftPushController.itemsListeners.remove(next);
                } else {
                    if (next.get() == listener) {
                        return;
                    }
                }
            }
            giftPushController.itemsListeners.add(new WeakReference<>(listener));
        }
    }

    @Override
    public void releaseResources() {
        GiftPushController giftPushController = GiftPushController.InstanceHolder.INSTANCE;
        GiftPushController.ItemsListener listener = this.giftUpdateListener;
        // Removes every entry for this listener, as well as any cleared references.
        synchronized (giftPushController.itemsListeners) {
            Iterator<WeakReference<GiftPushController.ItemsListener>> it = giftPushController.itemsListeners.iterator();
            while (it.hasNext()) {
                WeakReference<GiftPushController.ItemsListener> next = it.next();
                GiftPushController.ItemsListener current = next.get();
                if (current == null) {
                    giftPushController.itemsListeners.remove(next);
                } else if (current == listener) {
                    giftPushController.itemsListeners.remove(next);
                }
            }
        }
    }

    public final void publishLatestGift() {
        List<GiftBannerModel> list = new ArrayList<>(1);
        GiftPushController giftPushController = GiftPushController.InstanceHolder.INSTANCE;
        // The pending chat-room item is compared with the controller's lastItem by timeStamp.
        ChatroomGiftItem item = giftPushController.recentGiftItems.peek();
        GiftBannerModel model;
        if (item == null) {
            model = giftPushController.lastItem;
        } else {
            model = giftPushController.lastItem;
            // With no previous banner, the pending item is published on its own.
            if (model == null) {
                model = new GiftBannerModel(item);
            } else if (item.timeStamp > model.timeStamp) {
                // a newer pending gift replaces the last banner
                model = new GiftBannerModel(item);
            }
        }
        // For example, a lastItem at 100 and a pending item at 120 publish a model built from the
        // item. Equal timestamps keep lastItem, and with neither present the model is null.
        if (model != null) {
            list.add(model);
        }
        // The list holds at most one model and is published even when it is empty.
        giftListLiveData.publish(list);
    }
}
