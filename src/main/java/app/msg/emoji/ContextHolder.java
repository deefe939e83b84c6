/*
 * Abstract packet receiver that holds a Context, null until assigned, plus an empty Callback
 * interface.
 */
package app.msg.emoji;

import android.content.Context;

import net.renvatec.marshall.PacketReceiver;

public abstract class ContextHolder implements PacketReceiver {

    /**
     * Callback interface
     */
    public interface Callback {
    }
    public Context context = null;
}
