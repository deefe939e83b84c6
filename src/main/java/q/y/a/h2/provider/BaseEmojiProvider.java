/*
 * Partial EmojiProvider that finds emojis by id and renders them as their id text. findById scans
 * the list from getEmoInfos, bindView writes the id into a TextView, and getText returns that same
 * id. createTag hands out a fresh Object on every call.
 */
package q.y.a.h2.provider;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.emoji.data.EmoInfo;
import q.y.a.h2.loader.SystemEmojiLoader;

import java.util.Iterator;

@Metadata
public abstract class BaseEmojiProvider implements EmojiProvider {
    public final Paint paint = new Paint();

    @Override // q.y.a.h2.provider.EmojiProvider
    public EmoInfo findById(String emojiId) {
        Object candidate;
        Intrinsics.checkNotNullParameter(emojiId, "emojiId");
        // Linear scan in which the first EmoInfo whose id equals emojiId wins. Null comes back
        // when none matches, including for an empty list. getEmoInfos is marked for worker
        // threads, so this call carries the same constraint.
        Iterator<EmoInfo> it = ((SystemEmojiLoader) this).getEmoInfos().iterator();
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            if (Intrinsics.areEqual(((EmoInfo) candidate).getId(), emojiId)) {
                break;
            }
        }
        return (EmoInfo) candidate;
    }

    @Override // q.y.a.h2.provider.EmojiProvider
    public Object createTag(EmoInfo emoInfo) {
        Intrinsics.checkNotNullParameter(emoInfo, "emoInfo");
        // Each call yields a new Object, so no two tags ever compare equal.
        return new Object();
    }

    @Override // q.y.a.h2.provider.EmojiProvider
    public void bindView(View view, EmoInfo emoInfo) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view passed in must be a TextView, because the id is written into it as text.
        Intrinsics.checkNotNullParameter(emoInfo, "emoInfo");
        ((TextView) view).setText(emoInfo.getId());
    }

    @Override // q.y.a.h2.provider.EmojiProvider
    public String getText(EmoInfo emoInfo) {
        Intrinsics.checkNotNullParameter(emoInfo, "emoInfo");
        return emoInfo.getId();
    }
}
