/*
 * Holds the gift catalogue and the user's snatch status, and pushes changes to registered
 * GiftListener objects. requestGiftList and requestSnatchStatus each build a binder callback and
 * hand it to the PropManager2 from YYGlobals. On reply, the callback updates shared state
 * (giftList, visibleGiftList, lastStatus) before notifying listeners. The gift reply also starts
 * image preloading through preloadUrls and posts sound and animation preloading to another
 * handler. The callback stubs in this package read the same listeners list, so every listener
 * added here receives their events too.
 */
package app.gift;

import android.os.RemoteException;
import android.text.TextUtils;

import com.draravik.MyApplication;
import com.opensource.svgaplayer.control.SVGAManager;
import com.yy.huanju.visitor.VisitorStateManager;
import com.yy.sdk.module.prop.SnatchInfo;
import com.yy.sdk.module.prop.MelviTroGiftInfo;

import java.util.ArrayList;
import java.util.List;

import app.AppUtils;
import app.callbacks.MainThreadDispatcher;
import app.helper.AppHelper;
import app.login.YYGlobals;
import app.core.sdk.module.prop.GetPropGiftListListener;
import app.core.sdk.module.prop.GiftListListenerWrapper;
import app.core.sdk.module.prop.PropManager2;
import app.core.sdk.module.prop.GetUserYuanBaoInfoListener;
import app.core.sdk.module.prop.SnatchStatusListenerWrapper;

/**
 * 礼物管理器
 *
 */
public class GiftManager2 {
    /**
     * Published through double-checked locking in getInstance; volatile makes a fully built
     * instance visible to other threads. The constructor is public, so other instances can still
     * exist outside this field.
     */
    public static volatile GiftManager2 instance;
    /**
     * Shared with GiftCallbackStub and SnatchCallbackStub, which iterate it directly; addListener
     * keeps it free of null and duplicate entries.
     */
    public List<GiftListener> listeners = new ArrayList<>();
    /**
     * Last status reported to requestSnatchStatus; 0 until the first reply arrives.
     */
    public int lastStatus;

    /**
     * Full catalogue from the last gift-list reply, in reply order; replaced as a whole on each
     * reply.
     */
    public List<MelviTroGiftInfo> giftList;

    /**
     * Subset of giftList whose is_visible equals 1, rebuilt together with it.
     */
    public List<MelviTroGiftInfo> visibleGiftList;

