/*
 * Applies the scroll view's stored scrollX as its horizontal offset and resets vertical scroll to
 * 0. It then requests a redraw with postInvalidate, which may be called from any thread.
 */
package app.ui.gift;

import com.yy.huanju.widget.HorizontalScrollTextView;

public final class ScrollTextRunnable implements Runnable {

    public final HorizontalScrollTextView scrollView;

    @Override
    public final void run() {
        HorizontalScrollTextView scrollView = this.scrollView;
        scrollView.scrollTo(scrollView.scrollX, 0);
        scrollView.postInvalidate();
    }

    public ScrollTextRunnable(HorizontalScrollTextView scrollView) {
        this.scrollView = scrollView;
    }
}
