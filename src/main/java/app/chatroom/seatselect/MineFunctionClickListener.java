/*
 * Click listener for mine result views that invokes its stored no-argument Kotlin function on each
 * click, whatever the clicked view. A null function fails at the null check, so nothing is
 * invoked.
 */
package app.chatroom.seatselect;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.numeric.view.MineResultView;

public final class MineFunctionClickListener implements View.OnClickListener {
    public final Function0 onClickAction;

    public MineFunctionClickListener(Function0 function0) {
        this.onClickAction = function0;
    }

    @Override
    public final void onClick(View view) {
        Function0 function0 = this.onClickAction;
        int i = MineResultView.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(function0, "$onClick");
        function0.invoke();
    }
}
