package app.jsbridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * <strong>监听事件接口</strong>
 */
public interface EventListener {


    /**
     * 事件出错
     */
    void onError(@NonNull ErrorResult error);

    /**
     * 监听到事件触发<br/>
     */
    void onEvent(@Nullable JSONObject param);
}