    /**
     * Locks on the GiftListener class object; the second null check stops two threads that both
     * passed the first check from each creating an instance.
     */
    public static GiftManager2 getInstance() {
        if (instance == null) {
            synchronized (GiftListener.class) {
                if (instance == null) {
                    instance = new GiftManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Empty implementations of every GiftListener method, so a subclass overrides only the events
     * it needs.
     */
    public static class GiftListenerAdapter implements GiftListener {

        @Override
        public void onGiftListChanged() {

        }

        @Override
        public void onSnatchInfoChanged(List<SnatchInfo> snatchList) {

        }

        @Override
        public void onStatusChanged() {

        }

        @Override
        public void onCountdownChanged() {

        }

        @Override
        public void onGiftTypeChanged(int giftType) {

        }

        @Override
        public void onSnatchError(int code, String msg) {

        }
    }

    public interface GiftListener {
        /**
         * 礼物列表变化
         */
        void onGiftListChanged();

        /**
         * 抢礼物信息变化
         * @param snatchList 抢礼物信息列表
         */
        void onSnatchInfoChanged(List<SnatchInfo> snatchList);

        /**
         * 抢礼物状态变化
         */
        void onStatusChanged();


        void onCountdownChanged();

        void onGiftTypeChanged(int giftType);

        void onSnatchError(int code, String msg);
    }

    public GiftManager2(){
        this.lastStatus = 0;
        this.giftList = new ArrayList<>();
        this.visibleGiftList =  new ArrayList<>();
    }

    /**
     * Duplicates are found with contains, that is by equals, so adding the same listener twice
     * keeps one entry and it is notified once per event.
     */
    public void addListener(GiftListener listener){
        if(listener != null && !listeners.contains(listener)){
            listeners.add(listener);
        }
    }

    public void removeListener(GiftListener listener){
        if(listener != null){
            listeners.remove(listener);
        }
    }

    /**
     * Linear scan of giftList that returns the first gift whose id matches, or null when none
     * does, as before the first reply.
     */
    public MelviTroGiftInfo findGiftById(int giftId) {
        if(giftList  != null){
            for(int i = 0,count = giftList.size();i < count;i++){
                MelviTroGiftInfo gift = giftList.get(i);
                if(gift.id == giftId){
                    return gift;
                }
            }
        }
        return null;
    }

    public void requestGiftList() {
        GetPropGiftListListener.Stub listener=new GetPropGiftListListener.Stub() {
            @Override
            public void onGiftList(final List<MelviTroGiftInfo> giftList, final String vgTabsJson) throws RemoteException {
                // The parameter shadows the field, hence the qualified name. Both lists are
                // emptied before refilling, so a null reply leaves them empty rather than holding
                // the previous catalogue.
                GiftManager2.this.giftList.clear();
                visibleGiftList.clear();
                if(giftList != null){
                    GiftManager2.this.giftList.addAll(giftList);
                };
                // Filters the field copy in order, so visibleGiftList keeps the reply order.
                for(MelviTroGiftInfo info:GiftManager2.this.giftList){
                    if(info.is_visible==1){
                        visibleGiftList.add(info);
                    }
                }
                // Listeners are told only after both lists are rebuilt, so they read a matching
                // pair.
                for(GiftListener listener : listeners){
                    listener.onGiftListChanged();
                }
                if(giftList != null){
                    for(MelviTroGiftInfo gift : giftList){
                        preloadUrls(GiftManager2.this, gift.gift_urls);
                        preloadUrls(GiftManager2.this, gift.bomb_urls);
                        // Each gift posts its own task, and each task gathers the sound URLs of
                        // the whole reply. With 3 gifts, the full sound list reaches preloadSounds
                        // three times. The task then loads only that gift's SVGA animation, and
                        // only when its URL is non-empty.
                        solrilin.AppUtils.getOtherHandler().post(() -> {
                            try {
                                ArrayList<String> sounds = new ArrayList<>();
                                for(MelviTroGiftInfo info:giftList){
                                    if(!TextUtils.isEmpty(info.sound_url)){
                                        sounds.add(info.sound_url);
                                    }
                                }
                                AppUtils.preloadSounds(sounds);
                                if(!TextUtils.isEmpty(gift.animation_url)){
                                    String url=gift.animation_url;
                                    SVGAManager.Companion.loadSvga(url);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }
                }
            }

            // Empty, so a failed request leaves both lists and all listeners untouched.
            @Override
            public void onError(int error) throws RemoteException {

            }

        };
        // When the visitor gate for getPropGiftList is on, no request is sent and no listener is
        // notified.
        if (VisitorStateManager.isEnabled("getPropGiftList")) {
            return;
        }
        PropManager2 manager = YYGlobals.getPropManager();
        // Without a prop manager, the callback goes to the dispatcher with error code 9, the same
        // code used when the remote call throws.
        if (manager == null) {
            MainThreadDispatcher.postGiftListError(listener, 9);
        } else {
            try {
                manager.getPropGiftList(new GiftListListenerWrapper(listener));
            } catch (RemoteException e) {
                e.printStackTrace();
                MainThreadDispatcher.postGiftListError(listener, 9);
            }
        }
    }

    /**
     * Unlike requestGiftList, this has no visitor-state check; the missing-manager and exception
     * paths both report code 9.
     */
    public void requestSnatchStatus(){
        GetUserYuanBaoInfoListener.Stub listener = new GetUserYuanBaoInfoListener.Stub() {
            @Override
            public void onUserMelviTroInfo(final int status, final String tips) throws RemoteException {
                // The status is stored before notifying, so listeners read the new value from
                // lastStatus; tips is dropped.
                lastStatus = status;
                for(GiftListener listener : listeners){
                    listener.onStatusChanged();
                }
            }

            @Override
            public void onError(int error) throws RemoteException {

            }
        };

        PropManager2 manager = YYGlobals.getPropManager();
        if(manager == null){
            MainThreadDispatcher.postSnatchStatusError(listener, 9);
        }
        else{
            try {
                manager.getUserMelviTroInfo(new SnatchStatusListenerWrapper(listener));
            } catch (RemoteException e) {
                e.printStackTrace();
                MainThreadDispatcher.postSnatchStatusError(listener, 9);
            }
        }
    }

    /**
     * Starts one image load per URL, each with a new ImageLoadSubscriber; a null list is skipped,
     * and the manager is only forwarded to the subscriber.
     */
    public static void preloadUrls(GiftManager2 manager,List<String> urls){
        if(urls != null){
            for(String url : urls){
                AppHelper.loadImageWithSubscriber(MyApplication.instance, url, new ImageLoadSubscriber(manager));
            }
        }
    }
}
