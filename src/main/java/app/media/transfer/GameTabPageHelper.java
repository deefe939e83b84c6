/*
 * Holds back one pending task until the host is resumed and the ViewPager has stopped scrolling.
 * Both the page listener and onResume call tryRunPending, which runs the task once and then clears
 * it.
 */
package app.media.transfer;

import androidx.viewpager.widget.ViewPager;

import com.yy.huanju.mainpage.gametab.view.MainPageGameFragment;

import app.gametab.view.FragmentCallback;

public class GameTabPageHelper {
    public PendingTask callback;
    public boolean resumed;
    /**
     * The value 0 is ViewPager's idle scroll state, so the pending task waits while a swipe or
     * settle is in progress.
     */
    public int scrollState = 0;
    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
            GameTabPageHelper.this.scrollState = state;
            GameTabPageHelper.this.tryRunPending();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }
    };
    public ViewPager viewPager;

    public interface PendingTask {
    }

    public final void tryRunPending() {
        PendingTask pendingTask;
        // All three conditions must hold at the same moment; the stored task must be a
        // FragmentCallback, or the cast throws.
        if ((this.resumed && this.scrollState == 0 && (pendingTask = this.callback) != null)) {
            MainPageGameFragment.onPageIdle(((FragmentCallback) pendingTask).fragment);
            // Cleared after running so a later resume or idle event does not run the same task
            // again.
            this.callback = null;
        }
    }

    public void onResume() {
        this.resumed = true;
        tryRunPending();
    }
}
