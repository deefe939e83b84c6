/*
 * Callback receiving each global event with a string payload.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

/**
 * 事件监听回调
 */
@Keep
public abstract class GlobalEventListener {
    public abstract void OnEvent(GlobalEvent eventType, String data);
}
