/*
 * Receives a result code, which may be null, plus any payload.
 */
package app.popup.queue;

import kotlin.Metadata;

@Metadata
public interface PopupCallback {
    public abstract void onResult(Integer code, Object data);
}
