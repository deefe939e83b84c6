package q.y.a.h2.provider;

import b0.Metadata;

@Metadata
public interface SettingAdapter {
    void updateImCustomizeEmotion();
}
