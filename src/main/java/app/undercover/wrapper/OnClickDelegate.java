/*
 * Wraps another click listener and hands each click to it with the same view.
 */
package app.undercover.wrapper;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.undercover.view.UnderCoverGuessWordButton;

public final class OnClickDelegate implements View.OnClickListener {
    public final View.OnClickListener listener;

    public OnClickDelegate(View.OnClickListener onClickListener) {
        this.listener = onClickListener;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener onClickListener = this.listener;
        int state = UnderCoverGuessWordButton.DEFAULT_STATE;
        // The wrapped listener is checked only at click time, so a null listener fails when the
        // view is clicked, not when the delegate is built.
        Intrinsics.checkNotNullParameter(onClickListener, "$listener");
        onClickListener.onClick(view);
    }
}
