/*
 * Single callback through which callers ask an implementer to update the IM customize emotions.
 */
package q.y.a.h2.provider;

import kotlin.Metadata;

@Metadata
public interface SettingAdapter {
    void updateImCustomizeEmotion();
}
