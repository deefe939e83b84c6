package com.yy.huanju.gamelab.model;

import com.yy.huanju.gamelab.model.proto.GameLabMessageInfo;
import com.yy.huanju.gamelab.model.state.AcceptedMessageState;
import com.yy.huanju.gamelab.model.state.CanceledMessageState;
import com.yy.huanju.gamelab.model.state.InactiveMessageState;
import com.yy.huanju.gamelab.model.state.MessageState;
import com.yy.huanju.gamelab.model.state.PendingMessageState;
import com.yy.huanju.gamelab.model.state.ReceivedMessageState;
import com.yy.huanju.gamelab.model.state.RefusedMessageState;

import app.callbacks.RennoRexUtils;

/**
 * One cached game-lab invite message. direction 1 is an invite the user sent, 0 one received;
 * opUid is the other side. stateHandler follows state (see GameLabMessageInfo.state).
 */
public class GameLabMessage {
    public long msgId;
    public int state;
    public int direction;
    public int opUid;
    public int gameId;
    public String gameName;
    public boolean unread;
    public int timeout;
    public int timestamp;
    public MessageState stateHandler = new InactiveMessageState();

    public void fromInfo(GameLabMessageInfo info) {
        msgId = info.msgId;
        direction = info.fromUid == RennoRexUtils.getUid() ? 1 : 0;
        opUid = direction == 1 ? info.toUid : info.fromUid;
        gameId = info.gameNameId;
        gameName = info.gameName;
        unread = info.unread == 1;
        timeout = info.timeout;
        timestamp = info.timestamp;
        setState(info.state);
    }

    /** Sets the state and its handler; an unknown state keeps the previous handler. */
    public void setState(int newState) {
        state = newState;
        switch (newState) {
            case PendingMessageState.STATE:
                stateHandler = new PendingMessageState();
                break;
            case ReceivedMessageState.STATE:
                // A received state on an own invite means the other side has not answered yet.
                stateHandler = direction == 1 ? new InactiveMessageState() : new ReceivedMessageState();
                break;
            case InactiveMessageState.STATE:
            case 8:
                stateHandler = new InactiveMessageState();
                break;
            case CanceledMessageState.STATE:
                stateHandler = new CanceledMessageState();
                break;
            case RefusedMessageState.STATE:
                stateHandler = new RefusedMessageState();
                break;
            case AcceptedMessageState.STATE:
                stateHandler = new AcceptedMessageState();
                break;
            default:
                break;
        }
    }
}
