/*
 * Keeps the red-dot flags of the main tabs in TreeCache up to date. The constructor registers a
 * shared friend-request listener, then wires and starts a MomentHolder for moment messages. A
 * linkd connection state of 2, or a switch to the visitor idle state, recomputes the mine-tab
 * flags and queries gift status. The idle state also fetches new comment and like info.
 */
package app.main.content2;

import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.draravik.core.pref.MultiprocessSharedPreferences;
import com.yy.huanju.bindphone.BindPhoneInAppManager;
import com.yy.huanju.moment.message.MomentMsgManager;
import com.yy.huanju.visitor.VisitorStateManager;

import app.AppUtils;
import app.cache.tree.TreeCache;
import app.config.uidcache.ConfigUidCache;
import app.contact.loader.FriendRequestHelper;
import app.gift.ui.GiftPushCallbackStub;
import app.logging.Logger;
import mainpage.MinePresenter;
import app.moment.MomentHolder;
import app.pref.Preferences;
import app.presenter.BasePresenter;
import app.callbacks.RennoRexUtils;
import app.visitor.VisitorState;
import app.visitor.VisitorStateListener;
import app.apm.util.AppUtils2;
import app.core.AppState;
import app.message.ipc.MessageIpcUtils;
import net.renvatec.listener.LinkdConnListener;

public class MainContentPresenter
        extends BasePresenter<MainContentView>
        implements MainContentTag, LinkdConnListener, VisitorStateListener {

    public final MomentHolder.MomentListener defaultMomentListener;
    public final FriendRequestHelper.FriendRequestListener friendRequestListener;
    public final MomentHolder momentMsgHandler;
    public MainContentPresenter.GiftRevListener giftRevListener;

    public MainContentPresenter(MainContentView view) {
        super(view);

        this.giftRevListener = null;
        this.momentMsgHandler = new MomentHolder();
        this.defaultMomentListener = DefaultMomentListener.instance;
        this.friendRequestListener = FriendRequestRedDotListener.instance;

        // The listener is a shared static instance, so every presenter registers the same object
        // with the FriendRequestHelper singleton.
        FriendRequestHelper.getInstance().addListener(friendRequestListener);

        // The listener, the IPC callback and MomentMsgManager's update listener are all set before
        // start(), so the holder is fully wired when it begins.
        momentMsgHandler.momentListener = defaultMomentListener;
        MessageIpcUtils.dispatchCallbackDefault(momentMsgHandler.callback);
        MomentMsgManager.momentUpdateListener = momentMsgHandler.updateListener;
        momentMsgHandler.start();
    }

    @Override
    public void onLinkdConnStat(int linkdStat) {
        // Only state 2 triggers a refresh; every other value is ignored.
        if (linkdStat == 2) {
            this.refreshGiftRedDot();
            this.refreshMineRedStar();
        }
    }

    @Override
    public void onLinkdConnCookieChanged(int linkdStat, byte[] newCookie) {
        // empty
    }

    @Override
    public void onVisitorStateChange(@NonNull VisitorState state) {
        // Compared by identity with the IdleState singleton; any other state leaves the flags
        // alone.
        if (state == VisitorState.IdleState.instance) {
            this.refreshMineRedStar();
            this.refreshGiftRedDot();
            // 刷新新评论、新赞信息
            this.refreshNewCommentLikedInfo();
        }
    }

    public final void refreshMineRedStar() {
        // When VisitorStateManager.isEnabled reports true for this key, no node is touched.
        if (VisitorStateManager.isEnabled("refreshMineRedStar")) {
            return;
        }

        TreeCache.INSTANCE.refreshNode("hello/mine");
        int myUid = ConfigUidCache.getInstance().getUid();
        boolean isBindPhoneSuccess = BindPhoneInAppManager.Holder.INSTANCE.isNeedBindPhone();
        boolean isShowNewStar = false;
        // The bind-phone tip shows only when isNeedBindPhone returns true and the per-uid
        // preference allows it; a missing preference defaults to true. For uid 1001 the key is
        // "show_bind_phone_star_1001".
        if (isBindPhoneSuccess) {
            AppState.getContext();
            isShowNewStar = MultiprocessSharedPreferences.openPreferences("userinfo").getBoolean("show_bind_phone_star_" + myUid, true);
        }
        TreeCache.INSTANCE.setNodeChecked("hello/mine/bind_phone_tip", isShowNewStar);
        TreeCache.INSTANCE.setNodeChecked("hello/mine/setting", Preferences.appPermission.hangingGuideNeedRedStar.get());
        MinePresenter.updateSignInRedDot();
    }

    public final void refreshNewCommentLikedInfo() {
        try {
            // Failures are logged and swallowed, so onVisitorStateChange finishes normally.
            MomentMsgManager.INSTANCE.fetchUserNewCommentLikedInfo();
        } catch (Exception e) {
            Logger.error("MainContentComponentPresenter", "refreshUserNewCommentLikedInfo", e);
        }
    }

    public final void refreshGiftRedDot() {
        RennoRexUtils.queryRevGiftStatus(new GiftPushCallbackStub() {
            @Override
            public void onGiftStatus(byte type, long clientTs, int resCode) throws RemoteException {
                // Any result code other than 200 leaves the gift node as it was.
                if (resCode == 200) {
                    long lastRevGiftTimestamp = AppUtils.getSharedPreferences(AppState.getContext(), "chatroom_info", 0).getLong("key_latest_gift_rev_timestamp", 0L);
                    // for gift
                    boolean giftRed = (lastRevGiftTimestamp != 0) && (lastRevGiftTimestamp < clientTs);
                    // A stored timestamp of 0 never lights the dot; a stored 1000 with clientTs
                    // 2000 lights it, and both at 2000 does not.
                    TreeCache.INSTANCE.setNodeChecked("hello/mine/gift", giftRed);
                }
            }
        });
    }

    /**
     * On timeout the gift node is marked checked on the main thread, whatever resCode holds.
     */
    public static class GiftRevListener extends GiftPushCallbackStub {

        public static final int giftMsgType = 0;

        @Override
        public void onTimeout(int resCode) throws RemoteException {
            AppUtils2.runOnMainThread(GiftRedDotRunnable.instance);
        }
    }

    /** When the app process started (elapsedRealtime), set by MyApplication. */
    public static long startTime;
}
