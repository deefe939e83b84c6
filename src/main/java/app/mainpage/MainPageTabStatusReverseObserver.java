/*
 * Sends each Byte change to the guide controller as the second argument of onTabChanged. The first
 * argument is the current message-unread badge value from the fragment's tab status view model.
 * Changes arriving while that view model is null are dropped.
 */
package app.mainpage;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.mainpage.MainPageFragment;

import app.guide2.ActivityGuideManager;
import app.main.content2.MainContentViewModel;

public final class MainPageTabStatusReverseObserver implements Observer {
    public final MainPageFragment fragment;
    public final MainPageFragment.MainPageGuideController tabCallback;

    @Override
    public final void onChanged(Object obj) {
        MainPageFragment mainPageFragment = this.fragment;
        ActivityGuideManager activityGuideManager = this.tabCallback;
        Byte b = (Byte) obj;
        Intrinsics.checkNotNullParameter(mainPageFragment, "this$0");
        Intrinsics.checkNotNullParameter(activityGuideManager, "this$1");
        MainContentViewModel viewModel = mainPageFragment.mTabStatusViewModel;
        if (viewModel != null) {
            // LiveData.getValue is null until the badge has been set, and that null is passed on
            // as is.
            activityGuideManager.onTabChanged(viewModel.msgUnreadBadges.getValue(), b);
        }
    }

    public MainPageTabStatusReverseObserver(MainPageFragment mainPageFragment, MainPageFragment.MainPageGuideController mainPageGuideController) {
        this.fragment = mainPageFragment;
        this.tabCallback = mainPageGuideController;
    }
}
