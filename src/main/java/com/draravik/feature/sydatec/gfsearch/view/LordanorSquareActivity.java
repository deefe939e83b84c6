/*
 * Drives a screen of game tabs, each a list page, with a row of filter tags and a popup of choices
 * for the tag that was tapped. refreshGameTab builds one LordanorListFragment per game config that
 * has a name, restores the last chosen game tab, and asks for that game's role config.
 * refreshConfigTag then rebuilds the tag row: one tag per role attribute, plus a final sex tag
 * with attr id 0. Tapping a tag fills mLordanorGameConfigHolderData and opens the popup.
 * selectConfig records the choice in mTempSelectedMap and mLastSelectedSex and passes both to the
 * current page's fragment. All of this filter state is per game and is wiped whenever the tag row
 * is rebuilt.
 */
package com.draravik.feature.sydatec.gfsearch.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.draravik.feature.sydatec.gameprofile.view.GameProfileActivity;
import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.feature.sydatec.gamedata.GameProfileConfigManager;
import com.yy.huanju.feature.sydatec.gamedata.GameProfileInfoManager;
import com.yy.huanju.feature.sydatec.gfsearch.bean.LordanorGameConfigHolderData;
import com.yy.huanju.feature.sydatec.gfsearch.view.LordanorListFragment;
import com.yy.huanju.feature.sydatec.gfsearch.viewholder.LordanorGameConfigHolder;
import com.yy.huanju.feature.sydatec.gfsearch.widget.LordaNorTagView;
import com.yy.huanju.feature.sydatec.gfsearch.widget.LordanorSquarePageAdapter;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.PagerSlidingTabStrip;
import com.yy.huanju.widget.compat.CompatViewPager;
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;
import com.yy.huanju.widget.recyclerview.MaxHeightRecyclerView;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.core.DensityUtils;
import service.plugin.Plugin;

import app.AppUtils;
import app.lordanor.GameConfig;
import app.lordanor.GameConfigItem;
import app.lordanor.GameProfileEntry;
import app.lordanor.DetailConfig;
import app.lordanor.RoleAttrValue;
import app.dorvotor.match.DorvoTorStatReport;
import app.logging.Logger;
import app.config.uidcache.ConfigUidCache;
import q.y.a.roomstat.ViewPageTracker;
import app.util.CommonUtils;

/**
 * Registers mGameConfigListener with GameProfileConfigManager in onCreate and removes it in
 * onDestroy, so a new simple-config list rebuilds the game tabs while the screen is alive.
 */
public final class LordanorSquareActivity extends WhiteStatusBarActivity<Plugin> {
    /**
     * Matches the literal 0 given as attrId to the sex tag in refreshConfigTag and tested in
     * addTagView and selectConfig.
     */
    public static final int SEX_ATTR_TAG_ID = 0;
    /**
     * Matches the literal -1 given to the placeholder tag that is added when the game has no role
     * attribute configs.
     */
    public static final int UNKNOWN_ATTR_TAG_ID = -1;

    /**
     * Empty holder object; it carries no members.
     */
    public static final Companion Companion = new Companion(null);
    private static final String TAG = "LordanorSquareActivity";


    /**
     * These titles are resolved once, in the static block, when the class loads. They are compared
     * by text, so the option strings and tag titles must stay the same for the life of the
     * process.
     */
    public static final String TAG_SEX_MAN;

    public static final String TAG_SEX_WOMAN;

    private static final String ALL_TAG_TITLE;
    private static final String UNKNOWN_ATTR_TAG_TITLE;

    public static final String SEX_ATTR_TAG_TITLE;

