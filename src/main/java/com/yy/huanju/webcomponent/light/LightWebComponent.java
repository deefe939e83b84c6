package com.yy.huanju.webcomponent.light;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.huanju.webcomponent.WebComponent;

/**
 * The web component that dialogs, floating windows and light pages host; it loads and bridges pages
 * as WebComponent does.
 */
public class LightWebComponent extends WebComponent {

    public LightWebComponent(@NonNull Context context) {
        super(context);
    }

    public LightWebComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LightWebComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
