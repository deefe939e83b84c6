/*
 * Lookups for a level group's display name, color, icon URL or resource, badge and text image
 * span.
 */
package q.y.a.level;

import android.text.style.ImageSpan;

public interface LevelProvider {
    String getLevelName(String level);

    int getLevelColor(String level);

    String getLevelIconUrl(String level);

    int getLevelIconResId(String level, int uriLevel);

    ImageSpan getLevelImageSpan(String level, int uri_level);

    int getLevelBadgeResId(String level);
}