    /**
     * Index i here is the pager page i and, from refreshGameTab, the i-th named game config. The
     * adapter is given this same list object.
     */
    private final List<LordanorListFragment> mLordanorListFragments = new ArrayList();
    private final List<LordaNorTagView> mTagViews = new ArrayList();
    /**
     * Position in mTagViews of the tag whose popup was opened last, or -1 for none. Tapping the
     * same position while its popup is open only closes it.
     */
    private int mLastShowTagPosition = -1; 
    /**
     * Maps a tag's attrId (0 for the sex tag) to the index of the option last picked in its popup.
     * That index goes back into every entry built the next time the popup opens.
     */
    private final HashMap<Integer, Integer> mLastAttrConfigSelectedPosition = new HashMap();
    /**
     * Maps a role attrId to the option text chosen for it. An attr is absent when its "all" option
     * was picked. The sex choice is not kept here.
     */
    private final HashMap<Integer, String> mTempSelectedMap = new HashMap();
    /**
     * Index of the picked sex option: 0 is "all", 1 is TAG_SEX_MAN, 2 is TAG_SEX_WOMAN, following
     * the order showTagSelect adds them.
     */
    private int mLastSelectedSex; 
    private PopupWindow mPopupWindow;
    private LordaNorTagView mCurrentTagView;
    /**
     * Role attribute configs of the game whose tags are shown, or null when it has none. Tag
     * position p below its size maps to entry p, and position size is the sex tag.
     */
    private List<? extends GameConfigItem> mRoleAttrConfigs;
    /**
     * The popup's adapter is given this list itself, so showTagSelect clears and refills it in
     * place rather than replacing it.
     */
    private List<LordanorGameConfigHolderData> mLordanorGameConfigHolderData = new ArrayList();
    private LordanorSquarePageAdapter mLordanorSquarePageAdapter;
    /**
     * Held in a field so that the same instance passed to addWeakReferenceToList in onCreate can
     * be removed in onDestroy.
     */
    private final GameProfileConfigManager.ConfigRefreshListener mGameConfigListener = new GameProfileConfigManager.ConfigRefreshListener() {
        @Override 
        public void onDetailConfigRefresh(List<Integer> list) {
        }

        @Override 
        public void onSimpleConfigRefresh() {
            // Only a change to the simple config list rebuilds the tabs. Detail config changes are
            // ignored here.
            LordanorSquareActivity.this.refreshGameTab();
        }
    };

    static {
        // Titles are read from resources through AppUtils2 rather than the activity, because no
        // activity exists when the class initializer runs.
        TAG_SEX_MAN = AppUtils2.getString2(R.string.bs6);
        TAG_SEX_WOMAN = AppUtils2.getString2(R.string.bs7);
        ALL_TAG_TITLE = AppUtils2.getString2(R.string.a8w);
        UNKNOWN_ATTR_TAG_TITLE = AppUtils2.getString2(R.string.a8y);
        SEX_ATTR_TAG_TITLE = AppUtils2.getString2(R.string.a8v);
    }

    /**
     * Resets all per-game filter state before a new tag row is built. This covers saved
     * selections, the sex choice and the last opened tag, and it removes the old tag views from
     * the row.
     */
    private final void clearPreGameConfigCache() {
        this.mTagViews.clear();
        this.mLastSelectedSex = 0;
        this.mLastShowTagPosition = -1;
        this.mTempSelectedMap.clear();
        this.mLastAttrConfigSelectedPosition.clear();
        ((LinearLayout) findViewById(R.id.mLordaNorTagLl)).removeAllViewsInLayout();
    }

    /**
     * Does nothing when no popup was created or it is already hidden. A real dismiss also runs the
     * dismiss listener set in showPopupWindow, which collapses the tag and hides the outside
     * overlay.
     */
    private final void dismissPopupWindow() {
        PopupWindow popupWindow = this.mPopupWindow;
        if (popupWindow != null && popupWindow.isShowing()) {
            PopupWindow popupWindow2 = this.mPopupWindow;
            if (popupWindow2 != null) {
                popupWindow2.dismiss();
            }
        }
    }

    /**
     * Keeps list order, so title i labels the page built from config i in refreshGameTab.
     */
    private final List<String> getGameTitles(List<? extends GameConfig> list) {

        List<String> arrayList = new ArrayList<>(list.size());
        for (GameConfig next : list) {
            arrayList.add(next.gameName);
        }
        return arrayList;
    }

    /**
     * Relies on initView having created the pager adapter, which refreshGameTab fills.
     */
    private final void initData() {
        refreshGameTab();
    }

