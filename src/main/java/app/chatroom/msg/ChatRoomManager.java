/*
 * A singleton that owns one chat controller plus a toast dispatcher and a member-click dispatcher.
 * register wires the controller's push callbacks, the noble listener, the add-me and follow
 * broadcast receivers, and the avatar-box push callback. clearTargets undoes those registrations,
 * cancels the controller's pending and refresh runnables, drops the avatar-box tasks and cache,
 * and then empties the target lists of the manager, the controller and both dispatchers. restart
 * runs that teardown, resets the controller and registers again, so each callback stays registered
 * once.
 */
package app.chatroom.msg;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import com.yy.huanju.chatroom.presenter.CRIMCtrl;
import com.yy.huanju.chatroom.presenter.FollowUpdateReceiver;
import com.yy.huanju.chatroom.util.RoomImHelper;
import com.yy.huanju.chatroom.util.AddMeRequestReceiver;
import com.yy.huanju.commonModel.bbst.ChatRoomNotifyLet;
import com.yy.huanju.commonModel.cache.BatchCustomAvatarBoxUtil;
import com.yy.huanju.component.common.CommonPushController;

import app.apm.util.AppUtils2;
import app.core.BroadcastUtils;
import app.core.MainThreadHandler;
import app.ipc.client.ProtoSourceHelper;

public class ChatRoomManager extends ChatMsgHandler {

    public static ChatRoomManager instance;
    public CRIMCtrl crimCtrl;
    /** The same controller under the names other callers use. */
    public final CRIMCtrl imCtrl;
    public final CRIMCtrl chatCtrl;
    public final CRIMCtrl msgHandler;
    public ChatRoomToastDispatcher toastDispatcher;
    public MemberClickDispatcher faceDispatcher;

    public ChatRoomManager() {
        crimCtrl = imCtrl = chatCtrl = msgHandler = new CRIMCtrl();
        toastDispatcher = new ChatRoomToastDispatcher();
        faceDispatcher = new MemberClickDispatcher();
    }

    /**
     * Created lazily on the first call; later calls return the same object.
     */
    public static ChatRoomManager getInstance() {
        if (instance == null) {
            instance = new ChatRoomManager();
        }
        return instance;
    }

    @Override
    public void clearTargets() {
        // The local hides the chatCtrl field, but both point to the one controller built in the
        // constructor.
        CRIMCtrl chatCtrl = this.crimCtrl;
        ChatRoomNotifyLet.getInstance().unregisterCallback(chatCtrl.pushTextCallBack);
        ChatRoomNotifyLet.getInstance().unregisterCallback(chatCtrl.pushRoomCallBack);
        ChatRoomNotifyLet.getInstance().unregisterCallback(chatCtrl.pushRichCallBack);
        ChatRoomNotifyLet.getInstance().unregisterCallback(chatCtrl.pushChatChangeCallBack);
        CommonPushController.getInstance().removeNobleListener(chatCtrl.pushListener);
        // A pending runnable exists only after the controller has queued one; null means nothing
        // needs removing.
        Runnable pendingRunnable = chatCtrl.pendingRunnable;
        if (pendingRunnable != null) {
            MainThreadHandler.handler.removeCallbacks(pendingRunnable);
        }
        RoomImHelper helper = RoomImHelper.getInstance();
        // Push handler and add-me receiver belong to the RoomImHelper singleton, so they are
        // detached here along with the controller's callbacks.
        ProtoSourceHelper.getInstance().unRegisterPush(helper.pushHandler);
        BroadcastReceiver addMeReceiver = helper.addMeReceiver;
        if (addMeReceiver != null) {
            BroadcastUtils.unregister(addMeReceiver);
        }
        // Nulling the field makes the next register build a fresh AddMeRequestReceiver instead of
        // registering the one just removed.
        helper.addMeReceiver = null;
        // Unlike the add-me receiver, this one is not nulled, so register later reuses the same
        // FollowUpdateReceiver object.
        BroadcastReceiver followReceiver = chatCtrl.receiver;
        if (followReceiver != null) {
            BroadcastUtils.unregister(followReceiver);
        }
        AppUtils2.getUiHandler().removeCallbacks(chatCtrl.refreshRunnable);
        // Cleared together with removing refreshRunnable, so the flag does not stay set for a
        // refresh that will no longer run.
        chatCtrl.refreshScheduled.set(false);
        BatchCustomAvatarBoxUtil avatarBoxUtil = BatchCustomAvatarBoxUtil.getInstance();
        ChatRoomNotifyLet.getInstance().unregisterCallback(avatarBoxUtil.pushCallBack);
        avatarBoxUtil.clearExpireTask(); avatarBoxUtil.clearExpireNotifyTask();
        // Drops every cached avatar-box entry, so nothing from the old session survives a restart.
        avatarBoxUtil.cache.evictAll();
        // Empties this manager's own target list; the three lines after it empty the controller's
        // and both dispatchers' lists.
        super.clearTargets();
        this.crimCtrl.clearTargets();
        toastDispatcher.clearTargets();
        faceDispatcher.clearTargets();
    }

    /**
     * Teardown comes before reset and register, so callbacks and receivers are never registered
     * twice.
     */
    public void restart() {
        clearTargets();
        clearTargets();
        crimCtrl.reset();
        toastDispatcher.clearTargets();
        faceDispatcher.clearTargets();
        register();
    }

    public void register() {
        CRIMCtrl chatCtrl = this.crimCtrl;
        ChatRoomNotifyLet.getInstance().registerCallback(chatCtrl.pushTextCallBack);
        ChatRoomNotifyLet.getInstance().registerCallback(chatCtrl.pushRoomCallBack);
        ChatRoomNotifyLet.getInstance().registerCallback(chatCtrl.pushRichCallBack);
        ChatRoomNotifyLet.getInstance().registerCallback(chatCtrl.pushChatChangeCallBack);
        CommonPushController.getInstance().addNobleListener(chatCtrl.pushListener);
        RoomImHelper helper = RoomImHelper.getInstance();
        ProtoSourceHelper.getInstance().registerPush(helper.pushHandler);
        // The receiver is built only once and reused across register calls until clearTargets
        // nulls it.
        if (helper.addMeReceiver == null) {
            helper.addMeReceiver = new AddMeRequestReceiver(helper);
        }
        IntentFilter addMeFilter = new IntentFilter("dora.voice.changer.action.RECEIVE_ADD_ME_REQ");
        // Registered for the add-me request action only.
        BroadcastUtils.register(helper.addMeReceiver, addMeFilter);
        if (chatCtrl.receiver == null) {
            // Made once per controller and kept after clearTargets, which unregisters it but does
            // not null it.
            chatCtrl.receiver = new FollowUpdateReceiver(chatCtrl);
        }
        IntentFilter followFilter = new IntentFilter("dora.voice.changer.UPDATE_FOLLOW_ACTION");
        BroadcastUtils.register(chatCtrl.receiver, followFilter);
        BatchCustomAvatarBoxUtil avatarBoxUtil = BatchCustomAvatarBoxUtil.getInstance();
        ChatRoomNotifyLet.getInstance().registerCallback(avatarBoxUtil.pushCallBack);
    }
}
