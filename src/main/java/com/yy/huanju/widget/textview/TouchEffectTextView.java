/*
 * Text view that switches to a pressed text colour on touch down and back to a normal colour on up
 * or cancel. A listener passed to setOnTouchListener is stored and called after the colour change,
 * while the internal listener stays registered, so callers cannot replace the effect.
 */
package com.yy.huanju.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.yy.huanju.R;
import com.yy.huanju.widget.compat.CompatTextView;

public class TouchEffectTextView extends CompatTextView {
    public View.OnTouchListener userTouchListener; //用户设置的Touch监听
    public int pressedTextColor;           //按下状态颜色
    public int normalTextColor;            //普通状态颜色

    /**
     * The TypedArray is recycled once read. An unset colour attribute gives 0, which is
     * transparent.
     */
    public TouchEffectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray MyTextView = getContext().obtainStyledAttributes(attrs, R.styleable.Y, 0,
                0);
        pressedTextColor = MyTextView.getColor(0, 0);
        normalTextColor = MyTextView.getColor(1, 0);
        MyTextView.recycle();
        // Installs the internal listener with no user listener; touchListener is already set
        // because field initialisers run after super returns and before this body.
        setOnTouchListener(null);
    }

    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // 根据触摸情况改变状态
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:// 手指按下的情况
                    // 设置按下状态颜色
                    setTextColor(pressedTextColor);
                    break;
                case MotionEvent.ACTION_UP://手指抬起的情况
                case MotionEvent.ACTION_CANCEL:
                    // 设置原始颜色
                    setTextColor(normalTextColor);
                    break;
            }
            // 刷新
            invalidate();
            if (userTouchListener != null) {
                // The user listener's result decides whether the event is consumed; with none,
                // false lets normal TextView handling continue.
                return userTouchListener.onTouch(view, motionEvent);
            } else {
                return false;
            }
        }
    };

    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        userTouchListener = listener;
        super.setOnTouchListener(touchListener);
    }
}
