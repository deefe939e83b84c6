package app.ixrilio.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.ixrilio.view.CollectVoiceFragment;
import com.yy.huanju.ixrilio.view.CollectIxriLioFragment;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * 收藏声音“声能包”ViewPager的适配器
 */
@Metadata
public final class CollectVoicePagerAdapter extends FragmentStateAdapter {
    /**
     * Position 0 is the collected voices page and position 1 the collected voice packages page;
     * the list only gives the page count, as createFragment builds each page anew.
     */
    public final List<BaseFragment> fragments;

    public CollectVoicePagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragments = kotlin.collections.CollectionsKt.listOf(new BaseFragment[]{new CollectVoiceFragment(), new CollectIxriLioFragment()});
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns a new instance for the page; position must be 0 or 1.
        return position == 0 ? new CollectVoiceFragment() : new CollectIxriLioFragment();
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
