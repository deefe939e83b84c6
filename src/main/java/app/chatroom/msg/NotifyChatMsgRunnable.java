/*
 * Processes a pushed text chat message for the current room. It drops null messages, null content
 * and messages for another room, reads the message type from the "s" key of the content JSON, and
 * ignores type 16. Messages from other users go straight to the presenter. For the user's own
 * messages, a fixed set of types is handled, then the nickname, card, avatar and extras caches are
 * refreshed, and chat target views are told to update when anything they show has changed.
 */
package app.chatroom.msg;

import android.text.TextUtils;

import com.yy.huanju.chatroom.presenter.CRIMCtrl;
import com.yy.huanju.chatroom.presenter.TextChatPushCallback;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.sdk.jsoncheck.JsonStrNullException;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.avatarbox.loader.ContactCache;
import app.chatroom.gift.TextChatReq;
import app.chatroom.effect.ChatTargetView;
import app.logging.Logger;
import q.y.a.nobleui.NobleUtils;
import app.profile.UserInfoUtils;
import app.threading.SdkHelper;

public final class NotifyChatMsgRunnable implements Runnable {
    public final TextChatPushCallback callback;
    public final TextChatReq notifyMsg;

    @Override
    public final void run() {
        TextChatReq msg = notifyMsg;
        if (msg == null)
            return;
        if (msg.content == null)
            return;
        if (!CRIMCtrl.isCurrentRoom(callback.presenter, msg.roomId)) {
            Logger.warn("CRIMCtrl", "notifyChatMsg. different notify roomId with cur roomId. cur roomId:" + callback.presenter.getRoomId() + ", notify roomId:" + msg.roomId);
            return;
        } else {
            int _type;
            // The type stays 0 when the content fails to parse, has no accepted "s" key, or its
            // value is not an integer; each failure is only printed.
            _type = 0;
            try {
                JSONObject contentJson = SdkHelper.parseJsonObject("im_msg_content", msg.content);
                if (callback.presenter.hasKeyS(contentJson.keys())) {
                    try {
                        // optString returns "" for a missing key, which makes parseInt throw and
                        // leaves the type at 0.
                        _type = Integer.parseInt(contentJson.optString("s", ""));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } catch (JsonStrNullException e2) {
                e2.printStackTrace();

            } catch (JSONException e3) {
                e3.printStackTrace();

            }
            // Type 16 notifications are not handled at all.
            if (_type == 16) {
                return;
            } else {
                // Own messages are recognised by comparing the sender uid with the local uid.
                if (msg.uid == callback.presenter.getMyUid())
                {

                    // Only these types are handled for own messages. Other own types, such as 0
                    // when no "s" key was found, skip handling but still refresh the caches below.
                    if (_type == 12 || _type== 14|| _type== 13||
                            _type== 15|| _type== 17|| _type== 18||
                            _type== 19
                            || _type == 16|| _type== 20  )
                            {
                        callback.presenter.handleTextChatMessage(msg,_type,false,false);
                    }

                    CRIMCtrl ctrl = callback.presenter;
                    // Read before the put below, so the change check can tell a newly known
                    // nickname from one already cached.
                    boolean nickNameWasEmpty = TextUtils.isEmpty(ctrl.nicknameCache.get(String.valueOf(msg.uid)));
                    ConcurrentHashMap<String, String> nicknameCache = ctrl.nicknameCache;
                    String uidKey = String.valueOf(msg.uid);
                    String nickName = msg.extras.get("nick");
                    if (nickName == null) {
                        // A missing "nick" extra is cached as an empty nickname.
                        nickName = "";
                    }

                    nicknameCache.put(uidKey, nickName);

                    // The card state from before this message is captured first. lastTcCard is
                    // then replaced by this message's tc_card, or cleared when the key is absent.
                    boolean tcCardWasEmpty = TextUtils.isEmpty(ctrl.lastTcCard);
                    String tcCard;
                    if (msg.extras.containsKey("tc_card")) {
                        tcCard = msg.extras.get("tc_card");
                        ctrl.lastTcCard = tcCard;
                    } else {
                        ctrl.lastTcCard = null;
                        tcCard = "";
                    }

                    // Read from the previous extras before they are overwritten at the end, so
                    // first-time noble background images can be detected.
                    boolean hadNoNobleInfo = !NobleUtils.hasBackgroundImages(ctrl.extraParamsCache.get(String.valueOf(msg.uid)));
                    // Uses the cached contact's avatar when there is one; otherwise it starts a
                    // fetch with MyUserInfoCallback and uses the default avatar URL for now.
                    androidx.core.util.Pair contactPair = ContactCache.getInstance().getCacheEntry(msg.uid, 0);
                    SimpleContactStruct struct = null;
                    if (contactPair != null) {
                        struct = (SimpleContactStruct) contactPair.first;
                    }
                    String headiconUrl;
                    if (struct != null) {
                        headiconUrl = struct.headiconUrl;
                    } else {
                        ContactCache.getInstance().fetchUserInfo(msg.uid, 0, true, new MyUserInfoCallback(ctrl));
                        headiconUrl = UserInfoUtils.getDefaultAvatarUrl();
                    }

                    boolean avatarChanged;
                    // A non-empty URL counts as a change only when it differs from avatarCache,
                    // and the new URL is written to both the extras and the cache. Without a URL,
                    // the message's own "avatar" extra is compared instead.
                    if (!TextUtils.isEmpty(headiconUrl)) {
                        if (TextUtils.equals(headiconUrl, ctrl.avatarCache.get(msg.uid))) {
                            avatarChanged = false;
                        } else {
                            msg.extras.put("avatar", headiconUrl != null ? headiconUrl : "");
                            ctrl.avatarCache.put(msg.uid, headiconUrl);
                            avatarChanged = true;
                        }
                    } else {
                        String extraAvatar = msg.extras.get("avatar");
                        if (TextUtils.isEmpty(extraAvatar) || TextUtils.equals(extraAvatar, ctrl.avatarCache.get(msg.uid))) {
                            avatarChanged = false;
                        } else {
                            ctrl.avatarCache.put(msg.uid, extraAvatar);
                            avatarChanged = true;
                        }
                    }

                    // Message info is refreshed when any of these hold: a nickname arrives where
                    // none was cached, noble background images appear for the first time or
                    // change, the avatar changed, or a tc card arrives where none was held.
                    // Example: the first message carrying nick "A" after an empty cache triggers
                    // this.
                    if (!TextUtils.isEmpty(msg.extras.get("nick")) && nickNameWasEmpty
                            || NobleUtils.hasBackgroundImages(msg.extras) && hadNoNobleInfo
                            || NobleUtils.hasBackgroundChanged(ctrl.extraParamsCache.get(String.valueOf(msg.uid)), msg.extras)
                            || avatarChanged
                            || !TextUtils.isEmpty(tcCard) && tcCardWasEmpty) {
                        ChatMsgHandler<?> handler=callback.presenter;
                        synchronized (handler.targets) {
                            for (ChatTargetView targetView : handler.targets) {
                                targetView.updateMsgInfo(msg, msg.uid);
                            }

                        }
                    }
                    // VIP privilege and account type updates run for every own message, whether or
                    // not anything changed.
                    ChatMsgHandler<?> handler=callback.presenter;

                    synchronized (handler.targets) {
                        for (ChatTargetView targetView : handler.targets) {
                            targetView.updateVipPrivilegeInfo(msg,msg.uid);
                        }

                    }
                    handler=callback.presenter;
                    synchronized (handler.targets) {
                        for (ChatTargetView targetView : handler.targets) {
                            targetView.updateUserAccountTypeInfo(msg,msg.uid);
                        }

                    }
                    // These keys are removed from the message's own extras map, which is then
                    // cached as the previous state for the next own message, so they are never
                    // kept in that state.
                    msg.extras.remove("at_user_info");
                    msg.extras.remove("guard_group");
                    msg.extras.remove("vip_privilege_info");
                    msg.extras.remove("user_type_info");
                    msg.extras.remove("tc_card");

                    callback.presenter.extraParamsCache.put(String.valueOf(msg.uid), msg.extras);


                } else {
                    // Messages from other users are handled with whatever type was parsed,
                    // including 0.
                    callback.presenter.handleTextChatMessage(msg, _type, false, false);
                }

            }


        }
    }
public NotifyChatMsgRunnable(TextChatPushCallback crimCtrl6, TextChatReq textChatReq){
    super();
    callback=crimCtrl6;
    notifyMsg=textChatReq;

}
}
