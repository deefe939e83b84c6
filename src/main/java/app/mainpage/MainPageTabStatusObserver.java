/*
 * Forwards each change of a Byte LiveData to the main page's guide controller. The new value goes
 * in as the first argument of onTabChanged, paired with the current moment-unread badge value from
 * the fragment's tab status view model. Nothing is forwarded while that view model is null.
 */
package app.mainpage;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.mainpage.MainPageFragment;

import app.guide2.ActivityGuideManager;
import app.main.content2.MainContentViewModel;

public final class MainPageTabStatusObserver implements Observer {
    public final MainPageFragment fragment;
    public final MainPageFragment.MainPageGuideController tabCallback;

    @Override
    public final void onChanged(Object obj) {
        MainPageFragment mainPageFragment = this.fragment;
        // The guide controller is used here through its ActivityGuideManager type.
        ActivityGuideManager activityGuideManager = this.tabCallback;
        Byte b = (Byte) obj;
        Intrinsics.checkNotNullParameter(mainPageFragment, "this$0");
        Intrinsics.checkNotNullParameter(activityGuideManager, "this$1");
        MainContentViewModel viewModel = mainPageFragment.mTabStatusViewModel;
        // The view model is read on every change, so one set after this observer was registered is
        // still picked up.
        if (viewModel != null) {
            activityGuideManager.onTabChanged(b, viewModel.momentUnreadBadges.getValue());
        }
    }

    public MainPageTabStatusObserver(MainPageFragment mainPageFragment, MainPageFragment.MainPageGuideController mainPageGuideController) {
        this.fragment = mainPageFragment;
        this.tabCallback = mainPageGuideController;
    }
}
