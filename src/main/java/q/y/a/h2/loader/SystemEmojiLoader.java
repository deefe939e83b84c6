package q.y.a.h2.loader;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.huanju.emoji.data.EmoInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import q.y.a.h2.provider.BaseEmojiProvider;

/**
 * The system (Unicode) emojis, drawn by the platform font: each emoji's id is its own text, which
 * BaseEmojiProvider puts on the item view and into the message as is. The set is the Unicode
 * Emoticons block (U+1F600..U+1F64F); the tab icon is its first emoji drawn with the provider's
 * paint.
 */
public final class SystemEmojiLoader extends BaseEmojiProvider {
    private static final int FIRST = 0x1F600;
    private static final int LAST = 0x1F64F;

    public final Resources resources;
    private List<EmoInfo> emoInfos;

    public SystemEmojiLoader(Resources resources) {
        this.resources = resources;
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        TextView view = new TextView(viewGroup.getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f);
        return view;
    }

    @Override
    public synchronized List<EmoInfo> getEmoInfos() {
        if (emoInfos == null) {
            List<EmoInfo> list = new ArrayList<>(LAST - FIRST + 1);
            for (int codePoint = FIRST; codePoint <= LAST; codePoint++) {
                list.add(new EmoInfo(new String(Character.toChars(codePoint))));
            }
            emoInfos = Collections.unmodifiableList(list);
        }
        return emoInfos;
    }

    @Override
    public Drawable getIcon() {
        final String text = new String(Character.toChars(FIRST));
        final int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.getDisplayMetrics());
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        return new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                Rect bounds = getBounds();
                paint.setTextSize(Math.min(bounds.width(), bounds.height()) * 0.8f);
                Paint.FontMetrics metrics = paint.getFontMetrics();
                float baseline = bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2f;
                canvas.drawText(text, bounds.exactCenterX(), baseline, paint);
            }

            @Override
            public int getIntrinsicWidth() {
                return size;
            }

            @Override
            public int getIntrinsicHeight() {
                return size;
            }

            @Override
            public void setAlpha(int alpha) {
                paint.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
                paint.setColorFilter(colorFilter);
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
    }

    @Override
    public String getPkgId() {
        return "system";
    }
}