    /**
     * Hides the strip's indicator, divider and underline by setting their colors and height to 0,
     * so only the text style set in setTabSelectedTextStyle marks the chosen tab.
     */
    private final void initTabStrip() {
        ((PagerSlidingTabStrip) findViewById(R.id.lordaNorGameTab)).setIndicatorColor(0);
        ((PagerSlidingTabStrip) findViewById(R.id.lordaNorGameTab)).setDividerColor(0);
        ((PagerSlidingTabStrip) findViewById(R.id.lordaNorGameTab)).setUnderlineColor(0);
        ((PagerSlidingTabStrip) findViewById(R.id.lordaNorGameTab)).setUnderlineHeight(0);
        ((PagerSlidingTabStrip) findViewById(R.id.lordaNorGameTab)).setTextColorResource(R.color.gl);
        ((PagerSlidingTabStrip) findViewById(R.id.lordaNorGameTab)).setTextSize(14);
        ((PagerSlidingTabStrip) findViewById(R.id.lordaNorGameTab)).setTabPaddingLeftRight(DensityUtils.dp2px(12.0f));
        // The tab height of 45 is passed as given, while the margin and padding are converted from
        // dp.
        PagerSlidingTabStrip pagerSlidingTabStrip = (PagerSlidingTabStrip) findViewById(R.id.lordaNorGameTab);
        pagerSlidingTabStrip.setShouldExpand(false);
        pagerSlidingTabStrip.setAllCaps(true);
        pagerSlidingTabStrip.setTabHeight(45);
        pagerSlidingTabStrip.setTabMargin(DensityUtils.dp2px(2.5f));
        ((PagerSlidingTabStrip) findViewById(R.id.lordaNorGameTab)).setTypeface(null, 0);
        ((PagerSlidingTabStrip) findViewById(R.id.lordaNorGameTab)).setViewPager((CompatViewPager) findViewById(R.id.lordaNorViewPager));
        ((PagerSlidingTabStrip) findViewById(R.id.lordaNorGameTab)).setOnTabSingleTapListener(i -> {
            // Switches pages without animation. If the page changes, onPageSelected also runs and
            // does the rest of the work for the new game.
            LordanorSquareActivity.this.showPage(i);
            LordanorSquareActivity.this.setTabSelectedTextStyle(i);
            return true;
        });
    }

