/*
 * Forwards a click on the operate view to its operate-button function, ignoring which view was
 * clicked.
 */
package app.torvevia.room.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.torveVia.matchedroom.view.AnonymousOperateView;

public final class OperateViewClickListener implements View.OnClickListener {
    public final AnonymousOperateView operateView;

    public OperateViewClickListener(AnonymousOperateView anonymousOperateView) {
        this.operateView = anonymousOperateView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnonymousOperateView operateView = this.operateView;
        Intrinsics.checkNotNullParameter(operateView, "this$0");
        // The function is read on each click, so one set after this listener was attached is still
        // used. If none is set, the click does nothing.
        Function0<Unit> onOperateClick = operateView.getOnOperateButtonClick();
        if (onOperateClick != null) {
            onOperateClick.invoke();
        }
    }
}
