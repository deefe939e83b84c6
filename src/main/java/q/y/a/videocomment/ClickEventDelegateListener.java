/*
 * Adapts a Kotlin one-argument function into a view click listener: each click passes the clicked
 * view to the function given at construction, and whatever the function returns is discarded.
 */
package q.y.a.videocomment;

import android.view.View;

import com.yy.huanju.video.view.VideoCommentMoreFunctionView;

import kotlin.jvm.functions.Function1;

public final class ClickEventDelegateListener implements View.OnClickListener {
    public final Function1 clickEvent;

    public ClickEventDelegateListener(Function1 function1) {
        this.clickEvent = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 function1 = this.clickEvent;
        int state = VideoCommentMoreFunctionView.DEFAULT_STATE;
        function1.invoke(view);
    }
}
