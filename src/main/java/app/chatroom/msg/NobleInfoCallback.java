/*
 * Completes a text chat request once user level info arrives. It copies the level and user type
 * from the result and the medal, noble level and king title from the noble entity, then passes the
 * message to the presenter's text chat handling.
 */
package app.chatroom.msg;

import com.yy.huanju.chatroom.presenter.CRIMCtrl;
import com.yy.huanju.noble.impl.UserNobleEntity;

import app.avatarbox.loader.AvatarCache;
import app.buddy.remark.GetUserLevelInfoRes;
import app.chatroom.gift.TextChatReq;

public final class NobleInfoCallback implements AvatarCache.ItemCallback {
    public final CRIMCtrl presenter;
    public final TextChatReq notifyMsg;
    public final UserNobleEntity nobleEntity;
    public final int msgType;
@Override
public void onResult(Object obj)
{

    GetUserLevelInfoRes info=(GetUserLevelInfoRes) obj;

    if (info != null) {
        notifyMsg.level = info.userLevel;
        notifyMsg.userType = info.userType;
    } else {
        // With no result, the level is reset to 0 and userType keeps its previous value.
        notifyMsg.level = 0;
    }

    UserNobleEntity entity = nobleEntity;
    // A null noble entity leaves the message's noble fields unchanged.
    if (entity != null) {
        notifyMsg.medalId = entity.medalId;
        notifyMsg.nobleLevel = entity.nobleLevel;
        notifyMsg.kingTitle = entity.kingName;
    }
    presenter.handleTextChatMessage(notifyMsg, msgType,false,false);
}




public NobleInfoCallback(CRIMCtrl cr, TextChatReq Msg,
                         UserNobleEntity entity,int type){
    super();
    presenter=cr;
    nobleEntity=entity;
    notifyMsg=Msg;
    msgType=type;

}

}
