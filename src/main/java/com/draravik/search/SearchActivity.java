/*
 * Hosts a two-page search screen, with rooms at pager position 0 and users at position 1, and two
 * tappable labels in the top bar. onCreate builds the top bar, then the pager and both fragments,
 * and selects page 0. Only after that does it read intent extras, which may give either fragment
 * its arguments or switch to the user page. Label taps and pager changes both pass through
 * onViewPageSelected, which tells the fragments, recolours the labels and moves the pager.
 * currentIndex records the shown page for back handling, and the adapter writes any restored
 * fragments back into the shared array.
 */
package com.draravik.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.helper.AppHelper;
import app.navigation.page.PageNameRegistry;
import app.livestats.StatReporter;

import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.search.SearchBaseFragment;
import com.yy.huanju.search.SearchRoomFragment;
import com.yy.huanju.search.SearchUserFragment;
import com.yy.huanju.widget.topbar.MutilWidgetRightTopbar;

import dora.voice.changer.R;

public class SearchActivity extends WhiteStatusBarActivity implements View.OnClickListener {

    private static final String TAG = "SearchActivity";
    private TextView mTvSearchRoom;
    private TextView mTvSearchFriend;
    private ViewPager mViewPager;

    /**
     * Index 0 holds the room fragment and index 1 the user fragment; the adapter may replace these
     * entries with restored instances.
     */
    private SearchBaseFragment mFragments[] = new SearchBaseFragment[2];

    /**
     * Holds the page last passed to onViewPageSelected; it is read by getCurrentFragment and sent
     * as the old index in tab-change notifications.
     */
    private int currentIndex = 0;

    public static final String SEARCH_TAB = "search_tab";
    /**
     * Tab values start at 1, unlike pager positions: SEARCH_PEOPLE_TAB (2) leads to pager position
     * 1.
     */
    private static final int SEARCH_ROOM_TAB = 1;
    private static final int SEARCH_PEOPLE_TAB = 2;
    public static final String SEARCH_ROOM_CONTENT = "search_room_content";
    public static final String SEARCH_PEOPLE_CONTENT = "search_people_content";

