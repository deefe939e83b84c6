package q.y.a.h2.provider;

import b0.Metadata;
import b0.s.b.Intrinsics;

import com.yy.huanju.emoji.data.EmoInfo;

@Metadata
public abstract class BracketEmojiProvider implements EmojiProvider {
    @Override // q.y.a.h2.provider.EmojiProvider
    public String getText(EmoInfo emoInfo) {
        Intrinsics.f(emoInfo, "emoInfo");
        String id = emoInfo.getId();
        // The empty package id is checked only for non-null and never used in the result.
        Intrinsics.f("", "pkgId");
        Intrinsics.f(id, "emojiId");
        return "[" + id + "]";
    }
}
