/*
 * Hosts a three-page ranking screen. A ViewPager of sub-ranking pages (charm, contribution and
 * guard group at positions 0 to 2) is driven by a row of tab labels. The label titles come from
 * the shared ranking config and fall back to local strings. onCreate picks the starting page from
 * the "type" argument. onCreateView builds the tabs, the adapter and the page listener, and it
 * registers a broadcast receiver that onDestroyView unregisters. The fragments array is shared by
 * the adapter, the page listener and getCurFragment, which forwards selection and scroll-to-top to
 * the visible page.
 */
package com.yy.huanju.gift;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import kotlin.text.StringsKt;

import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.ranking.Ranking;
import com.yy.huanju.widget.viewpager.ImagePageIndicator;

import dora.voice.changer.R;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.apm.util.AppUtils2;
import app.core.BroadcastUtils;
import app.livestats.StatisManager;
import app.navigation.page.PageNameRegistry;
import app.ranking.RankingResConfig;
import app.AppUtils;
import app.gift.ui.StarUpdateListener;
import app.gift.ui.TabChangeListener;
import app.web.WebPageLauncher;
import q.y.a.eventcenter.EventCenter;
import q.y.a.w1.gift.GiftRouter;
import app.service.ServiceLocator;

public class RankingListFragment extends BaseFragment implements View.OnClickListener,
        FragmentManager.OnBackStackChangedListener,
        StarUpdateListener {

    /**
     * Senders of this action put an operation code in EXTRA_OPERATION. For operation 2 they also
     * put a user id in EXTRA_USERUID.
     */
    public static final String ACTION_RANKINGLISTFRAGMENT = "rankinglist_fragment";
    public static final String EXTRA_OPERATION = "rankinglist_operation";
    public static final String EXTRA_USERUID = "rankinglist_useruid";
    private final String TAG = "RankingListFragment";
    private View mView;
    private GiftBoardFragment mGiftBoardFragment;
    private MyBroadCastReceiver myBroadCastReceiver;
    /**
     * Holds one slot per page, indexed by the *_INDEX constants, and its length of 3 is also the
     * adapter's page count. It is filled in onCreateView and overwritten with whatever instances
     * the adapter actually instantiates.
     */
    private final BaseFragment[] fragments = new BaseFragment[3];

    public static final int CHARM_INDEX = 0;  // 魅力榜位置
    public static final int CONTRIBUTE_INDEX = 1;// 贡献榜位置
    public static final int GUARD_GROUP_INDEX = 2; //守护团排行

    /**
     * These are the values of the "type" argument. Only DEEP_LINK_TYPE_GUARD_GROUP changes the
     * starting page; the others leave it on the charm page.
     */
    public static final int DEEP_LINK_TYPE_CHARM = 1;
    public static final int DEEP_LINK_TYPE_CONTRIBUTE = 2;
    public static final int DEEP_LINK_TYPE_POPULARITY = 3;
    public static final int DEEP_LINK_TYPE_GUARD_GROUP = 4;

    /**
     * Index of the page currently shown. It starts at CHARM_INDEX, may be set to GUARD_GROUP_INDEX
     * in onCreate, and is overwritten in onPageSelected only after its old value has been used.
     */
    private int lastItem = 0;
    private HelloImageView mBgView;
    private ImageView mIvBack;
    private ImageView mIvStar;
    private ImageView ivRankListIntro;


    private TextView textViewClamour;
    private TextView textViewContribute;
    private TextView textViewGuardian;
    private ViewPager outerViewPager;
    private PagerAdapter mOuterAdapter;
    private View topBarIndicatorView;
    private ImagePageIndicator imagePageIndicator;
    /**
     * Assigned in onResume; removeThisFragment reads it to remove this fragment from the activity.
     */
    private FragmentManager fm;
    private final AtomicBoolean mAddToBackStackFlag = new AtomicBoolean(false);


    /**
     * Operation 1 removes this fragment. Operation 2 opens the gift router's screen for the given
     * uid and then reports an event. Any other value, including a missing extra (which reads as
     * 0), does nothing.
     */
    public class MyBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            int operation = intent.getIntExtra(EXTRA_OPERATION, 0);
            switch (operation) {
                case 1:
                    removeThisFragment();
                    break;
                case 2: {
                    int uid = intent.getIntExtra(EXTRA_USERUID, 0);
                    // A missing uid extra reads as 0, so 0 is treated as no target user and the
                    // broadcast is dropped.
                    if (uid == 0) {
                        return;
                    }
                    if (getActivity() == null) {
                        return;
                    }
                    // The router is looked up on each broadcast. If it is absent, nothing is
                    // opened and nothing is reported.
                    GiftRouter giftRouter = ServiceLocator.getService(GiftRouter.class);
                    if (giftRouter == null) {
                        return;
                    }
                    giftRouter.openActivity(getActivity(), uid);
                    // Report parameters combine this page's id, this class and the router's source
                    // tag. They are sent only after the screen has been opened.
                    HashMap<String, String> param = PageNameRegistry.buildReportParams(getPageId(), RankingListFragment.class, giftRouter.getSourceTag(), null);
                    StatisManager.InstanceHolder.instance.reportEvent("0100023", param);
                }
                break;
                default:
                    break;
            }

        }
    }

    /**
     * Each label takes the title at its own index in the config's "overall_rank" sub-ranking list.
     * It falls back to a local string when the config, the block, the list or the entry is
     * missing, or when the title is blank. For example, a list of two entries gives remote titles
     * for charm and contribution and the local string for guard group.
     */
    private void initTabView() {
        textViewClamour = topBarIndicatorView.findViewById(R.id.tv_glamour);
        Ranking ranking = RankingResConfig.ranking;
        String title = null;
        if (ranking != null
                && ranking.getRankingsBlock() != null
                && ranking.getRankingsBlock().get("overall_rank") != null
                && ranking.getRankingsBlock().get("overall_rank").getSubRankingBlock() != null) {
            List<Ranking.SubRankingsBlock> block = ranking.getRankingsBlock().get("overall_rank").getSubRankingBlock();
            Ranking.SubRankingsBlock subBlock =
                    (!block.isEmpty() && block.size() > CHARM_INDEX) ? block.get(CHARM_INDEX) : null;
            if (subBlock != null) {
                title = subBlock.getTitle();
            }

        }
        String titleLocal = AppUtils2.getString2(R.string.acw);
        // isBlank treats a whitespace-only title like a missing one, so "  " also falls back to
        // the local string.
        title = (title == null || StringsKt.isBlank(title)) ? titleLocal : title;
        textViewClamour.setText(title);

        textViewContribute = topBarIndicatorView.findViewById(R.id.tv_contribution);
        Ranking ranking1 = RankingResConfig.ranking;
        String title1 = null;
        if (ranking1 != null
                && ranking1.getRankingsBlock() != null
                && ranking1.getRankingsBlock().get("overall_rank") != null
                && ranking1.getRankingsBlock().get("overall_rank").getSubRankingBlock() != null) {
            List<Ranking.SubRankingsBlock> block = ranking1.getRankingsBlock().get("overall_rank").getSubRankingBlock();
            Ranking.SubRankingsBlock subBlock =
                    (!block.isEmpty() && CONTRIBUTE_INDEX < block.size()) ? block.get(CONTRIBUTE_INDEX) : null;
            if (subBlock != null) {
                title1 = subBlock.getTitle();
            }
        }
        String titleLocal1 = AppUtils2.getString2(R.string.vt);
        title1 = (title1 == null || StringsKt.isBlank(title1)) ? titleLocal1 : title1;
        textViewContribute.setText(title1);

        textViewGuardian = topBarIndicatorView.findViewById(R.id.tv_guardian);
        Ranking guardRank = RankingResConfig.ranking;
        String title2 = null;
        if (guardRank != null
                && guardRank.getRankingsBlock() != null
                && guardRank.getRankingsBlock().get("overall_rank") != null) {
            Ranking.RankingsBlock ranksBlock = guardRank.getRankingsBlock().get("overall_rank");
            List<Ranking.SubRankingsBlock> block = ranksBlock.getSubRankingBlock();
            if (block != null) {
                Ranking.SubRankingsBlock subBlock =
                        (!block.isEmpty() && GUARD_GROUP_INDEX < block.size()) ? block.get(GUARD_GROUP_INDEX) : null;
                if (subBlock != null) {
                    title2 = subBlock.getTitle();
                }
            }
        }
        String titleLocal2 = AppUtils2.getString2(R.string.aew);
        title2 = (title2 == null || StringsKt.isBlank(title2)) ? titleLocal2 : title2;
        textViewGuardian.setText(title2);

        // The tapped label is restyled at once through onIndicatorSelect, and the index is then
        // passed to the indicator that onCreateView binds to outerViewPager.
        textViewClamour.setOnClickListener(v -> {
            onIndicatorSelect(0);
            imagePageIndicator.setCurrentItem(0);
        });
        textViewContribute.setOnClickListener(v -> {
            onIndicatorSelect(1);

            imagePageIndicator.setCurrentItem(1);
        });
        textViewGuardian.setOnClickListener(v -> {
            onIndicatorSelect(2);
            imagePageIndicator.setCurrentItem(2);
        });
    }

    /**
     * Delegates to the visible page so scroll-to-top acts on its content. If that slot is empty,
     * the base behaviour is used.
     */
    @Override
    public View getScrollToTopActionView() {
        BaseFragment curFragment = getCurFragment();
        if (curFragment != null) {
            return curFragment.getScrollToTopActionView();
        } else {
            return super.getScrollToTopActionView();
        }
    }

    /**
     * Serves the three pages from the shared fragments array and creates a page only when its slot
     * is still empty.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * This field initializer runs when the adapter is constructed, so the adapter must be
         * created while the fragment has access to its resources.
         */
        private final String[] titles = getResources().getStringArray(R.array.ah);

        @Override
        public int getCount() {
            return fragments.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    if (fragments[CHARM_INDEX] == null) {
                        fragments[CHARM_INDEX] = SubRankListFragment.getInstance(CHARM_INDEX);
                    }
                    break;
                case 1:
                    if (fragments[CONTRIBUTE_INDEX] == null) {
                        fragments[CONTRIBUTE_INDEX] = SubRankListFragment.getInstance(CONTRIBUTE_INDEX);
                    }
                    break;
                case 2:
                    if (fragments[GUARD_GROUP_INDEX] == null) {
                        fragments[GUARD_GROUP_INDEX] = SubRankListFragment.getInstance(GUARD_GROUP_INDEX);
                    }
                    break;
                default:
                    // With getCount fixed at 3 this branch is not reached. It returns an empty
                    // Fragment instead of indexing past the array.
                    return new Fragment();
            }
            return fragments[position];
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The superclass may hand back a fragment it restored itself without calling getItem.
            // Writing that fragment back keeps the array pointing at the instances actually shown,
            // which getCurFragment and onPageSelected depend on.
            Object item = super.instantiateItem(container, position);
            if (item instanceof BaseFragment && position >= 0 && position < fragments.length) {
                fragments[position] = (BaseFragment) item;
            }
            return item;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // These titles come from a string-array resource, not from the config titles used by
            // the tab labels.
            return titles[position];
        }

    }

    @Override
    public void onHidden() {
        super.onHidden();
        // onVisible pushes the previous page name and this pops it, so the two calls stay paired.
        popPrePageName();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the gift board dialog when one is held; onDestroy clears that
        // reference.
        if (mGiftBoardFragment != null) {
            mGiftBoardFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns null when lastItem is outside the array or when its slot is still empty.
     */
    private BaseFragment getCurFragment() {
        if (0 <= lastItem && lastItem < fragments.length) {
            return fragments[lastItem];
        }
        return null;
    }

    @Override
    public void onBackStackChanged() {
        // The listener is added in onCreate and removed in onDestroyView. Every back stack change
        // resets the activity title.
        getActivity().setTitle(R.string.atm);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.iv_ranklist_intro: {
                if (getActivity() != null) {
                    // Opens the intro web page with the given drawable resource, then reports an
                    // event with action "13".
                    WebPageLauncher.openWebPage(getActivity(), "https://h5-static.example/live/rank-intro/index.html",
                            "", true, R.drawable.b7_);
                    HashMap<String, String> param = new HashMap<>();
                    param.put("action", "13");
                    StatisManager.InstanceHolder.instance.reportEvent("0100151", param);
                }
                break;
            }
            // Uses the same removal path as broadcast operation 1.
            case R.id.layout_left:
                removeThisFragment();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * commitAllowingStateLoss lets a removal triggered by a broadcast or a click go through even
     * after the activity state has been saved. It relies on fm having been set in onResume.
     */
    private void removeThisFragment() {
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.remove(this);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        pushPrePageName();
    }


    @Override
    public void onYYCreate() {
        super.onYYCreate();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration at the end of onCreateView, so the receiver lives only as
        // long as the view.
        BroadcastUtils.unregister(myBroadCastReceiver);
        getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for back stack changes; onDestroyView removes the listener.
        getActivity().getSupportFragmentManager().addOnBackStackChangedListener(this);
        // The observer is tied to this fragment's lifecycle, and this class implements
        // StarUpdateListener.
        EventCenter.addObserverWithLifecycle(getLifecycle(), this);
        Bundle extras = getArguments();
        // A missing "type" reads as 0 and leaves the charm page. lastItem is applied later, when
        // onCreateView positions the pager.
        if (extras != null && extras.getInt("type") == DEEP_LINK_TYPE_GUARD_GROUP) {
            lastItem = GUARD_GROUP_INDEX;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.jv, container, false);
        mBgView = mView.findViewById(R.id.iv_rankinglist_bg);
        mIvStar = mView.findViewById(R.id.iv_rankinglist_star);
        mIvBack = mView.findViewById(R.id.iv_back);  // 返回按钮
        mIvBack.setOnClickListener(this);

        topBarIndicatorView = mView.findViewById(R.id.id_stickynavlayout_indicator);

        // All three slots are filled before the adapter runs, so getCurFragment and the page
        // listener find every slot populated.
        fragments[CHARM_INDEX] = SubRankListFragment.getInstance(CHARM_INDEX);  // 魅力榜提前初始化
        fragments[CONTRIBUTE_INDEX] = SubRankListFragment.getInstance(CONTRIBUTE_INDEX);  // 贡献榜提前初始化
        fragments[GUARD_GROUP_INDEX] = SubRankListFragment.getInstance(GUARD_GROUP_INDEX);  // 守护团榜提前初始化


        imagePageIndicator = topBarIndicatorView.findViewById(R.id.rankinglist_indicator);
        imagePageIndicator.setVisibility(View.VISIBLE);
        // This must run after topBarIndicatorView and imagePageIndicator are looked up, because it
        // reads the first and its click handlers use the second.
        initTabView();
        ivRankListIntro = topBarIndicatorView.findViewById(R.id.iv_ranklist_intro);
        ivRankListIntro.setOnClickListener(this);
        // 这个viewPager是顶部切换指示条的
        outerViewPager = mView.findViewById(R.id.id_stickynavlayout_viewpager);
        // The child fragment manager makes this fragment the owner of the pages.
        mOuterAdapter = new PagerAdapter(getChildFragmentManager());
        outerViewPager.setAdapter(mOuterAdapter);
        imagePageIndicator.setViewPager(outerViewPager);
        imagePageIndicator.setCurrentItem(CHARM_INDEX);
        imagePageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int newItem) {

                // Order matters here. Tab styling comes first. The weekly-contribution report
                // checks the old lastItem, so it fires only on a move from charm to contribution.
                // The sub-fragments are then notified with both indices, and only after that is
                // lastItem overwritten.
                onIndicatorSelect(newItem);
                //埋点上报贡献榜周榜上报，进入排行榜页面默认为魅力榜
                if (lastItem == CHARM_INDEX && newItem == 1) {
                    HashMap<String, String> param = PageNameRegistry.buildReportParams(getPageId(), RankingListFragment.class, "RankingList_Contribution_week", null);
                    StatisManager.InstanceHolder.instance.reportEvent("0100046", param);
                }
                // This call must come before the assignment below, because it needs the previous
                // index.
                notifySubFramentTabChanged(fragments, lastItem, newItem);  // 贡献榜跟打赏榜切换
                lastItem = newItem;

                // Tells each sub-ranking page whether it is now the one shown.
                for (int i = 0; i < fragments.length; i++) {
                    if (fragments[i] instanceof SubRankListFragment) {
                        ((SubRankListFragment) fragments[i]).updateChildFragmentsParentShow(i == newItem);
                    }
                }
                // Tab-change observers are notified last, once lastItem and the sub-pages are up
                // to date.
                EventCenter.publish(TabChangeListener.class).onTabChanged();
            }
        });
        // The charm styling is applied first. The pager is then moved to lastItem, which differs
        // from 0 only after the guard-group deep link.
        onIndicatorSelect(0);
        outerViewPager.setCurrentItem(lastItem);

        //设置广播接收器
        myBroadCastReceiver = new MyBroadCastReceiver();
        // The filter holds only ACTION_RANKINGLISTFRAGMENT.
        IntentFilter intentFilterMediaButton = new IntentFilter();
        AppUtils.addAction(intentFilterMediaButton, ACTION_RANKINGLISTFRAGMENT);
        BroadcastUtils.register(myBroadCastReceiver, intentFilterMediaButton);
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // dismissAllowingStateLoss avoids an exception if the state has already been saved by the
        // time onDestroy runs.
        if (mGiftBoardFragment != null && mGiftBoardFragment.isShowing()) {
            mGiftBoardFragment.dismissAllowingStateLoss();
        }

        mGiftBoardFragment = null;
    }

    /**
     * Raises the offscreen page limit to at least the index, so visited pages stay retained. For
     * example, selecting index 2 with a limit of 1 raises the limit to 2, and all three pages are
     * kept. It then swaps the header background, gives the chosen label the shared highlight
     * drawable and its own colour, and resets the other labels to no background and white text. An
     * index outside 0 to 2 changes only the limit.
     */
    private void onIndicatorSelect(int index) {

        if (outerViewPager.getOffscreenPageLimit() < index) {
            outerViewPager.setOffscreenPageLimit(index);
        }
        switch (index) {
            case CHARM_INDEX:
                mBgView.setImageResource(R.drawable.ace);
                textViewClamour.setBackgroundResource(R.drawable.ll);
                textViewClamour.setTextColor(getResources().getColor(R.color.o6));
                textViewContribute.setBackgroundResource(0);
                textViewContribute.setTextColor(Color.WHITE);
                textViewGuardian.setBackgroundResource(0);
                textViewGuardian.setTextColor(Color.WHITE);
                break;
            case CONTRIBUTE_INDEX:
                mBgView.setImageResource(R.drawable.abf);
                textViewContribute.setBackgroundResource(R.drawable.ll);
                textViewContribute.setTextColor(getResources().getColor(R.color.cc));
                textViewClamour.setBackgroundResource(0);
                textViewClamour.setTextColor(Color.WHITE);
                textViewGuardian.setBackgroundResource(0);
                textViewGuardian.setTextColor(Color.WHITE);
                break;
            case GUARD_GROUP_INDEX:
                mBgView.setImageResource(R.drawable.aci);
                textViewGuardian.setBackgroundResource(R.drawable.ll);
                textViewGuardian.setTextColor(getResources().getColor(R.color.dt));
                textViewClamour.setBackgroundResource(0);
                textViewClamour.setTextColor(Color.WHITE);
                textViewContribute.setBackgroundResource(0);
                textViewContribute.setTextColor(Color.WHITE);
                break;
            default:
                break;
        }
    }

    /**
     * Only the visible page is told of the selection change.
     */
    @Override
    public void onFragmentSelect(boolean isSelect) {
        super.onFragmentSelect(isSelect);
        BaseFragment curFragment = getCurFragment();
        if (curFragment != null) {
            curFragment.onFragmentSelect(isSelect);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, and removeThisFragment reads it. The flag is reset here each
        // time.
        fm = getActivity().getSupportFragmentManager();
        mAddToBackStackFlag.set(false);  // 重置Flag.
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Shows or hides the star icon. A call made before onCreateView has found the view is ignored.
     */
    @Override
    public void updateStar(boolean isShow) {
        if (mIvStar != null) {
            mIvStar.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }
}
