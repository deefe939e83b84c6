/*
 * Abstract result callback for a file-server request: a parsed token, raw bytes, or an integer
 * error.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

@Keep
public abstract class RequestFileServerHandler {
    public abstract void OnSuccess(ChanToken token);

    public abstract void OnSuccessRaw(byte[] res);

    public abstract void OnError(int error);
}
