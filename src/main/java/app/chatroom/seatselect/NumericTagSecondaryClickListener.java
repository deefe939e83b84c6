/*
 * Forwards a click to onSecondaryClick of the listener held by a numeric tag view. The listener is
 * looked up at click time, not at construction. When it is null, the click is ignored.
 */
package app.chatroom.seatselect;

import android.view.View;

import com.yy.huanju.component.numeric.view.NumericTagView;

import kotlin.jvm.internal.Intrinsics;

public final class NumericTagSecondaryClickListener implements View.OnClickListener {
    public final NumericTagView view;

    public NumericTagSecondaryClickListener(NumericTagView numericTagView) {
        this.view = numericTagView;
    }

    @Override
    public final void onClick(View view) {
        NumericTagView numericTagView = this.view;
        int i = NumericTagView.DEFAULT_TAG_TYPE;
        Intrinsics.checkNotNullParameter(numericTagView, "this$0");
        NumericTagView.NumericTagListener numericTagListener = numericTagView.listener;
        if (numericTagListener != null) {
            numericTagListener.onSecondaryClick();
        }
    }
}
