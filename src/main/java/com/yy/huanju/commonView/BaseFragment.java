/*
 * Common base for the app's fragments. It forwards lifecycle and visibility changes to one weakly
 * held UiLifecycle listener, and it holds back service-dependent startup until YYGlobals reports
 * the service bound. Activity results that arrive before binding are parked in a PendingResult and
 * replayed by onBoundCreate before onYYCreate runs. Top-level pages also record a page id and
 * class in PageNameRegistry. Status pages (reload, network error, loading, no data) are child
 * fragments placed in the view with id status_layout under one shared tag, while paging footers go
 * through the StatusLayout around loading_more and progress dialogs go through the hosting
 * BaseActivity.
 */
package com.yy.huanju.commonView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.navigation.page.PageNameRegistry;
import app.presenter.PresenterView;
import app.presenter.feedback.UiLifeBinder;
import app.presenter.feedback.UiLifecycle;
import app.presenter.lifecycle.CompositePresenter;
import app.presenter.lifecycle.UiPresenter;
import app.logging.Logger;
import app.net.info.NetworkUtils2;
import app.login.YYGlobals;
import app.proto.pcs.ILinkdService;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.yy.huanju.chatroom.timeline.ChatRoomTimeLineFragment;
import com.yy.huanju.contact.ReportUserFragment;
import com.yy.huanju.gift.GiftFragment;
import com.yy.huanju.mainpage.MainPageFragment;
import com.yy.huanju.mainpage.view.MainPageRoomListFragment;
import com.yy.huanju.search.SearchRoomFragment;
import com.yy.huanju.search.SearchUserFragment;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.StatusLayout;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import q.y.a.theme.ThemeEventAdapter;
import q.y.a.theme.ThemeListener;
import q.y.a.theme.ThemeManager2;

import app.service.ServiceLocator;

import sg.bigo.core.base.BaseDialogFragment;

