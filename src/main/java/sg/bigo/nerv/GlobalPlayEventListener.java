/*
 * Callback receiving play statistics keyed by a string.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

@Keep
public abstract class GlobalPlayEventListener {
    public abstract void OnPlayStat(String key, PlayStat stat);
}
