/*
 * Holds the context, event listener, connection service, link listener set and config that chat
 * room requests and pushes share. On construction it registers a push handler on the link listener
 * set and passes itself to that handler.
 */
package app.group.chatroom;

import android.content.Context;

import com.yy.sdk.module.group.ChatRoomShakeHands$1;

import com.yy.sdk.config2.AppConfig;
import app.core3.ConnectionService;
import net.renvatec.listener.LinkdListenerSet;

public class ShakeHandsSession {
    public Context context;
    public GroupEventListener forwarder;
    public ConnectionService requester;
    public LinkdListenerSet session;
    public AppConfig userInfo;

    public ShakeHandsSession(LinkdListenerSet linkdUser, ConnectionService pcsSender, AppConfig yyPreference, Context ctx, GroupEventListener forwarder) {
        session = linkdUser;
        requester = pcsSender;
        userInfo = yyPreference;
        context = ctx;
        this.forwarder = forwarder;
        // Registration is the last step, so the handler sees every field already assigned.
        session.registerPush(new ChatRoomShakeHands$1(this));
    }
}
