/*
 * Wraps a Kotlin one-argument function as a view click listener, so every click hands the clicked
 * view to the stored function and ignores the function's result.
 */
package q.y.a.videocomment;

import android.view.View;

import com.yy.huanju.video.view.VideoCommentMoreFunctionView;

import kotlin.jvm.functions.Function1;

public final class ClickEventListener implements View.OnClickListener {
    public final Function1 clickEvent;

    public ClickEventListener(Function1 function1) {
        this.clickEvent = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 function1 = this.clickEvent;
        int state = VideoCommentMoreFunctionView.DEFAULT_STATE;
        function1.invoke(view);
    }
}
