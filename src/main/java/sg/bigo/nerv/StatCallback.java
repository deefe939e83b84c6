/*
 * Callback for stat acks, which pass message bytes and a type, and for stat token requests by bid.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

@Keep
public abstract class StatCallback {
    public abstract void onRecvAck(byte[] message, int messageType);

    public abstract void getStatToken(int bid);
}
