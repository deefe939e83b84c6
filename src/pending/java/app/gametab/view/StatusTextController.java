package app.gametab.view;

import android.widget.TextView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

import app.client.core.ui.tab.SelectableTabHolder;
import app.client.core.ui.tab.TextTabHolder;

/**
 * Tab label with two looks: default colour and icon, or highlighted colour and icon when a tag is
 * shown.
 */
@Metadata
public final class StatusTextController extends TextTabHolder implements SelectableTabHolder {
    public final TextView textView;

    public StatusTextController(TextView textView, int i) {
        super(i, textView, true);
        Intrinsics.checkNotNullParameter(textView, "textView");
        this.textView = textView;
    }

    @Override
    public void showDefault(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "defTx");
        textView.setTextColor(textView.getResources().getColor(R.color.gl));
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.vu, 0);
        textView.setText(charSequence);
    }

    @Override
    public void showTag(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "tagTx");
        textView.setTextColor(textView.getResources().getColor(R.color.f2));
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.vv, 0);
        textView.setText(charSequence);
    }
}
