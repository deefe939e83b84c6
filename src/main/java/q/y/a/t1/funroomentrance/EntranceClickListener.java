/*
 * Click handler that forwards a click on the fun-room entrance view to that view's close callback.
 */
package q.y.a.t1.funroomentrance;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.feed.entrance.FunRoomEntranceView;

public final class EntranceClickListener implements View.OnClickListener {
    public final FunRoomEntranceView view;

    public EntranceClickListener(FunRoomEntranceView funRoomEntranceView) {
        this.view = funRoomEntranceView;
    }

    @Override
    public final void onClick(View clickedView) {
        FunRoomEntranceView funRoomEntranceView = this.view;
        int i = FunRoomEntranceView.DEFAULT_STATE;
        // Fails fast if the captured view is null, before its callback is read.
        Intrinsics.checkNotNullParameter(funRoomEntranceView, "this$0");
        // The close callback is optional: when it has not been set, the click does nothing. It is
        // read on every click, so a callback assigned later still takes effect.
        Function0<Unit> function0 = funRoomEntranceView.closeClickListener;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
