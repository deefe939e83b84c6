/*
 * Serves the page's "specialFocus" bridge call by sending a follow request of type 1 for the uid
 * given by the page and passing the server's resCode back. When the target is already a friend,
 * the result also drives app-side effects through addRalroDexResult. On 200 that method posts a
 * SpecialFocusEvent to the contact handler and an ADD_SPEC_ATTENTION FriendOpEvent on the default
 * EventBus. Each of its branches shows a toast.
 */
package com.yy.huanju.webcomponent.jsnativemethod;

import com.yy.huanju.contact.event.FriendOpEvent;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

import app.proto.friend.FollowPacket;
import app.proto.friend.ResultPacket;
import solrilin.AppUtils;
import app.contact.loader.ContactPool;
import app.logging.Logger;
import app.web.jsnative.JsNativeMethodBase;
import app.web.jsnative.SpecialFocusEvent;
import app.webview.bridge.WebHost;

import app.ipc.client.ProtoSourceHelper;
import app.jsbridge.EventListener;

import sg.bigo.svcapi.RequestUICallback;

public final class JSNativeSpecialFocus extends JsNativeMethodBase {
    public JSNativeSpecialFocus(WebHost webHost) {
        super(webHost);
    }

    @Override
    public String getMethodName() {
        return "specialFocus";
    }

    @Override
    public void handle(JSONObject jSONObject, final EventListener eventListener) {
        // optInt yields 0 when "uid" is missing or not a number, and that 0 is then sent as
        // followId.
        final int optInt = jSONObject.optInt("uid");
        // type is fixed at 1, so the type check in the response handler always passes and only
        // friendship decides.
        final short type = (short) 1;
        FollowPacket followPacket = new FollowPacket();
        followPacket.appId = 18;
        followPacket.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        followPacket.followId = optInt;
        followPacket.type = type;
        StringBuilder sb = new StringBuilder();
        sb.append("ralroDexReq: req ");
        sb.append(followPacket);
        Logger.log("JSNativeSpecialFocus", sb.toString());
        ProtoSourceHelper.getInstance().send(followPacket, new RequestUICallback<ResultPacket>() {

            @Override
            public void onUITimeout() {
                // A timeout reports -1 and skips addRalroDexResult, so no toast or event appears.
                JsNativeMethodBase.callbackErrorDefault(JSNativeSpecialFocus.this, eventListener, -1, null, 4, null);
            }

            @Override
            public void onUIResponse(ResultPacket resultPacket) {
                ResultPacket res = resultPacket;
                Logger.log("JSNativeSpecialFocus", "onResponse: res " + res);
                // A null response reports nothing to the page; a non-null response reports
                // success only when its resCode is 200, otherwise failure with that resCode.
                if (res != null) {
                    // Side effects run only for a uid ContactPool already holds as a friend; for
                    // anyone else the page gets its callback with no toast and no event.
                    if (ContactPool.getInstance().isFriend(optInt) && type == 1) {
                        JSNativeSpecialFocus.this.addRalroDexResult(optInt, res.resCode, res.timestamp);
                    }
                    if (res.resCode == 200) {
                        JSNativeSpecialFocus.this.callbackSuccess(eventListener);
                    } else {
                        // A non-200 code is passed through unchanged; e.g. 406 shows the rejected
                        // toast for a friend and still reaches the page as error 406.
                        JsNativeMethodBase.callbackErrorDefault(JSNativeSpecialFocus.this, eventListener, res.resCode, null, 4, null);
                    }
                }
            }
        });
    }

    /**
     * Maps a follow result to app-side effects. 200 publishes the new state with the server
     * timestamp and shows the success toast. 406 shows only the rejected toast. Any other code is
     * logged and shows the failure toast.
     */
    public final void addRalroDexResult(int uid, int resCode, int timestamp) {
        if (resCode == 200) {
            AppUtils.getContactHandler().post(new SpecialFocusEvent(uid, timestamp));
            // The FriendOpEvent carries the timestamp as its string arg, e.g. 42 becomes "42".
            String valueOf = String.valueOf(timestamp);
            FriendOpEvent friendOpEvent = new FriendOpEvent();
            friendOpEvent.op = FriendOpEvent.OP_FRIEND.ADD_SPEC_ATTENTION;
            friendOpEvent.uid = uid;
            friendOpEvent.arg = valueOf;
            EventBus.getDefault().post(friendOpEvent);
            HelloToast.showToast(R.string.special_focus_success, 0, 0L, 6);
        } else if (resCode != 406) {
            Logger.error("JSNativeSpecialFocus", "addRalroDexResult: resCode" + resCode);
            HelloToast.showToast(R.string.special_focus_fail, 0, 0L, 6);
        } else {
            HelloToast.showToast(R.string.special_focus_rejected, 0, 0L, 6);
        }
    }
}
