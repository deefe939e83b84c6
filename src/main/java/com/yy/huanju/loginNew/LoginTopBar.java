package com.yy.huanju.loginNew;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dora.voice.changer.R;

/**
 * Top bar of the login screens: a back button on the left and a tappable title in the middle.
 */
public class LoginTopBar extends RelativeLayout {

    /** Taps on the bar's title and back button. */
    public interface OnTopbarListener {
        void onTitleClicked();

        void onBackClicked();
    }

    private final ImageView backView;
    private final TextView titleView;
    private OnTopbarListener listener;

    public LoginTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backView = new ImageView(context);
        backView.setImageResource(R.drawable.b7_);
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        backParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        backParams.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(backView, backParams);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(titleView, titleParams);
        backView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackClicked();
            }
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTitleClicked();
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleVisible(int visibility) {
        titleView.setVisibility(visibility);
    }

    public void setOnTopbarListener(OnTopbarListener listener) {
        this.listener = listener;
    }
}
