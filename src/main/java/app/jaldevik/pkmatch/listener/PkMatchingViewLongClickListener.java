/*
 * Shared long-click listener that consumes every long click by returning true and does nothing
 * else.
 */
package app.jaldevik.pkmatch.listener;

import android.view.View;

import com.yy.huanju.jaldevik.template.brateza.view.match.PkMatchingView;

public final class PkMatchingViewLongClickListener implements View.OnLongClickListener {
    /**
     * It holds no state, so this one instance can serve any number of views.
     */
    public static final PkMatchingViewLongClickListener INSTANCE = new PkMatchingViewLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        int i = PkMatchingView.DEFAULT_TYPE;
        return true;
    }
}
