package sg.bigo.svcapi;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.core3.ProtocolBaseCallback;

/**
 * Answer to one sent request: the decoded response, or a timeout once the sender gives up.
 * Callbacks that want the undecoded bytes return true from needRawResponse.
 */
public abstract class RequestCallback<E extends ProtoMessage> extends ProtocolBaseCallback<E> {

    public abstract void onResponse(E res);

    public abstract void onTimeout();

    public void onResponse(ByteBuffer data, int uri, int seq, String resClzName) {
    }

    public boolean needRawResponse() {
        return false;
    }

    /** Called when the request fails with an error code instead of an answer. */
    public void onError(int code) {
    }

    /** Called when the pending send is dropped; removed tells whether it was still queued. */
    public void onRemoveSend(boolean removed) {
    }
}
