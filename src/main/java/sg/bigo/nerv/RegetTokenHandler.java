/*
 * Abstract callback for token re-fetch: a plain hook, and a raw variant that also carries the
 * token bytes.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

@Keep
public abstract class RegetTokenHandler {
    public abstract void onRegetToken(ChanType chanType, boolean chanIsUDP);

    public abstract void onRegetTokenRaw(ChanType chanType, byte[] chanToken, boolean chanIsUDP);
}
