/*
 * Top bar component that ComponentGroup creates on a deferred frame, since its type is 2;
 * inflateLayout first swaps the fl_main_top_bar placeholder for the ru layout. onCreateView
 * configures the bar and makes it visible after a 3000 ms delay, and onDestroy cancels that
 * pending runnable.
 */
package app.main.topbar;

import android.view.View;

import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

import app.core.MainThreadHandler;
import app.logging.Logger;
import app.main.component.base.GuideComponent;
import app.media.transfer.StatusBarUtils;

public class MainTopbarComponent extends GuideComponent {

    public DefaultRightTopBar topBar;

    public MainTopbarComponent() {
        super(2, R.id.fl_main_top_bar, R.layout.ru);
    }

    public Runnable showTopBarRunnable = new Runnable() {
        @Override
        public void run() {
            topBar.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public void onCreateView() {
        Logger.e("MainTopbarComponent", "onCreateView");
        // Reads the parent's root view directly, so parent must be set before creation.
        topBar = (DefaultRightTopBar) parent.getRootView().findViewById(R.id.tb_topbar);
        StatusBarUtils.addStatusBarPaddingForActivity(topBar, getActivity());
        topBar.setShowMainContentChild(false);
        topBar.setShowConnectionEnabled(true);
        MainThreadHandler.handler.postDelayed(showTopBarRunnable, 3000);
    }

    @Override
    public void onDestroy() {
        // Removing the delayed post keeps it from touching the bar after destroy.
        MainThreadHandler.handler.removeCallbacks(showTopBarRunnable);
    }


}
