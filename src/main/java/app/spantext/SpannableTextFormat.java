/*
 * Value holder for one highlighted text range: start position, length, colour int and an optional
 * click span, built through the two static factories.
 */
package app.spantext;

import android.text.style.ClickableSpan;

import androidx.annotation.ColorInt;

public class SpannableTextFormat {
    public int position;
    public int length;
    @ColorInt
    public int color;
    public ClickableSpan span;

    /**
     * 创建不带点击响应的高亮格式。
     */
    public static SpannableTextFormat create(int color, int position, int length) {
        // Delegates with a null span, so the range is coloured but not clickable.
        return createWithSpan(color, position, length, null);
    }

    /***
     * color，高亮的颜色
     * position，高亮的起始位置
     * length 高亮持续的长度
     * span，点击的响应内容
     */
    public static SpannableTextFormat createWithSpan(int color, int position, int length, ClickableSpan span) {
        // Fields are set directly with no range checks; position and length are stored as given.
        SpannableTextFormat format = new SpannableTextFormat();
        format.color = color;
        format.length = length;
        format.position = position;
        format.span = span;
        return format;
    }

    @Override
    public String toString() {
        // Leaves out span and prints the colour as its raw int.
        return "SpannableTextFormat{" +
                "position=" + position +
                ", length=" + length +
                ", color='" + color + '\'' +
                '}';

    }

    public int getPosition() {
        return position;
    }

    public int getLength() {
        return length;
    }
}
