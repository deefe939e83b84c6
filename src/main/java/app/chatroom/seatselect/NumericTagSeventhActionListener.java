/*
 * Forwards a click to the seventh action of the NumericTagView's listener. The lookup happens per
 * click, so swapping the view's listener redirects later clicks.
 */
package app.chatroom.seatselect;

import android.view.View;

import com.yy.huanju.component.numeric.view.NumericTagView;

import kotlin.jvm.internal.Intrinsics;

public final class NumericTagSeventhActionListener implements View.OnClickListener {
    public final NumericTagView tagView;
    @Override
    public final void onClick(View view) {
        NumericTagView tagView = this.tagView;
        int defaultTagType = NumericTagView.DEFAULT_TAG_TYPE;
        Intrinsics.checkNotNullParameter(tagView, "this$0");
        NumericTagView.NumericTagListener numericTagListener = tagView.listener;
        // Nothing happens when no listener is set on the view.
        if (numericTagListener == null) {
            return;
        }
        numericTagListener.seventhAction();
    }

    public NumericTagSeventhActionListener(NumericTagView tagView) {
        this.tagView = tagView;
    }
}
