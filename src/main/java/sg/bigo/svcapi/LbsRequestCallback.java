package sg.bigo.svcapi;

import app.core3.ProtoMessage;

/**
 * A request callback for requests sent over the LBS connection (LbsManager.sendRequest,
 * LbsNormalReq): the same contract as RequestCallback.
 */
public abstract class LbsRequestCallback<E extends ProtoMessage> extends RequestCallback<E> {
}
