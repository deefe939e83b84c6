package com.yy.huanju.mainpage.gametab.view;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.yy.huanju.commonView.BaseFragment;
import app.dorvotor.config.GameMatchConfig;
import com.yy.huanju.dorvotor.config.data.GameMatchInfo;
import com.yy.huanju.mainpage.gametab.model.MainGameTabNewListVM;

import dora.voice.changer.R;

import java.util.HashMap;
import java.util.Map;

import app.dorvotor.match.DorvoTorStatReport;
import app.dorvotor.proto.GameTagSelection;
import app.gametab.view.AppBarOffsetListener;
import app.gametab.view.EventObserver;
import app.gametab.view.FragmentCallback;
import app.gametab.view.FunctionObserver;
import app.gametab.view.GameNameSelectionSource;
import app.gametab.view.GenderSaveHandler;
import app.gametab.view.GenderSelectionSource;
import app.gametab.view.MatchConfigSelectionSource;
import app.gametab.view.NewGameAnimatorListener;
import app.gametab.view.NewGameListClickListener;
import app.gametab.view.OptionSaveHandler;
import app.gametab.view.SaveSelectionHandler;
import app.gametab.view.StateObserver;
import app.gametab.view.ValueObserver;
import app.ui.tag.TabViewHolderProvider;
import com.yy.huanju.mainpage.party.GameListDismissListener;
import com.yy.huanju.mainpage.party.GameTabViewFactory;
import com.yy.huanju.mainpage.party.NewGameListIntView3;
import com.yy.huanju.mainpage.party.NewGameListIntView4;
import com.yy.huanju.mainpage.party.NewGameListIntView5;
import com.yy.huanju.mainpage.party.NewGameListIntView6;
import com.yy.huanju.mainpage.party.NewGameListIntView7;
import app.media.transfer.GameTabPageHelper;

/**
 * The game tab of the index page: a filter bar (gender, game, game options) over the game room
 * list, which is a NewGameTabListFragment sharing this fragment's MainGameTabNewListVM.
 */
public class MainPageGameFragment extends BaseFragment {
    public AppBarLayout mAppBar;
    private NewGameList mNewGameList;
    private final GameTabPageHelper mPageHelper = new GameTabPageHelper();

