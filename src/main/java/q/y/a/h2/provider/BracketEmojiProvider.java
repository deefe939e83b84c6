/*
 * Partial EmojiProvider whose text form of an emoji wraps its id in square brackets; for example,
 * id smile becomes [smile].
 */
package q.y.a.h2.provider;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.emoji.data.EmoInfo;

@Metadata
public abstract class BracketEmojiProvider implements EmojiProvider {
    @Override // q.y.a.h2.provider.EmojiProvider
    public String getText(EmoInfo emoInfo) {
        Intrinsics.checkNotNullParameter(emoInfo, "emoInfo");
        String id = emoInfo.getId();
        Intrinsics.checkNotNullParameter("", "pkgId");
        Intrinsics.checkNotNullParameter(id, "emojiId");
        // Only the id goes into the result; no package id is included.
        return "[" + id + "]";
    }
}
