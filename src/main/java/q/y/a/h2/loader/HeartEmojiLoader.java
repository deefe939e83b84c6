/*
 * Emoji loader based on drawable resources whose icon is the heart drawable, read through the
 * context handed to the superclass constructor.
 */
package q.y.a.h2.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.emoji.loaders.DrawableResEmojiLoader;

import dora.voice.changer.R;

@Metadata
public final class HeartEmojiLoader extends DrawableResEmojiLoader {
    public HeartEmojiLoader(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public String getPkgId() {
        return "";
    }

    @Override
    public Drawable getIcon() {
        // No field holds the drawable; each call asks the resources for it again.
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.em_heart);
        Intrinsics.checkNotNullExpressionValue(drawable, "context.resources.getDrawable(R.drawable.em_heart)");
        return drawable;
    }
}
