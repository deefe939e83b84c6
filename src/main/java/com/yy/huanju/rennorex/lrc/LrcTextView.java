/*
 * A single-line lyric text view that paints a highlight colour over the left part of its glyphs.
 * setWords sets the text and stores each word's measured pixel width in its weight. highlight
 * turns a play position into a width from those weights and the word timings. onDraw paints a
 * rectangle of that width in SRC_IN mode, so only the glyph pixels inside it change colour.
 */
package com.yy.huanju.rennorex.lrc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

import java.util.List;

import app.apm.util.AppUtils2;
import app.rennorex.lrc.LrcWord;
import app.util.CommonUtils;

@Metadata
public final class LrcTextView extends AppCompatTextView {
    public float highlightWidth;
    public Paint mAniPaint;
    public List<LrcWord> words;

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The offscreen layer holds only this view's text, so SRC_IN colours glyph pixels and
        // leaves the transparent background untouched; restore() composites the layer back.
        canvas.saveLayer(0.0f, 0.0f, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        float highlightRight = this.highlightWidth;
        float height = getHeight();
        Paint paint = this.mAniPaint;
        if (paint != null) {
            canvas.drawRect(0.0f, 0.0f, highlightRight, height, paint);
            canvas.restore();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAniPaint");
        throw null;
    }

    public final void setWords(List<LrcWord> list) {
        this.words = list;
        StringBuilder sb = new StringBuilder();
        List<LrcWord> list2 = this.words;
        if (list2 != null) {
            for (LrcWord lrcWord : list2) {
                sb.append(lrcWord.value);
                // Weights match the paint's text size at this call; if the text size changes
                // later, highlight uses widths from the old size.
                lrcWord.weight = getPaint().measureText(lrcWord.value);
            }
        }
        setText(sb.toString());
    }

    public LrcTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LrcTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        CommonUtils.prepareMap(context, "context");
        Paint paint = new Paint();
        this.mAniPaint = paint;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        paint.setColor(AppUtils2.getColor2(R.color.eh));
        // A line too long for the width ends in an ellipsis.
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Lights the line up to the given play position: every word that has ended counts its full
     * width, the word being sung counts the part of its width that its time has run through.
     */
    public final void highlight(long point) {
        float width = 0.0f;
        if (this.words != null) {
            for (LrcWord word : this.words) {
                if (point >= word.endPoint) {
                    width += word.weight;
                } else if (point > word.startPoint && word.endPoint > word.startPoint) {
                    // A word with weight 80 running from 1000 to 2000, at point 1500, adds 80 ×
                    // 500 / 1000 = 40.
                    width += word.weight * (point - word.startPoint) / (float) (word.endPoint - word.startPoint);
                }
            }
        }
        this.highlightWidth = width;
        invalidate();
    }
}