    /** Runs the first game list load once the index pager is idle and this page resumed. */
    public static void onPageIdle(MainPageGameFragment fragment) {
        if (fragment.isDetach() || fragment.mNewGameList == null) {
            return;
        }
        MainGameTabNewListVM viewModel = fragment.mNewGameList.listViewModel;
        viewModel.loadGameMatchList(false);
        viewModel.restoreLastSelectedGame(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_main_page_game, container, false);
        mAppBar = root.findViewById(R.id.app_bar);
        // The list scrolls under the filter bar.
        ((CoordinatorLayout.LayoutParams) root.findViewById(R.id.fl_game_list).getLayoutParams())
                .setBehavior(new AppBarLayout.ScrollingViewBehavior());
        if (getChildFragmentManager().findFragmentById(R.id.fl_game_list) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_game_list, NewGameTabListFragment.newInstance(NewGameTabListFragment.FROM_MAIN_PAGE_GAME_TAB))
                    .commitAllowingStateLoss();
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mNewGameList = new NewGameList((FrameLayout) view, ViewModelProviders.of(this).get(MainGameTabNewListVM.class));
        mNewGameList.outsideFilterPanel.setOnClickListener(new NewGameListClickListener(mNewGameList));
        view.findViewById(R.id.tv_filter_gender).setOnClickListener(v -> mNewGameList.showGenderPanel());
        view.findViewById(R.id.tv_filter_game).setOnClickListener(v -> mNewGameList.showGamePanel());
        view.findViewById(R.id.tv_filter_option).setOnClickListener(v -> mNewGameList.showOptionPanel());
        View parentView = getParentFragment() != null ? getParentFragment().getView() : null;
        if (parentView != null && parentView.findViewById(R.id.view_pager) instanceof ViewPager) {
            mPageHelper.viewPager = parentView.findViewById(R.id.view_pager);
            mPageHelper.viewPager.addOnPageChangeListener(mPageHelper.pageListener);
        }
        mPageHelper.callback = new FragmentCallback(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPageHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPageHelper.resumed = false;
    }

    @Override
    public void onDestroyView() {
        if (mPageHelper.viewPager != null) {
            mPageHelper.viewPager.removeOnPageChangeListener(mPageHelper.pageListener);
        }
        if (mNewGameList != null) {
            mNewGameList.clearPanels();
        }
        super.onDestroyView();
    }

    /** The filter panels over the list; panel 1 is gender, 2 the game, 3 the game's options. */
    public class NewGameList {
        public final FrameLayout root;
        public final MainGameTabNewListVM listViewModel;
        public final View outsideFilterPanel;
        /** The filter bar's tabs as StatusTextControllers, by their tags 1 (gender), 2 (game) and 3 (options). */
        public final TabViewHolderProvider tagFilterHelper;
        private final SparseArray<PanelHolder> panels = new SparseArray<>();

        public NewGameList(FrameLayout root, MainGameTabNewListVM listViewModel) {
            this.root = root;
            this.listViewModel = listViewModel;
            this.outsideFilterPanel = root.findViewById(R.id.v_filter_outside);
            this.tagFilterHelper = new TabViewHolderProvider((ViewGroup) root.findViewById(R.id.tv_filter_gender).getParent(), new GameTabViewFactory());
            tagFilterHelper.init();
            // The view model's choices are shown on the bar; a restored list clears the open panels.
            listViewModel.getClearSelectionEvent().observeWithDisposable(getViewLifecycleOwner(), new EventObserver(new NewGameListIntView3(this)));
            listViewModel.selectedGameSpecIdLd.observe(getViewLifecycleOwner(), new StateObserver(new NewGameListIntView4(this)));
            listViewModel.selectedTabLd.observe(getViewLifecycleOwner(), new ValueObserver(new NewGameListIntView5(this, MainPageGameFragment.this)));
            listViewModel.selectedGameLd.observe(getViewLifecycleOwner(), new FunctionObserver(new NewGameListIntView6(this, MainPageGameFragment.this)));
            listViewModel.gameTagTextLd.observe(getViewLifecycleOwner(), new ValueObserver(new NewGameListIntView7(this, MainPageGameFragment.this)));
        }

        public static void access$removePanel(NewGameList list, int index) {
            list.removePanel(index);
        }

        public void removePanel(int index) {
            PanelHolder holder = panels.get(index);
            if (holder != null) {
                panels.remove(index);
                holder.panel.dismiss();
            }
            if (panels.size() == 0) {
                outsideFilterPanel.setVisibility(View.GONE);
            }
        }

        public void clearPanels() {
            while (panels.size() > 0) {
                removePanel(panels.keyAt(0));
            }
        }

        void showGenderPanel() {
            SparseArray<String> genders = new SparseArray<>();
            genders.put(0, getString(R.string.bs5));
            genders.put(1, getString(R.string.bs6));
            genders.put(2, getString(R.string.bs7));
            SelectionPanel panel = new SelectionPanel(requireContext());
            panel.addHandler(new GenderSelectionSource(genders, this, MainPageGameFragment.this));
            panel.setSelectionPanelHandler(new GenderSaveHandler(this, genders));
            show(1, panel);
        }

        void showGamePanel() {
            Map<String, String> params = new HashMap<>();
            SelectionPanel panel = new SelectionPanel(requireContext());
            panel.addHandler(new GameNameSelectionSource(this, params));
            panel.setSelectionPanelHandler(new SaveSelectionHandler(this, new DorvoTorStatReport.Builder(63), params));
            show(2, panel);
        }

        void showOptionPanel() {
            GameMatchInfo selected = null;
            String selectedName = listViewModel.getSelectedGameName();
            for (GameMatchInfo info : listViewModel.getGameList()) {
                if (info.mName != null && info.mName.equals(selectedName)) {
                    selected = info;
                }
            }
            // Options belong to one game: with no game selected there is nothing to filter.
            if (selected == null || selected.mConfigList.isEmpty()) {
                return;
            }
            GameTagSelection selection = listViewModel.buildGameTag(selected);
            SelectionPanel panel = new SelectionPanel(requireContext());
            for (GameMatchConfig config : selected.mConfigList) {
                panel.addHandler(new MatchConfigSelectionSource(MainPageGameFragment.this, config, selection));
            }
            panel.setSelectionPanelHandler(new OptionSaveHandler(this, selection));
            show(3, panel);
        }

        private void show(int index, SelectionPanel panel) {
            clearPanels();
            PanelHolder holder = new PanelHolder(panel);
            panels.put(index, holder);
            panel.setDismissListener(new GameListDismissListener(MainPageGameFragment.this, holder, this, index, null));
            // The app bar is expanded first so the panel opens right under the filter bar.
            int from = mAppBar.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) mAppBar.getLayoutParams()).getBehavior() instanceof AppBarLayout.Behavior
                    ? ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) mAppBar.getLayoutParams()).getBehavior()).getTopAndBottomOffset() : 0;
            ValueAnimator animator = ValueAnimator.ofInt(from, 0);
            animator.setDuration(200L);
            animator.addUpdateListener(new AppBarOffsetListener(MainPageGameFragment.this));
            animator.addListener(new NewGameAnimatorListener(holder));
            animator.start();
        }

        /** One open panel and the frame that places it under the filter bar. */
        public class PanelHolder {
            public final SelectionPanel panel;
            public final FrameLayout container;

            public PanelHolder(SelectionPanel panel) {
                this.panel = panel;
                this.container = new FrameLayout(root.getContext());
                container.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            public void attachToCoordinator() {
                if (container.getParent() != null || panels.indexOfValue(this) < 0) {
                    return;
                }
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = mAppBar.getBottom();
                outsideFilterPanel.setVisibility(View.VISIBLE);
                root.addView(container, params);
            }
        }
    }
}
