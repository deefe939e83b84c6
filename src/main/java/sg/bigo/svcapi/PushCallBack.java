package sg.bigo.svcapi;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.core3.ProtocolBaseCallback;

/**
 * Receiver of one kind of server push, matched by the uri of its message class. Receivers that
 * want the undecoded bytes return true from needRawPush.
 */
public abstract class PushCallBack<E extends ProtoMessage> extends ProtocolBaseCallback<E> {

    public abstract void onPush(E push);

    public void onPush(ByteBuffer data, int uri, int seq, String resClzName) {
    }

    public boolean needRawPush() {
        return false;
    }
}