    @SuppressLint({"ClickableViewAccessibility"})
    private final void initView() {
        ((DefaultRightTopBar) findViewById(R.id.lordaNorTopBar)).setTitle(getString(R.string.b_m));
        ((DefaultRightTopBar) findViewById(R.id.lordaNorTopBar)).setTitleBold();
        ((DefaultRightTopBar) findViewById(R.id.lordaNorTopBar)).setCompoundDrawablesForBack(R.drawable.b7_);
        ((DefaultRightTopBar) findViewById(R.id.lordaNorTopBar)).setShowConnectionEnabled(true);
        // The pager and its adapter must exist before initTabStrip binds the strip to the pager.
        initViewPager();
        initTabStrip();
        ((TextView) findViewById(R.id.lordaNorGameInfoFillInRemindButton)).setOnClickListener(new View.OnClickListener() {
            @Override 
            public final void onClick(View view) {
                // Logs the tap on the fill-in prompt and then opens the profile of the current
                // uid, passing -1 as the last argument.
                new DorvoTorStatReport(47, null).report();
                GameProfileActivity.gotoGameProfileActivity(ConfigUidCache.getInstance().getUid(), LordanorSquareActivity.this.getContext(), -1);
            }
        });
        ((FrameLayout) findViewById(R.id.mLordaNorOutsideFl)).setOnTouchListener(new View.OnTouchListener() { 
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the touch, so a tap outside the popup only closes it and
                // does not reach the views beneath the overlay.
                LordanorSquareActivity.this.dismissPopupWindow();
                return true;
            }
        });
    }

    private final void initViewPager() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Created once here. Later game lists reach it only through setFragments, setTitles and
        // notifyDataSetChanged in refreshGameTab.
        this.mLordanorSquarePageAdapter = new LordanorSquarePageAdapter(supportFragmentManager);
        LordanorSquarePageAdapter lordanorSquarePageAdapter = this.mLordanorSquarePageAdapter;
        if (lordanorSquarePageAdapter != null) {
            lordanorSquarePageAdapter.setFragments(this.mLordanorListFragments);
        }
        ((CompatViewPager) findViewById(R.id.lordaNorViewPager)).setAdapter(this.mLordanorSquarePageAdapter);
        ((CompatViewPager) findViewById(R.id.lordaNorViewPager)).addOnPageChangeListener(new ViewPager.OnPageChangeListener() { 
            @Override 
            public void onPageScrollStateChanged(int i) {
            }

            @Override 
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override 
            public void onPageSelected(int i) {
                DorvoTorStatReport report = new DorvoTorStatReport(37, null);
                LordanorSquarePageAdapter lordanorSquarePageAdapter = LordanorSquareActivity.this.mLordanorSquarePageAdapter;
                CharSequence charSequence;
                String pageTitle = null;
                // The title falls back to "" when there is no adapter or it has no title for the
                // page, so the report never gets a null game name.
                charSequence = lordanorSquarePageAdapter != null ? lordanorSquarePageAdapter.getPageTitle(i) : null;
                if (charSequence == null || (pageTitle = charSequence.toString()) == null) {
                    pageTitle = "";
                }
                report.gameName = pageTitle;
                report.report();
                LordanorSquareActivity.this.setTabSelectedTextStyle(i);
                // On a page change the new page's fragment is refreshed and the tag row is
                // requested for its game. Filter state is cleared when that config arrives, and
                // the open popup is closed.
                LordanorSquareActivity.this.mLordanorListFragments.get(i).refreshNewAttr();
                LordanorSquareActivity.this.refreshGameTagConfig(LordanorSquareActivity.this.mLordanorListFragments.get(i).getGameId());
                LordanorSquareActivity.this.dismissPopupWindow();
                int gameId = LordanorSquareActivity.this.mLordanorListFragments.get(i).getGameId();
                // Saves the chosen game id under the same "setting_pref" key that refreshGameTab
                // reads, so the next build of the tabs reopens this game.
                AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", 0).edit().putInt("last_play_mate_game_tab_select", gameId).apply();
            }
        });
    }

    /**
     * Despite the name, this only shows or hides gameInfoFillInRemindLayout. It is shown when the
     * user has no game entries and hidden when there is at least one. It runs on every resume, so
     * the prompt updates after the user returns from the profile screen.
     */
    private final void refreshAppBarHeight() {
        GameProfileInfoManager.getInstance().getMyGames(new GameProfileInfoManager.ListCallback<GameProfileEntry>() {
            @Override
            public void onSuccess(List<GameProfileEntry> list) {
                // The callback may arrive after the activity has gone, so it stops before touching
                // views.
                if (LordanorSquareActivity.this.isFinishedOrFinishing()) {
                    return;
                }
                if (list != null && list.size() > 0) {
                    RelativeLayout relativeLayout = (RelativeLayout) LordanorSquareActivity.this.findViewById(R.id.gameInfoFillInRemindLayout);
                    if (relativeLayout != null) {
                        relativeLayout.setVisibility(View.GONE);
                    }
                } else {
                    // The empty case logs stat 46 each time it is seen, including a null list.
                    new DorvoTorStatReport(46, null).report();
                    RelativeLayout relativeLayout = (RelativeLayout) LordanorSquareActivity.this.findViewById(R.id.gameInfoFillInRemindLayout);
                    if (relativeLayout != null) {
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(int code) {
            }
        });
    }

    /**
     * Runs from the async config callback. It checks that the activity is still alive before
     * rebuilding the tag row.
     */
    private final void refreshConfigTag(DetailConfig detailConfig) {
        if (!isFinishedOrFinishing()) {
            clearPreGameConfigCache();
            // With role attrs the row has n attribute tags at positions 0..n-1 and the sex tag at
            // n. For example, 2 attrs give [attr0, attr1, sex].
            if ((detailConfig == null ? null : detailConfig.roleAttrConfigs) != null && !detailConfig.roleAttrConfigs.isEmpty()) {
                List<? extends GameConfigItem> list = detailConfig.roleAttrConfigs;
                this.mRoleAttrConfigs = list;
                for (GameConfigItem next : list) {
                    addTagView(next.id, next.name);
                }
                addTagView(0, SEX_ATTR_TAG_TITLE);
            } else {
                this.mRoleAttrConfigs = null;
                // With no attrs the row is [placeholder(-1), sex(0)]. mRoleAttrConfigs is null, so
                // tapping either tag in showTagSelect requests the config again instead of opening
                // a popup.
                addTagView(-1, UNKNOWN_ATTR_TAG_TITLE);
                addTagView(0, SEX_ATTR_TAG_TITLE);
            }
        }
    }

    /**
     * Does nothing when the manager has no simple configs yet. The listener calls this again when
     * they refresh.
     */
    private final void refreshGameTab() {
        if (!isFinishedOrFinishing()) {
            Iterable<GameConfig> simpleConfigs = GameProfileConfigManager.getInstance().getSimpleConfigs();
            if (simpleConfigs == null) {
            } else {
                ArrayList<GameConfig> arrayList = new ArrayList<>();
                Iterator<GameConfig> it = simpleConfigs.iterator();
                while (it.hasNext()) {
                    GameConfig next = it.next();
                    // Configs without a game name are dropped, so page indexes follow this
                    // filtered list and not the manager's own order.
                    if (next.gameName != null) {
                        arrayList.add(next);
                    }
                }
                this.mLordanorListFragments.clear();
                for (GameConfig gameConfig : arrayList) {
                    LordanorListFragment fragment = new LordanorListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("game_id", gameConfig.gameId);
                    bundle.putString("game_name", gameConfig.gameName);
                    // The rank is found with indexOf, which returns the first config equal to this
                    // one.
                    bundle.putInt("game_rank", arrayList.indexOf(gameConfig));
                    fragment.setArguments(bundle);
                    this.mLordanorListFragments.add(fragment);
                }
                // The adapter receives both the new fragments and titles from the same filtered
                // list before it is told to refresh, so pages and tab labels stay aligned.
                LordanorSquarePageAdapter lordanorSquarePageAdapter = this.mLordanorSquarePageAdapter;
                if (lordanorSquarePageAdapter != null) {
                    lordanorSquarePageAdapter.setFragments(this.mLordanorListFragments);
                }
                LordanorSquarePageAdapter lordanorSquarePageAdapter2 = this.mLordanorSquarePageAdapter;
                if (lordanorSquarePageAdapter2 != null) {
                    lordanorSquarePageAdapter2.setTitles(getGameTitles(arrayList));
                }
                LordanorSquarePageAdapter lordanorSquarePageAdapter3 = this.mLordanorSquarePageAdapter;
                if (lordanorSquarePageAdapter3 != null) {
                    lordanorSquarePageAdapter3.notifyDataSetChanged();
                }
                // The strip has to rebuild its tabs from the adapter's new titles.
                PagerSlidingTabStrip pagerSlidingTabStrip = (PagerSlidingTabStrip) findViewById(R.id.lordaNorGameTab);
                if (pagerSlidingTabStrip != null) {
                    pagerSlidingTabStrip.notifyDataSetChanged();
                }
                if (!this.mLordanorListFragments.isEmpty()) {
                    // The saved game id comes first. When nothing is saved (-1),
                    // SharePrefManager's default game is used instead.
                    int intPref = CommonUtils.getIntPref("setting_pref", 0, "last_play_mate_game_tab_select", -1);
                    if (intPref == -1) {
                        intPref = SharePrefManager.getDefaultShowGameTab();
                    }
                    // Select the tab of the last chosen game, or the first one.
                    Iterator<GameConfig> it2 = arrayList.iterator();
                    // Finds the page index of the preferred id. For ids [5, 9, 12], pref 9 stops
                    // with i = 1, while pref 7 runs off the end with i = -1 and falls back to page
                    // 0.
                    int i = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            i = -1;
                            break;
                        }
                        GameConfig next2 = it2.next();
                        int nextPosition = i + 1;
                        if (next2.gameId == intPref) {
                            break;
                        }
                        i = nextPosition;
                    }
                    // The id is also reset to the first page's game, so the tag config requested
                    // below matches the page that is shown.
                    if (i == -1) {
                        i = 0;
                        intPref = this.mLordanorListFragments.get(0).getGameId();
                    }
                    // setCurrentItem fires onPageSelected only when the page actually changes.
                    // When the pager is already on this page nothing else runs, which is why the
                    // tag config is requested directly below.
                    showPage(i);
                    setTabSelectedTextStyle(i);
                    // When no shown game matches the id, the tag config comes from the first
                    // page's game.
                    if (intPref == -1) {
                        intPref = this.mLordanorListFragments.get(0).getGameId();
                    }
                    refreshGameTagConfig(intPref);
                }
            }
        }
    }

    /**
     * Fetches the game's role config asynchronously. Success rebuilds the tag row. Failure is only
     * logged, so the previous tags stay on screen.
     */
    private final void refreshGameTagConfig(int gameId) {
        GameProfileConfigManager.getInstance().getGameRoleConfig(gameId, new GameProfileConfigManager.GameConfigCallback() {
            @Override 
            public void onSuccess(DetailConfig detailConfig) {
                LordanorSquareActivity.this.refreshConfigTag(detailConfig);
            }
            @Override 
            public void onFailure() {
                Logger.e("LordanorSquareActivity", "onGetDetailConfigFail");
            }
        });
    }

    /**
     * Styles tab position with size 14 and style 1 (bold) in the normal tab color.
     */
    private final void setTabSelectedTextStyle(int position) {
        // Size 14 and style 1 are the same values used for every selected tab, both here and in
        // onPageSelected.
        PagerSlidingTabStrip pagerSlidingTabStrip = (PagerSlidingTabStrip) findViewById(R.id.lordaNorGameTab);
        pagerSlidingTabStrip.setSelectedTabStyle(14, 1, AppUtils2.getColor2(R.color.gl), position);
    }

    /**
     * false switches without the slide animation.
     */
    private final void showPage(int position) {
        ((CompatViewPager) findViewById(R.id.lordaNorViewPager)).setCurrentItem(position, false);
    }

    /**
     * The popup is neither focusable nor outside-touchable. Taps outside it are caught instead by
     * the full-screen mLordaNorOutsideFl overlay, which is shown while the popup is open and
     * hidden again in the dismiss listener.
     */
    private final void showPopupWindow() {
        // Builds a new PopupWindow each time it opens. The grid shows three options per row.
        View convertView = LayoutInflater.from(getContext()).inflate(R.layout.fq, null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        RecyclerView recyclerView = (MaxHeightRecyclerView) convertView.findViewById(R.id.mGameConfigRecyclerView);
        Context context = getContext();
        if (context != null) {
            BaseRecyclerAdapter baseRecyclerAdapter = new BaseRecyclerAdapter(context);
            baseRecyclerAdapter.registerHolder(LordanorGameConfigHolder.class, R.layout.a1e);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(baseRecyclerAdapter);
            // The adapter is given the shared holder list that showTagSelect has just refilled.
            baseRecyclerAdapter.setData(this.mLordanorGameConfigHolderData);
        }
        this.mPopupWindow = new PopupWindow(convertView);
        // The tag row's screen position is read before showing, so the popup is placed at the
        // row's left edge just below its bottom: y is the row top plus its height.
        int[] iArr = new int[2];
        ((LinearLayout) findViewById(R.id.mLordaNorTagLl)).getLocationOnScreen(iArr);
        PopupWindow popupWindow = this.mPopupWindow;
        if (popupWindow != null) {
            // -2 and -1 are the platform's WRAP_CONTENT and MATCH_PARENT: full width, with the
            // height set by the grid.
            popupWindow.setHeight(-2);
        }
        PopupWindow popupWindow2 = this.mPopupWindow;
        if (popupWindow2 != null) {
            popupWindow2.setWidth(-1);
        }
        PopupWindow popupWindow3 = this.mPopupWindow;
        if (popupWindow3 != null) {
            popupWindow3.setBackgroundDrawable(new BitmapDrawable());
        }
        PopupWindow popupWindow4 = this.mPopupWindow;
        if (popupWindow4 != null) {
            popupWindow4.setFocusable(false);
        }
        PopupWindow popupWindow5 = this.mPopupWindow;
        if (popupWindow5 != null) {
            popupWindow5.setOutsideTouchable(false);
        }
        // The tapped tag is marked expanded while the popup is shown. The dismiss listener marks
        // it collapsed again.
        LordaNorTagView lordaNorTagView = this.mCurrentTagView;
        if (lordaNorTagView != null) {
            lordaNorTagView.setIsExpand(true);
        }
        PopupWindow popupWindow6 = this.mPopupWindow;
        if (popupWindow6 != null) {
            popupWindow6.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override 
                public final void onDismiss() {
                    LordaNorTagView lordaNorTagView = LordanorSquareActivity.this.mCurrentTagView;
                    if (lordaNorTagView != null) {
                        lordaNorTagView.setIsExpand(false);
                    }
                    FrameLayout frameLayout = (FrameLayout) LordanorSquareActivity.this.findViewById(R.id.mLordaNorOutsideFl);
                    if (frameLayout != null) {
                        frameLayout.setVisibility(View.GONE);
                    }
                }
            });
        }
        // The overlay is shown before the popup, so taps outside the popup reach its touch
        // listener in initView.
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.mLordaNorOutsideFl);
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }
        PopupWindow popupWindow7 = this.mPopupWindow;
        if (popupWindow7 != null) {
            // Gravity 0 places the popup at the given absolute screen coordinates.
            popupWindow7.showAtLocation((LinearLayout) findViewById(R.id.mLordaNorTagLl), 0, iArr[0], iArr[1] + ((LinearLayout) findViewById(R.id.mLordaNorTagLl)).getHeight());
        }
    }

    /**
     * Takes a position in mTagViews, from the tag's click listener. It fills the option list and
     * opens the popup, or requests the tag config again when there are no role configs.
     */
    private final void showTagSelect(int i) {
        if (!isFinishedOrFinishing()) {
            if (getContext() != null) {
                PopupWindow popupWindow = this.mPopupWindow;
                // An open popup is closed first. Tapping the same tag again stops here as a
                // toggle, while a different tag goes on to open its own popup.
                if (popupWindow != null && popupWindow.isShowing()) {
                    PopupWindow popupWindow2 = this.mPopupWindow;
                    if (popupWindow2 != null) {
                        popupWindow2.dismiss();
                    }
                    if (this.mLastShowTagPosition == i) {
                        return;
                    }
                }
                this.mLastShowTagPosition = i;
                List<? extends GameConfigItem> list = this.mRoleAttrConfigs;
                int size = list == null ? 0 : list.size();
                // Position size is allowed, because it is the sex tag. Anything beyond it, or any
                // tap with no role configs, only asks for the config of the game on the current
                // page.
                if (this.mRoleAttrConfigs == null || size == 0 || size < i) {
                    refreshGameTagConfig(this.mLordanorListFragments.get(((CompatViewPager) findViewById(R.id.lordaNorViewPager)).getCurrentItem()).getGameId());
                    return;
                }
                // From here on, mCurrentTagView is the tag that selectConfig will update.
                this.mCurrentTagView = this.mTagViews.get(i);
                this.mLordanorGameConfigHolderData.clear();
                HashMap<Integer, Integer> hashMap = this.mLastAttrConfigSelectedPosition;
                LordaNorTagView lordaNorTagView = this.mCurrentTagView;
                // Looks up the last picked option for this tag's attrId, defaulting to 0 ("all")
                // when the tag has never been used.
                Integer num = hashMap.get(lordaNorTagView != null ? Integer.valueOf(lordaNorTagView.getAttrId()) : 0);
                int intValue = num == null ? 0 : num;
                // The "all" entry is always at index 0. Sex options follow at 1 and 2, and
                // attribute values in config order, so an option index maps to the same entry on
                // every opening.
                this.mLordanorGameConfigHolderData.add(new LordanorGameConfigHolderData(ALL_TAG_TITLE, intValue));
                // The sex tag comes right after the role attribute tags.
                if (i == this.mRoleAttrConfigs.size()) {
                    this.mLordanorGameConfigHolderData.add(new LordanorGameConfigHolderData(TAG_SEX_MAN, intValue));
                    this.mLordanorGameConfigHolderData.add(new LordanorGameConfigHolderData(TAG_SEX_WOMAN, intValue));
                } else {
                    List<? extends GameConfigItem> roleAttrConfigs = this.mRoleAttrConfigs;
                    GameConfigItem gameConfigItem = roleAttrConfigs == null ? null : roleAttrConfigs.get(i);
                    if (gameConfigItem != null) {
                        // Each value text of the attribute becomes one option after the "all"
                        // entry.
                        for (RoleAttrValue roleAttrValue : gameConfigItem.values) {
                            this.mLordanorGameConfigHolderData.add(new LordanorGameConfigHolderData(roleAttrValue.value, intValue));
                        }
                    }
                }
                showPopupWindow();
            }
        }
    }

    /**
     * The view must be set up before data, because refreshGameTab fills the adapter and tab strip
     * that initView creates.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.br);
        initView();
        initData();
        GameProfileConfigManager manager = GameProfileConfigManager.getInstance();
        // Registered after the first tab build, so only later config refreshes come through the
        // listener.
        CommonUtils.addWeakReferenceToList(this.mGameConfigListener, manager.listeners);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GameProfileConfigManager manager = GameProfileConfigManager.getInstance();
        // The listener is removed and any open popup is closed, so the popup does not remain
        // attached to a destroyed activity.
        CommonUtils.removeWeakReferenceFromList(this.mGameConfigListener, manager.listeners);
        dismissPopupWindow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume to update the fill-in prompt.
        refreshAppBarHeight();
        ViewPageTracker.getInstance().markViewPage("T2024");
    }

    /**
     * Only called from refreshConfigTag, after clearPreGameConfigCache, so the tag views are added
     * in mTagViews order.
     */
    private final void addTagView(int attrId, String title) {
        if (((LinearLayout) findViewById(R.id.mLordaNorTagLl)) != null) {
            LordaNorTagView lordaNorTagView = new LordaNorTagView(this, true);
            // MATCH_PARENT width with weight 1 spreads the tags evenly across the row.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.weight = 1.0f;
            lordaNorTagView.setLayoutParams(layoutParams);
            ((LinearLayout) findViewById(R.id.mLordaNorTagLl)).addView(lordaNorTagView);
            lordaNorTagView.setAttrId(attrId);
            // Role tags take their saved value from mTempSelectedMap. The sex tag (0) instead maps
            // mLastSelectedSex: 1 shows TAG_SEX_MAN, any other non-zero value shows TAG_SEX_WOMAN,
            // and 0 keeps the given title.
            if (attrId != 0) {
                String savedValue = this.mTempSelectedMap.get(Integer.valueOf(attrId));
                if (savedValue != null) {
                    title = savedValue;
                }
                if (title != null) {
                    lordaNorTagView.titleView.setText(title);
                }
            } else {
                int lastSelectedSex = this.mLastSelectedSex;
                if (lastSelectedSex != 0) {
                    if (lastSelectedSex == 1) {
                        title = TAG_SEX_MAN;
                    } else {
                        title = TAG_SEX_WOMAN;
                    }
                }
                if (title != null) {
                    lordaNorTagView.titleView.setText(title);
                }
            }
            lordaNorTagView.setIsExpand(false);
            this.mTagViews.add(lordaNorTagView);
            // The position is looked up when the click happens, with indexOf on mTagViews, rather
            // than captured when the tag is added.
            lordaNorTagView.setOnClickListener(new View.OnClickListener() { 
                @Override 
                public final void onClick(View view) {
                    LordanorSquareActivity.this.showTagSelect(LordanorSquareActivity.this.mTagViews.indexOf(lordaNorTagView));
                }
            });
        }
    }

    /**
     * Takes the index of the picked popup option. Indexes outside the current option list, or a
     * call with no current tag, change nothing.
     */
    public final void selectConfig(int i) {
        if (i >= 0) {
            if (i < this.mLordanorGameConfigHolderData.size()) {
                String config = this.mLordanorGameConfigHolderData.get(i).getGameConfig();
                LordaNorTagView lordaNorTagView = this.mCurrentTagView;
                if (lordaNorTagView != null) {
                    int attrId = lordaNorTagView.getAttrId();
                    // The option index is saved per attrId, so reopening this tag's popup passes
                    // the same index into its entries.
                    this.mLastAttrConfigSelectedPosition.put(Integer.valueOf(attrId), Integer.valueOf(i));
                    // The "all" option is recognised by its text equalling ALL_TAG_TITLE. The tag
                    // then goes back to its default title: SEX_ATTR_TAG_TITLE for the sex tag, or
                    // the attribute's name.
                    if (Intrinsics.areEqual(ALL_TAG_TITLE, config)) {
                        List<? extends GameConfigItem> list = this.mRoleAttrConfigs;
                        int size = list != null ? list.size() : 0;
                        if (attrId == 0) {
                            lordaNorTagView.setTagText(SEX_ATTR_TAG_TITLE, false);
                        } else {
                            int tagPosition = this.mLastShowTagPosition;
                            // The attribute name is used only when mLastShowTagPosition is a valid
                            // role position. If that config's name is null, the "all" text itself
                            // becomes the title.
                            if (tagPosition >= 0 && size > 0 && tagPosition < size) {
                                List<? extends GameConfigItem> roleAttrConfigs = this.mRoleAttrConfigs;
                                GameConfigItem gameConfigItem = roleAttrConfigs != null ? roleAttrConfigs.get(tagPosition) : null;
                                String title = config;
                                if (gameConfigItem != null) {
                                    String attrName = gameConfigItem.name;
                                    if (attrName != null) {
                                        title = attrName;
                                    }
                                }

                                lordaNorTagView.setTagText(title, false);
                            }
                        }
                    } else {
                        // A specific choice shows the chosen text on the tag and passes true,
                        // where resets pass false.
                        lordaNorTagView.setTagText(config, true);
                    }
                    // For the sex tag the option index becomes the sex code: picking index 2
                    // stores 2, which addTagView shows as TAG_SEX_WOMAN. Role tags either drop
                    // their entry ("all") or store the chosen text.
                    if (attrId == 0) {
                        this.mLastSelectedSex = i;
                    } else if (Intrinsics.areEqual(config, ALL_TAG_TITLE)) {
                        this.mTempSelectedMap.remove(Integer.valueOf(lordaNorTagView.getAttrId()));
                    } else {
                        this.mTempSelectedMap.put(Integer.valueOf(lordaNorTagView.getAttrId()), config);
                    }
                    // The current page's fragment receives the full filter state: every role
                    // choice plus the sex code.
                    this.mLordanorListFragments.get(((CompatViewPager) findViewById(R.id.lordaNorViewPager)).getCurrentItem()).selectConfig(this.mTempSelectedMap, this.mLastSelectedSex);
                    dismissPopupWindow();
                }
            }
        }
    }

    /**
     * Has no state or behavior. The marker passed to its constructor is ignored.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