    @Override
    public void onYYCreate() {
        super.onYYCreate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cd);
        initTopBar();
        initViewPager();
        // Must run after initTopBar and initViewPager, because it uses both labels and the pager.
        onViewPageSelected(0);
        if (getIntent() != null) {
            String content = getIntent().getStringExtra(SEARCH_ROOM_CONTENT);
            // Only non-empty room text is stored; a missing or empty extra leaves the room
            // fragment without arguments.
            if (!TextUtils.isEmpty(content)) {
                Bundle bundle = new Bundle();
                bundle.putString(SEARCH_ROOM_CONTENT, content);
                mFragments[0].setArguments(bundle);
            }

            // A missing extra gives -1, which matches no tab. In that case, or with the people tab
            // but empty text, the pager stays on page 0.
            int tabIndex = getIntent().getIntExtra(SEARCH_TAB, -1);
            if (tabIndex == SEARCH_PEOPLE_TAB) {
                content = getIntent().getStringExtra(SEARCH_PEOPLE_CONTENT);
                if (!TextUtils.isEmpty(content)) {
                    // Moving the pager here fires onPageSelected, so the labels are recoloured and
                    // the user-page statistics event is sent.
                    mViewPager.setCurrentItem(1);
                    Bundle bundle = new Bundle();
                    bundle.putString(SEARCH_PEOPLE_CONTENT, content);
                    mFragments[1].setArguments(bundle);
                }
            }
        }
    }

    private void initTopBar() {
        // Inflated with no parent and then given to the top bar as its tab indicator, so both
        // labels live inside the top bar.
        View customTabTitleIndicator = getLayoutInflater().inflate(R.layout.y7, null);
        MutilWidgetRightTopbar topBar = (MutilWidgetRightTopbar) findViewById(R.id.search_top_bar);
        topBar.setTitle("");
        topBar.setCompoundDrawablesForBack(R.drawable.b7_);
        topBar.setTabPageIndicatorChild(customTabTitleIndicator);
        topBar.setShowConnectionEnabled(true);
        topBar.setBackgroundColor(getResources().getColor(R.color.ep));
        mTvSearchRoom = (TextView) customTabTitleIndicator.findViewById(R.id.tv_search_room);
        AppHelper.applyAccessibilityDelegate(mTvSearchRoom);
        mTvSearchRoom.setOnClickListener(this);
        mTvSearchFriend = (TextView) customTabTitleIndicator.findViewById(R.id.tv_search_friend);
        AppHelper.applyAccessibilityDelegate(mTvSearchFriend);
        mTvSearchFriend.setOnClickListener(this);
    }

    private void initViewPager() {
        mViewPager = (ViewPager) findViewById(R.id.search_viewpager);
        mFragments[0] = new SearchRoomFragment();
        // Each fragment's search mode is set to the same value as its array index.
        mFragments[0].setSrarchMode(0);
        mFragments[1] = new SearchUserFragment();
        mFragments[1].setSrarchMode(1);
        mViewPager.setAdapter(new SearchPagerAdapter(getSupportFragmentManager()));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Also runs when onViewPageSelected itself moves the pager, so a label tap calls
                // onViewPageSelected twice. The nested call's setCurrentItem targets the page
                // already shown, so it does not fire again.
                onViewPageSelected(position);

                if(position == 1) {
                    StatReporter.reportEvent("0100038", PageNameRegistry.buildReportParams(getPageId(), SearchActivity.class, SearchUserFragment.class.getSimpleName(), null));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void onViewPageSelected(int position) {
        // Sends the whole array, the old index and the new index through fragment 0 before
        // currentIndex is overwritten; on the first call from onCreate, both indexes are 0.
        if (mFragments[0] != null) {
            mFragments[0].notifySubFramentTabChanged(mFragments, currentIndex, position);
        }
        currentIndex = position;
        // Any position other than 0 or 1 leaves the label colours unchanged.
        switch (position) {
            case 0:
                mTvSearchRoom.setTextColor(getResources().getColor(R.color.gl));
                mTvSearchFriend.setTextColor(getResources().getColor(R.color.gm));
                break;
            case 1:
                mTvSearchFriend.setTextColor(getResources().getColor(R.color.gl));
                mTvSearchRoom.setTextColor(getResources().getColor(R.color.gm));
                break;
        }

        mViewPager.setCurrentItem(position);
    }

    /**
     * Uses isActive() to decide: it shows the keyboard only when the input method is inactive and
     * hides it only when active. The room label serves as the anchor view and supplies the window
     * token.
     */
    private void showKeyboard(boolean isShow) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        boolean isActive = inputMethodManager.isActive();
        if (isShow && !isActive) {
            inputMethodManager.showSoftInput(mTvSearchRoom, 0);
        } else if (!isShow && isActive) {
            inputMethodManager.hideSoftInputFromWindow(mTvSearchRoom.getWindowToken(), 0);
        }
    }

    @Override
    public void finish() {
        // Hides the keyboard before the window closes, while the room label's window token can
        // still be used.
        showKeyboard(false);
        super.finish();
    }

    public Fragment getCurrentFragment() {
        // Returns null when currentIndex falls outside the array; an entry can also be null before
        // initViewPager has filled it.
        if (mFragments != null && currentIndex >= 0 && currentIndex < mFragments.length) {
            return mFragments[currentIndex];
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        Fragment currentFragment = getCurrentFragment();
        // An attached search fragment handles back through pressBack, and the activity does not
        // finish here; in every other case the default back behaviour applies.
        if (currentFragment != null && !currentFragment.isDetached() &&
                currentFragment instanceof SearchBaseFragment) {
            ((SearchBaseFragment) currentFragment).pressBack();
        } else {
            super.onBackPressed();
        }
    }

    public class SearchPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Initialised while the adapter is being built, using the outer activity's resources; the
         * number of titles sets the page count.
         */
        private final String[] TITLES = getResources().getStringArray(R.array.ao);

        public SearchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built fragments instead of creating new ones, so state set on the
            // array entries is the state the pager shows.
            if (position >= 0 && position < 2) {
                return mFragments[position];
            }
            return null;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // Keep the array pointing at the fragment the pager really shows, including restored ones.
            if (item instanceof SearchBaseFragment && position >= 0 && position < mFragments.length) {
                mFragments[position] = (SearchBaseFragment) item;
            }
            return item;
        }
    }

    @Override
    public void onClick(View v) {
        // A tap reports 3 or 4 through notifyIfEnabled and then switches page the same way a swipe
        // does.
        switch (v.getId()) {
            case R.id.tv_search_room:
                AppHelper.notifyIfEnabled(3);
                onViewPageSelected(0);
                break;
            case R.id.tv_search_friend:
                AppHelper.notifyIfEnabled(4);
                onViewPageSelected(1);
                break;
        }
    }

    /**
     * Opens the user tab with prefilled text by passing tab value 2 and the text; onCreate moves
     * to page 1 only if that text is non-empty.
     */
    public static void navigateFromRelationSearch(Context context, String content) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(SEARCH_TAB, SEARCH_PEOPLE_TAB);
        intent.putExtra(SEARCH_PEOPLE_CONTENT, content);
        context.startActivity(intent);
    }
}
