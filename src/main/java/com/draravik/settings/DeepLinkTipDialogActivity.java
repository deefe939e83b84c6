/*
 * Shows a small dialog-style screen with a message taken from the launching intent's "message"
 * extra, a positive button and a cancel button. Both buttons use this activity as their click
 * listener, and onClick finishes the activity, so either button simply closes the screen. The
 * setTitle overrides send any title to the title view in the layout.
 */
package com.draravik.settings;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import dora.voice.changer.R;

public class DeepLinkTipDialogActivity extends Activity implements View.OnClickListener {

    public TextView titleText;
    public TextView messageText;

    public Button positiveButton;
    public Button negativeButton;
    public LinearLayout buttonLayout;
    public View delimitView;
    public String message;

    /**
     * Every click closes the screen, because both buttons register this listener and the view that
     * fired is never checked.
     */
    @Override
    public void onClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is requested on every API level except 26, where the orientation is left
        // unlocked.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.ry);

        titleText = findViewById(R.id.tv_alert_title);
        messageText = findViewById(R.id.tv_alert_message);
        delimitView = findViewById(R.id.v_delimit_btn);
        negativeButton = findViewById(R.id.btn_negative);
        positiveButton = findViewById(R.id.btn_positive);
        buttonLayout = findViewById(R.id.Layout_btn_alert);
        // If the extra is absent this is null, and the TextView then shows empty text.
        message = getIntent().getStringExtra("message");
        messageText.setVisibility(View.VISIBLE);
        messageText.setText(message);

        String text = getString(R.string.b62);
        buttonLayout.setVisibility(View.VISIBLE);
        positiveButton.setVisibility(View.VISIBLE);
        // The divider shows only when both buttons are visible. By the second block both buttons
        // are visible, so the divider is always shown there even if this check fails.
        if (negativeButton.getVisibility() == View.VISIBLE) {
            delimitView.setVisibility(View.VISIBLE);
        }
        positiveButton.setText(text);
        positiveButton.setOnClickListener(this);

        text = getString(android.R.string.cancel);
        buttonLayout.setVisibility(View.VISIBLE);
        negativeButton.setVisibility(View.VISIBLE);
        if (positiveButton.getVisibility() == View.VISIBLE) {
            delimitView.setVisibility(View.VISIBLE);
        }
        negativeButton.setText(text);
        negativeButton.setOnClickListener(this);
    }

    /**
     * Both overloads write to titleText, which is assigned only in onCreate, so they work only
     * after onCreate has run.
     */
    @Override
    public void setTitle(int titleId) {
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(title);
    }
}
