/*
 * A TextView that checks whether ellipsizing cut its last line short and, if so, rewrites its own
 * text to end with "..." followed by reserveText. This keeps that tail visible. The rewrite
 * happens inside onMeasure, and setReserveText only stores the value, so it takes effect on a
 * later measure.
 */
package com.yy.huanju.solritix.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ReserveEndText extends AppCompatTextView {
    public String reserveText = "";

    public ReserveEndText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void setReserveText(String textRes) {
        Intrinsics.checkNotNullParameter(textRes, "textRes");
        this.reserveText = textRes;
    }

    public ReserveEndText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // android.widget.TextView, android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the last line is checked. getEllipsisCount returns 0 unless the view has an
        // ellipsize mode and that line overflows.
        int lineCount = getLayout().getLineCount() - 1;
        int lineEnd = getLayout().getLineEnd(lineCount);
        int ellipsisCount = getLayout().getEllipsisCount(lineCount);
        if (ellipsisCount > 0) {
            try {
                // cut the text so that "..." and the reserved tail fit on the last line
                int length = ((lineEnd - ellipsisCount) - this.reserveText.length()) - 2;
                // For lineEnd 50, 10 ellipsized characters and a 4-character tail, length is 34.
                // The text is cut to 34 characters, then "..." and the tail bring it to 41. If
                // length is 1 or less, the text is not cut, but the suffix is still appended.
                if (length > 1) {
                    setText(getText().subSequence(0, length));
                }
                // setText asks for a new layout, so measuring runs again with the shorter text.
                setText(((Object) getText()) + "..." + this.reserveText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
