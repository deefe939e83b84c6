package com.yy.huanju.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for texts built with image spans (game role descriptions and details).
 */
public class DraweeTextView extends AppCompatTextView {
    public DraweeTextView(Context context) {
        super(context);
    }

    public DraweeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DraweeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
