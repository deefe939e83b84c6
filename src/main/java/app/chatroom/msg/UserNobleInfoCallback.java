/*
 * Finishes a level-info lookup that comes before a text chat send. It copies user type and level
 * from the result into the request, or sets level 0 when the result is null, then sends the
 * request through ProtoSourceHelper. TextChatSendCallback gets this object, so it can read the
 * request, text, type, noble entity and UI callback kept here.
 */
package app.chatroom.msg;

import com.yy.huanju.chatroom.presenter.CRIMCtrl;
import com.yy.huanju.chatroom.presenter.TextChatSendCallback;
import com.yy.huanju.noble.impl.UserNobleEntity;

import app.buddy.remark.GetUserLevelInfoRes;
import app.chatroom.gift.TextChatReq;
import app.avatarbox.loader.AvatarCache;
import app.ipc.client.ProtoSourceHelper;

import sg.bigo.svcapi.RequestUICallback;

public class UserNobleInfoCallback implements AvatarCache.ItemCallback {
    public final RequestUICallback callback;
    public final TextChatReq chatReq;
    public final CRIMCtrl ctrl;
    public final UserNobleEntity nobleEntity;
    public final int requestType;
    public final String text;

    public UserNobleInfoCallback(CRIMCtrl ctrl, TextChatReq chatReq, String text, UserNobleEntity entity, int requestType, RequestUICallback callback) {
        this.ctrl = ctrl;
        this.chatReq = chatReq;
        this.text = text;
        this.nobleEntity = entity;
        this.requestType = requestType;
        this.callback = callback;
        // The fields set here are copies of the same constructor arguments.
        this.message = text;
        this.req = chatReq;
        this.msgType = requestType;
    }

    /** The same values under the names the send callback (TextChatSendCallback) reads. */
    public final String message;
    public final TextChatReq req;
    public final int msgType;

    @Override
    public void onResult(Object t) {
        // The result is cast to GetUserLevelInfoRes; any other type throws ClassCastException.
        GetUserLevelInfoRes infoRes = (GetUserLevelInfoRes) t;
        if (infoRes != null) {
            this.chatReq.userType = infoRes.userType;
            this.chatReq.level = infoRes.userLevel;
        } else {
            // On a null result only the level is reset; userType keeps whatever the request
            // already had.
            this.chatReq.level = 0;
        }
        ProtoSourceHelper.getInstance().send(this.chatReq, new TextChatSendCallback(this));
    }
}
