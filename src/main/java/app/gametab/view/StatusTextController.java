/*
 * Tag view bound to a TextView with two looks. Primary and secondary text each set their own text
 * colour, trailing drawable and text.
 */
package app.gametab.view;

import android.widget.TextView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

import app.ui.tag.SelectableTabHolder;
import app.ui.tag.TagView;

@Metadata
public final class StatusTextController extends TagView implements SelectableTabHolder {
    public final TextView textView;

    public StatusTextController(TextView textView, int i) {
        // The superclass constructor receives textView before the null check on it runs.
        super(i, textView, true);
        Intrinsics.checkNotNullParameter(textView, "textView");
        this.textView = textView;
    }

    @Override
    public void onSecondaryText(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "defTx");
        textView.setTextColor(textView.getResources().getColor(R.color.gl));
        // The start, top and bottom drawables are cleared with 0 and only the end drawable is set,
        // which sits on the left in right-to-left layouts.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.vu, 0);
        textView.setText(charSequence);
    }

    @Override
    public void onPrimaryText(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "tagTx");
        textView.setTextColor(textView.getResources().getColor(R.color.f2));
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.vv, 0);
        textView.setText(charSequence);
    }
}
