// Stand-in for the Xiaomi push SDK's message (see PushMessageReceiver: none ever arrives); its setters are the SDK's.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MiPushMessage implements Serializable {
    private String topic;
    private String content;
    private boolean notified;
    private final HashMap<String, String> extra = new HashMap<>();

    public String getTopic() {
        return topic;
    }

    public String getContent() {
        return content;
    }

    public boolean isNotified() {
        return notified;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra.clear();
        if (extra != null) {
            this.extra.putAll(extra);
        }
    }
}
