/*
 * A read-only, position-indexed list of emojis: EmojiPageAdapter uses getCount for its item count
 * and getItem for each bound position.
 */
package app.emoji.panel;

import kotlin.Metadata;

import com.yy.huanju.emoji.data.EmoInfo;

@Metadata
public interface EmojiSource {
    int getCount();

    EmoInfo getItem(int i);
}