public abstract class BaseFragment extends BaseDialogFragment implements YYGlobals.ServiceBoundListener,
        PresenterView, UiLifeBinder {
    private static final String TAG = "BaseFragment";
    /**
     * Main-thread handler that runs the deferred onBoundCreate and that subclasses also post to.
     * onDestroy removes every callback and message queued on it, so work posted here does not run
     * after destruction.
     */
    public Handler mUIHandler = new Handler(Looper.getMainLooper());
    /**
     * Set false in onCreate and true only after super.onDestroy returns; read through isDestory
     * and isDetach.
     */
    private boolean mIsDestroy = false;

    /**
     * One tag shared by every status child fragment, so each new status page replaces the last and
     * hideStatus can find whichever is showing.
     */
    private static final String STATUS_TAG = "STATUS_TAG";
    /**
     * Activity result held while the service is unbound; onBoundCreate replays it and then clears
     * it.
     */
    private PendingResult mPendingResult;
    /**
     * Held weakly so the fragment does not keep the listener alive. It starts empty, which is why
     * each lifecycle hook checks get() for null before calling it.
     */
    private WeakReference<UiLifecycle> mBaseUiLifeListener = new WeakReference<>(null);

    /**
     * Groups the presenters added through registerPresenter and is named after the concrete
     * subclass's simple name.
     */
    private CompositePresenter mSessionPresenter = new CompositePresenter(this, this, getClass().getSimpleName());
    /**
     * Mirrors the latest state passed to handleVisibleState, whether it came from onHiddenChanged
     * or setUserVisibleHint.
     */
    public boolean mIsHidden = false;
    /**
     * True between onResume and onPause. It is set before the super calls, so code reached from
     * the superclass already sees the new value.
     */
    public boolean mIsResume = false;
    /**
     * Tab selection flag written by onFragmentSelect, usually from a parent's
     * notifySubFramentTabChanged.
     */
    public boolean mIsSelected = false;

    /**
     * Random UUID created lazily by getPageId; null until that first call.
     */
    private String pageId;

    /**
     * A new listener replaces the old one, so only one listener is held at a time.
     */
    @Override
    public void bindUiLifeListener(UiLifecycle listener) {
        mBaseUiLifeListener = new WeakReference<>(listener);
    }

    /**
     * Added to ThemeManager2 only when isNeedThemeListStatus returns true. It passes loaded
     * version maps on to the overridable updateRoomListThemeStatus.
     */
    private ThemeListener mThemeListener = new ThemeEventAdapter() {
        @Override
        public void onVersionsLoaded(Map<Long, Integer> versionMap) {
            updateRoomListThemeStatus(versionMap);
        }
    };

    public void updateRoomListThemeStatus(Map<Long, Integer> versionMap) {
    }

    public void refreshData() {

    }

    /**
     * 此页面是否需要监听主题版本变化事件
     */
    public boolean isNeedThemeListStatus() {
        return false;
    }

    /**
     * Combines resumed state with the user-visible hint. mIsHidden, which show/hide transactions
     * set, is not part of this check.
     */
    public boolean isShow() {
        return isResumed() && getUserVisibleHint();
    }

    /**
     * Hide/show transactions and pager visibility hints both go through handleVisibleState, so
     * onVisible and onHidden can fire from either source.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        handleVisibleState(!hidden);
    }


    /**
     * 显示时调用 onVisible，隐藏时调用 onHidden
     *
     * @param isVisibility true 显示中，false 隐藏中
     */
    private void handleVisibleState(boolean isVisibility) {
        // The flag is updated before the callbacks, so overrides of onVisible and onHidden already
        // see the new state.
        mIsHidden = !isVisibility;
        if (!mIsHidden) {
            onVisible();
            if (mBaseUiLifeListener.get() != null) {
                mBaseUiLifeListener.get().onVisible();
            }
        } else {
            onHidden();
            if (mBaseUiLifeListener.get() != null) {
                mBaseUiLifeListener.get().onHidden();
            }
        }
    }

    /**
     * Nothing filters repeat calls: a second hint with the same value fires onVisible or onHidden
     * again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        handleVisibleState(isVisibleToUser);
    }

    public void onHidden() {

    }

    public void onVisible() {

    }


    /**
     * Runs once the service is bound and an activity is attached. An override that skips super
     * also skips the listener's onYYCreate.
     */
    public void onYYCreate() {
        if (mBaseUiLifeListener.get() != null) {
            mBaseUiLifeListener.get().onYYCreate();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on options-menu callbacks for every instance, so onCreateOptionsMenu below runs
        // and may clear the host menu.
        setHasOptionsMenu(true);
        mIsDestroy = false;
        // The theme listener is added here and removed in onDestroy under the same check, so
        // isNeedThemeListStatus must give the same answer across the fragment's life.
        if (isNeedThemeListStatus()) {
            ThemeManager2 themeManager = ServiceLocator.get(ThemeManager2.class);
            if (themeManager != null) {
                themeManager.addListener(mThemeListener);
            }
        }
        // Calling getPageId creates the UUID and pushes both it and the page class onto
        // PageNameRegistry. onDestroy pops both under the same condition.
        if (isFragmentNeedRecordPageId()) {
            getPageId();
        }
    }

    /**
     * Only fragments with no parent fragment count as pages, and the chat-room timeline and the
     * two search fragments are left out.
     */
    private boolean isFragmentNeedRecordPageId() {
        return getParentFragment() == null
                && !(this instanceof ChatRoomTimeLineFragment)
                && !(this instanceof SearchRoomFragment)
                && !(this instanceof SearchUserFragment);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When the service is already bound, onBoundCreate is posted instead of called directly,
        // so it runs after this lifecycle pass, and the activity check skips it if the fragment
        // was detached in between. Otherwise the fragment registers as a bound listener and asks
        // for a bind.
        if (YYGlobals.isBound()) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        onBoundCreate();
                    }
                }
            });
        } else {
            YYGlobals.addBoundListener(this);
            YYGlobals.bindYYService();
        }
        // The listener's onCreate fires here, after activity creation, and not from onCreate.
        if (mBaseUiLifeListener.get() != null) {
            mBaseUiLifeListener.get().onCreate();
        }
        // Gives the root view a default background colour only when the layout set none.
        if (getView() != null && getView().getBackground() == null) {
            getView().setBackgroundResource(R.color.bu);
        }
    }

    public boolean checkGetActivityIsEmpty() {
        return getActivity() == null ? true : false;
    }

    /**
     * The parked result is replayed before onYYCreate, so onYYCreate sees its effects. Clearing
     * the field means it is handled only once.
     */
    private void onBoundCreate() {
        if (mPendingResult != null) {
            handleActivityResult(mPendingResult.requestCode, mPendingResult.resultCode, mPendingResult.data);
            mPendingResult = null;
        }
        onYYCreate();
    }

    /**
     * The listener is removed before acting, so one registration gets at most one callback. A
     * failed bind throws IllegalStateException and is not retried.
     */
    @Override
    public void onYYServiceBound(boolean bound) {
        YYGlobals.removeBoundListener(this);
        if (bound) {
            if (getActivity() != null) {
                onBoundCreate();
            }
        } else {
            throw new IllegalStateException("fail to bind YY service");
        }
    }

    /**
     * 服务未绑定时先记录结果，绑定后再调用对应的handleActivityResult
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (YYGlobals.isBound()) {
            handleActivityResult(requestCode, resultCode, data);
        } else {
            // Only the latest result is kept: a second result before binding overwrites the first.
            mPendingResult = new PendingResult();
            mPendingResult.requestCode = requestCode;
            mPendingResult.resultCode = resultCode;
            mPendingResult.data = data;
        }
    }

    /**
     * Subclass hook that receives results only while the service is bound, either directly or
     * replayed from mPendingResult.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Returns false, so the key is not consumed unless a subclass overrides this.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Supplies no view. Subclasses provide the layout, and the status helpers need a status_layout
     * view inside it.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)  {
        return null;
    }

    @Override
    public void onDestroy() {
        // Removed again in case the fragment is destroyed before binding completes.
        YYGlobals.removeBoundListener(this);
        if (isNeedThemeListStatus()) {
            ThemeManager2 themeManager = ServiceLocator.get(ThemeManager2.class);
            if (themeManager != null) {
                themeManager.removeListener(mThemeListener);
            }
        }
        // Cancels a still-queued onBoundCreate and any other work posted on this handler.
        if (mUIHandler != null) {
            mUIHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        mIsDestroy = true;
        // Undoes the registry entries pushed through getPageId, under the same condition used in
        // onCreate.
        if (isFragmentNeedRecordPageId()) {
            PageNameRegistry.removePageId(pageId);
            popPrePageName();
        }
        if (mBaseUiLifeListener.get() != null) {
            mBaseUiLifeListener.get().onDestroy();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onStart() {
        super.onStart();
        if (mBaseUiLifeListener.get() != null) {
            mBaseUiLifeListener.get().onStart();
        }
    }

    @Override
    public void onResume() {
        mIsResume = true;
        super.onResume();
        if (mBaseUiLifeListener.get() != null) {
            mBaseUiLifeListener.get().onResume();
        }
    }

    @Override
    public void onPause() {
        mIsResume = false;
        super.onPause();
        if (mBaseUiLifeListener.get() != null) {
            mBaseUiLifeListener.get().onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBaseUiLifeListener.get() != null) {
            mBaseUiLifeListener.get().onStop();
        }
    }

    /**
     * Only records the flag; subclasses override this to react to tab changes.
     */
    public void onFragmentSelect(boolean select) {
        mIsSelected = select;
    }

    public boolean isDestory() {
        return mIsDestroy;
    }

    /**
     * A fragment counts as detached here if it is destroyed or if the FragmentManager reports it
     * detached.
     */
    public boolean isDetach() {
        return isDestory() || isDetached();
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils2.isNetworkAvailable(getContext());
    }

    /**
     * Looks up the fragment currently in the activity's content_frame and clears the whole menu
     * unless that fragment is the main page, the main room list, the report-user page or the gift
     * page, or the activity is the contact-info screen. Because setHasOptionsMenu(true) is set in
     * onCreate, any BaseFragment can trigger this.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            Fragment frag = getActivity().getSupportFragmentManager().findFragmentById(R.id.content_frame);
            if (menu != null && !(frag instanceof MainPageRoomListFragment) && !(frag instanceof MainPageFragment)
                    && !(frag instanceof ReportUserFragment) && !(frag instanceof GiftFragment) && !(getActivity() instanceof ContactInfoActivityNew)) {
                menu.clear();
            }
        }
    }

    /** Takes away the status page (reload, loading, no data) the show methods put in status_layout. */
    public void hideStatus() {
        Fragment status = getChildFragmentManager().findFragmentByTag(STATUS_TAG);
        if (status != null) {
            getChildFragmentManager().beginTransaction().remove(status).commitAllowingStateLoss();
        }
    }

    public void showReload() {
        // Passes zero for both resources and leaves the defaults to ReloadFragment.
        showReload(0, 0);
    }

    public void showReload(int tipRes, int btnTxt) {
        showReload(getView(), tipRes, btnTxt);
    }

    /**
     * Needs a view with id status_layout under parent; with no parent or no such view the call
     * only logs and returns. replace() swaps out whatever is in that container, and
     * commitAllowingStateLoss lets the swap go through even after state has been saved.
     */
    public void showReload(View parent, int tipRes, int btnTxt) {
        if (parent == null) {
            Logger.error(TAG, "showReload view is NULL");
            return;
        }
        View view = parent.findViewById(R.id.status_layout);
        if (view == null || view.getId() <= 0) {
            Logger.error(TAG, "had not set layout id ");
            return;
        }
        AbsStatusFragment status = ReloadFragment.newInstance(tipRes, btnTxt);
        // The listener comes from getLoadListener, which returns null unless a subclass overrides
        // it.
        status.setListener(getLoadListener());
        getChildFragmentManager().beginTransaction().replace(view.getId(), status, STATUS_TAG).commitAllowingStateLoss();
    }

    /**
     * Same flow as showReload, but it always uses this fragment's root view and shows a
     * NetworkErrorFragment.
     */
    public void showNetworkErr() {
        if (getView() == null) {
            Logger.error(TAG, "showNetworkErr view is NULL");
            return;
        }
        View view = getView().findViewById(R.id.status_layout);
        if (view == null || view.getId() <= 0) {
            Logger.error(TAG, "had not set layout id ");
            return;
        }
        AbsStatusFragment status = NetworkErrorFragment.newInstance();
        status.setListener(getLoadListener());
        getChildFragmentManager().beginTransaction().replace(view.getId(), status, STATUS_TAG).commitAllowingStateLoss();
    }

    public void showLoading() {
        showLoading(0, 0);
    }

    public void showLoading(int tipRes, int icon) {
        showLoading(getView(), tipRes, icon);
    }

    public void showLoading(View parent, int tipRes, int icon) {
        if (parent == null) {
            Logger.error(TAG, "showLoading view is NULL");
            return;
        }
        View view = parent.findViewById(R.id.status_layout);
        if (view == null || view.getId() <= 0) {
            Logger.error(TAG, "had not set layout id ");
            return;
        }
        // Unlike the other status pages, the loading page gets no click listener.
        Fragment status = LoadingFragment.newInstance(tipRes, icon);
        getChildFragmentManager().beginTransaction().replace(view.getId(), status, STATUS_TAG).commitAllowingStateLoss();
    }

    public void showNoData() {
        showNoData(0, 0);
    }

    public void showNoData(int tipRes, int btnTxtRes) {
        showNoData(getView(), tipRes, btnTxtRes);
    }

    public void showNoData(View parent, int tipRes, int btnTxtRes) {
        // A txtColorRes of 0 is the default that the shorter overloads pass.
        showNoData(parent, tipRes, btnTxtRes, 0);
    }

    public void showNoData(View parent, int tipRes, int btnTxtRes, @ColorRes int txtColorRes) {
        if (parent == null) {
            Logger.error(TAG, "showNoData view is NULL");
            return;
        }
        View view = parent.findViewById(R.id.status_layout);
        if (view == null || view.getId() <= 0) {
            Logger.error(TAG, "had not set layout id ");
            return;
        }
        AbsStatusFragment status = NoDataFragment.newInstance(tipRes, btnTxtRes, txtColorRes);
        status.setListener(getLoadListener());
        getChildFragmentManager().beginTransaction().replace(view.getId(), status, STATUS_TAG).commitAllowingStateLoss();
    }

    public void showPageError(int resId) {
        showPageError(getView(), resId);
    }

    /**
     * Works on the paging footer, not on status_layout. The parent of the loading_more view is
     * cast to StatusLayout, so that view must sit directly inside a StatusLayout or the cast
     * throws ClassCastException.
     */
    public void showPageError(View parent, int resId) {
        if (parent == null) {
            Logger.error(TAG, "showReload view is NULL");
            return;
        }
        View more = parent.findViewById(R.id.loading_more);
        if (more == null) {
            Logger.error(TAG, "showReload more is NULL");
            return;
        }
        StatusLayout pptLayout = (StatusLayout) more.getParent();
        View.OnClickListener listener = getLoadMoreListener();

        if (pptLayout.tipView == null) {
            return;
        }
        // A zero or negative id falls back to a default string resource.
        if (resId <= 0) {
            resId = R.string.qo;
        }
        String tip = pptLayout.getContext().getString(resId);
        pptLayout.tipView.setText(tip);
        // The retry click goes to getLoadMoreListener, which returns null unless overridden.
        pptLayout.retryView.setOnClickListener(listener);
        // Hides the spinner and shows the retry view; showPageLoading hands the footer back to
        // StatusLayout.showLoading.
        pptLayout.loadingView.setVisibility(View.GONE);
        pptLayout.retryView.setVisibility(View.VISIBLE);
    }

    public void showPageLoading() {
        if (getView() == null) {
            Logger.error(TAG, "showReload view is NULL");
            return;
        }
        View more = getView().findViewById(R.id.loading_more);
        if (more == null) {
            Logger.error(TAG, "showReload more is NULL");
            return;
        }
        // Relies on the same layout rule as showPageError: loading_more's direct parent must be a
        // StatusLayout.
        StatusLayout pStatusLayout = (StatusLayout) more.getParent();
        pStatusLayout.showLoading();
    }

    /**
     * The progress UI belongs to the hosting BaseActivity; nothing happens while the fragment is
     * detached.
     */
    public void showDialog(int resId) {
        BaseActivity activity = getContext();
        if (activity == null) {
            return;
        }
        activity.getBaseUi().showProgress(resId);
    }

    /**
     * Narrows the return type by casting, so a host activity that is not a BaseActivity makes this
     * throw ClassCastException. It returns null when detached. The dialog helpers and
     * isNetworkAvailable all go through this override.
     */
    @Override
    public BaseActivity getContext() {
        return (BaseActivity) getActivity();
    }

    public void showDialog() {
        BaseActivity activity = getContext();
        if (activity == null) {
            return;
        }
        activity.getBaseUi().showProgress();
    }

    public void dismissDialog() {
        BaseActivity activity = getContext();
        if (activity == null) {
            return;
        }
        activity.getBaseUi().hideProgress();
    }

    /**
     * Returns true only when the network is available and the ILinkdService reports a connection.
     * Each failure shows its own string-resource toast, at position argument 1.
     */
    public boolean checkNetToast() {
        if (!isNetworkAvailable()) {
            HelloToast.showResToastAt(R.string.b16, 1);
            return false;
        } else {
            return checkLinkdIfNotThenToast();
        }
    }

    /**
     * A missing service and a RemoteException both count as not connected, so the toast is shown
     * in either case.
     */
    public boolean checkLinkdIfNotThenToast() {
        boolean isLinkdConnected = false;
        ILinkdService liveRemoteService = YYGlobals.getLinkdService();
        if (liveRemoteService != null) {
            try {
                isLinkdConnected = liveRemoteService.isConnected();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        if (!isLinkdConnected) {
            HelloToast.showResToastAt(R.string.aki, 1);
        }
        return isLinkdConnected;
    }

    /**
     * Needs the focused view's window token; with no activity or no focused view nothing happens.
     */
    public void hideSoftInput() {
        if (getActivity() == null || getActivity().getCurrentFocus() == null) {
            return;
        }
        InputMethodManager imm = ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
    }

    public boolean isThisPageSelect() {
        return mIsSelected;
    }

    public void scrollFragmentListToTop() {
    }

    /**
     * 通用子fragment切换的通知逻辑实现
     */
    public void notifySubFramentTabChanged(List<? extends BaseFragment> subFragments, int preSelectedPageId, int curSelectedPageId) {
        if (subFragments == null || subFragments.size() <= 0) {
            return;
        }
        BaseFragment preSelectedFragment = null, curSelectedFragment = null;
        // Out-of-range indices are skipped, so -1 can mean there was no previous tab. The previous
        // fragment is deselected before the current one is selected, so the same index for both
        // ends up selected. Example: pre 0 and cur 2 on three fragments calls
        // onFragmentSelect(false) on item 0, then onFragmentSelect(true) on item 2.
        if (preSelectedPageId >= 0 && preSelectedPageId < subFragments.size()) {
            preSelectedFragment = subFragments.get(preSelectedPageId);
        }
        if (preSelectedFragment != null) {
            preSelectedFragment.onFragmentSelect(false);
        }
        if (curSelectedPageId >= 0 && curSelectedPageId < subFragments.size()) {
            curSelectedFragment = subFragments.get(curSelectedPageId);
        }
        if (curSelectedFragment != null) {
            curSelectedFragment.onFragmentSelect(true);
        }
    }

    /**
     * Array form of the list overload above, with the same range checks and the same order.
     */
    public void notifySubFramentTabChanged(BaseFragment[] subFragments, int preSelectedPageId, int curSelectedPageId) {
        if (subFragments == null || subFragments.length <= 0) {
            return;
        }
        BaseFragment preSelectedFragment = null, curSelectedFragment = null;
        if (preSelectedPageId >= 0 && preSelectedPageId < subFragments.length) {
            preSelectedFragment = subFragments[preSelectedPageId];
        }
        if (preSelectedFragment != null) {
            preSelectedFragment.onFragmentSelect(false);
        }
        if (curSelectedPageId >= 0 && curSelectedPageId < subFragments.length) {
            curSelectedFragment = subFragments[curSelectedPageId];
        }
        if (curSelectedFragment != null) {
            curSelectedFragment.onFragmentSelect(true);
        }
    }

    /**
     * Click listener handed to the reload, network-error and no-data pages; null unless
     * overridden.
     */
    public View.OnClickListener getLoadListener() {
        return null;
    }

    /**
     * Retry listener used by showPageError; null unless overridden.
     */
    public View.OnClickListener getLoadMoreListener() {
        return null;
    }

    public View getScrollToTopActionView() {
        return null;
    }

    /**
     * The first call creates the UUID and registers it along with the page class. Later calls
     * return the same id and leave the registry alone.
     */
    public String getPageId() {
        if (pageId == null) {
            pageId = UUID.randomUUID().toString();
            PageNameRegistry.pushPageId(pageId);
            pushPrePageName();
        }
        return pageId;
    }


    public void registerPresenter(UiPresenter presenter) {
        mSessionPresenter.addPresenter(presenter);
    }


    /**
     * Plain holder for one deferred onActivityResult call.
     */
    public static class PendingResult {
        public int requestCode;
        public int resultCode;
        public Intent data;
    }

    @Deprecated
    public void setContainerId(final int containerId) {
    }

    /**
     * MainPageFragment's class is never pushed here or popped in popPrePageName.
     */
    public void pushPrePageName() {
        if (this instanceof MainPageFragment) {
            return;
        }
        PageNameRegistry.pushPageClass(getClass());
    }

    public void popPrePageName() {
        if (this instanceof MainPageFragment) {
            return;
        }
        PageNameRegistry.removePageClass(getClass());
    }

}
