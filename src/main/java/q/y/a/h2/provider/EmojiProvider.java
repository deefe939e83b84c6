/*
 * Contract for one emoji package: its id and icon, its emoji list, lookup by id, and how each
 * emoji is shown in a view and written as text.
 */
package q.y.a.h2.provider;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.WorkerThread;

import kotlin.Metadata;

import com.yy.huanju.emoji.data.EmoInfo;

import java.util.List;

@Metadata
public interface EmojiProvider {
    View createView(ViewGroup viewGroup);

    void bindView(View view, EmoInfo emoInfo);

    Object createTag(EmoInfo emoInfo);

    EmoInfo findById(String emojiId);

    /**
     * Annotated for worker threads, so keep calls off the main thread.
     */
    @WorkerThread
    List<EmoInfo> getEmoInfos();

    Drawable getIcon();

    String getPkgId();

    String getText(EmoInfo emoInfo);
}
