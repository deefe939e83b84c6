/*
 * Shows one contact's moment feed in a RecyclerView inside a SmartRefreshLayout. Pull-to-refresh
 * and load-more both call ContactMomentViewModel.pullMomentList. onViewCreated binds the view
 * model and its LiveData observers before it builds the adapter, layout manager and listeners, so
 * each observer checks those fields for null. Each list update swaps the adapter data, switches
 * between the feed and the empty state, and settles the refresh layout. A delayed main-thread
 * runnable sends the first fully visible row to the view model as the selected picture, and the
 * selectedPictureIndex observer redraws that row. Hiding or stopping the fragment cancels the
 * runnable and resets the selection to -1.
 */
package com.yy.huanju.moment.contactmoment;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.contactinfo.base.BaseContactFragment;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.moment.MomentStatReport;
import com.yy.huanju.moment.contactmoment.itemview.BaseMomentData;
import com.yy.huanju.moment.contactmoment.itemview.MomentFooterHolder;
import com.yy.huanju.moment.contactmoment.itemview.MomentItemData;
import com.yy.huanju.moment.contactmoment.itemview.MomentItemViewHolder;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;
import com.yy.huanju.widget.recyclerview.RecyclerViewEx;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dora.voice.changer.R;

import java.util.List;

import app.lifecycle.viewmodel.BaseViewModel;
import app.lifecycle.viewmodel.SafeLiveData;
import app.crash.core.MiscUtils;
import app.bridge.FlutterRouter;
import app.core.MainThreadHandler;
import app.apm.util.AppUtils2;

import app.contact.model.ContactLabel;
import app.misc.AppUtils;
import app.profile.contract.ContactCommonPresenter;

import sg.bigo.hello.framework.context.AppContext;

public final class ContactMomentFragment extends BaseContactFragment {
    private static final String PREFIX = "Debug-";

    private static final String TAG = "Debug-ContactMomentFragment";
    /**
     * Only read and written through its getter and setter here; nothing in this fragment sets it
     * on its own.
     */
    private boolean hasLocation;
    private boolean hasVoteExposed;
    private LinearLayoutManager mLinearLayoutManager;
    private BaseRecyclerAdapter mMomentListAdapter;
    /**
     * Highest position recorded so far; updateMaxPosIfNeeded only raises it, while setMMaxPos can
     * set any value.
     */
    private int mMaxPos;
    /**
     * Kept in a field so the next doPlayGif, onHidden or onStop can remove a post that has not run
     * yet.
     */
    private Runnable mPlayGifRunnable;
    private ContactMomentViewModel mViewModel;

    /**
     * Created with a null marker; the nested class has no fields and no methods besides its
     * constructor.
     */
    public static final Companion Companion = new Companion(null);



    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }


    /**
     * Settles the refresh layout after every list update. When the view model reports isEnd,
     * load-more finishes in its no-more-data state; otherwise a plain finish lets load-more fire
     * again.
     */
    private final void checkIsLoadDataFinished() {
        ContactMomentViewModel contactMomentViewModel = this.mViewModel;
        if (contactMomentViewModel != null && contactMomentViewModel.isEnd) {
            ((SmartRefreshLayout) getView().findViewById(R.id.refreshMomentLayout)).finishLoadMoreWithNoMoreData();
        } else {
            ((SmartRefreshLayout) getView().findViewById(R.id.refreshMomentLayout)).finishLoadMore();
        }
        ContactMomentViewModel contactMomentViewModel2 = this.mViewModel;
        // needRefresh marks that this update answers a pull-to-refresh. The refresh spinner is
        // finished and auto load-more is turned off, then the flag is cleared so later load-more
        // updates do not finish a refresh again.
        if (contactMomentViewModel2 != null && contactMomentViewModel2.needRefresh) {
            ((SmartRefreshLayout) getView().findViewById(R.id.refreshMomentLayout)).finishRefresh();
            ((SmartRefreshLayout) getView().findViewById(R.id.refreshMomentLayout)).setEnableAutoLoadMore(false);
            ContactMomentViewModel contactMomentViewModel3 = this.mViewModel;
            if (contactMomentViewModel3 == null) {
                return;
            }
            contactMomentViewModel3.needRefresh = false;
        }
    }

    /**
     * Debounces the selection update: the earlier post is removed before a new one goes out, so
     * only the last call inside 500 ms runs. For example, a scroll stop 200 ms after onResume
     * gives one update, 500 ms after the scroll stop.
     */
    private final void doPlayGif() {
        MainThreadHandler.handler.removeCallbacks(this.mPlayGifRunnable);
        this.mPlayGifRunnable = new Runnable() {

            public final void run() {
                ContactMomentViewModel mViewModel;
                mViewModel = ContactMomentFragment.this.mViewModel;
                if (mViewModel != null) {
                    LinearLayoutManager linearLayoutManager = ContactMomentFragment.this.mLinearLayoutManager;
                    // Passes null when initView had no context and no layout manager exists;
                    // otherwise passes the first fully visible position, which RecyclerView
                    // reports as NO_POSITION (-1) when no row is fully visible.
                    mViewModel.updateSelectedPicture(linearLayoutManager == null ? null : Integer.valueOf(linearLayoutManager.findFirstCompletelyVisibleItemPosition()));
                }
            }
        };
        MainThreadHandler.handler.postDelayed(this.mPlayGifRunnable, 500L);
    }

    /**
     * Shared by the pull, delete and like observers. Code 200 toasts the formatted text only when
     * a message is given, and only the delete observer passes one, so a successful pull or like is
     * silent. Codes 201 and 410 are always silent, 408 and 417 each have their own string, and any
     * other code shows the generic string.
     */
    private final void handleCommonResCodeToast(int resCode, String message) {
        switch (resCode) {
            case 200:
                if (message != null) {
                    HelloToast.show(AppUtils2.formatString(R.string.av_, message), 0, 0L, 6);
                    return;
                }
                return;
            case 201:
                return;
            case 408:
                HelloToast.show(AppUtils2.getString(R.string.rm), 0, 0L, 6);
                return;
            case 410:
                return;
            case 417:
                HelloToast.show(AppUtils2.getString(R.string.auz), 0, 0L, 6);
                return;
            default:
                HelloToast.show(AppUtils2.getString(R.string.rp), 0, 0L, 6);
                return;
        }
    }

    /**
     * The adapter and layout manager are created only when getContext is non-null; without a
     * context the list gets null for both and the registerHolder calls are skipped.
     */
    private final void initView() {
        BaseActivity<?> context = getContext();
        if (context != null) {
            this.mMomentListAdapter = new BaseRecyclerAdapter(this, context);
            this.mLinearLayoutManager = new LinearLayoutManager(context, 1, false);
        }
        RecyclerView recyclerView2 = (RecyclerView) getView().findViewById(R.id.momentList);
        BaseRecyclerAdapter baseRecyclerAdapter = this.mMomentListAdapter;
        if (baseRecyclerAdapter != null) {
            // Item type MomentItemData.TYPE maps to the moment row holder, and the footer layout
            // id maps to the footer holder that ends the list.
            baseRecyclerAdapter.registerHolder(MomentItemViewHolder.class, MomentItemData.TYPE);
        }
        BaseRecyclerAdapter baseRecyclerAdapter2 = this.mMomentListAdapter;
        if (baseRecyclerAdapter2 != null) {
            baseRecyclerAdapter2.registerHolder(MomentFooterHolder.class, R.layout.nh);
        }
        recyclerView2.setAdapter(this.mMomentListAdapter);
        recyclerView2.setLayoutManager(this.mLinearLayoutManager);
        recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override

            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
                // The GIF selection is refreshed only after scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Ties selection to the settled position, so a picture is never chosen while
                    // rows are still moving.
                    ContactMomentFragment.this.doPlayGif();
                }
            }
        });
        // Turns off the change animation, so rows redrawn by notifyItemChanged when the selection
        // moves are not animated.
        RecyclerViewEx.disableItemChangeAnimation(recyclerView2);
        final SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.refreshMomentLayout);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        // Offline, no request goes out; finishRefresh(false) ends the spinner as a failure
        // straight away.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (AppUtils.checkNetworkConnected(smartRefreshLayout.getContext())) {
                ContactMomentViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.pullMomentList();
                }
            } else {
                smartRefreshLayout.finishRefresh(false);
            }
        });
        // Offline, finishLoadMore(false) ends the footer spinner as failed. When the view model
        // already reports isEnd, nothing is pulled.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (AppUtils.checkNetworkConnected(smartRefreshLayout.getContext())) {
                ContactMomentViewModel mViewModel = this.mViewModel;
                if (mViewModel != null && mViewModel.isEnd) {
                    return;
                }
                if (mViewModel != null) {
                    // The last item is the footer; drop it before the next page is pulled.
                    List<BaseMomentData> momentList = mViewModel.momentList;
                    // On an empty list there is no footer to drop, so nothing is removed.
                    if (momentList.size() > 0) {
                        momentList.remove(momentList.size() - 1);
                    }
                    mViewModel.pullMomentList();
                }
            } else {
                smartRefreshLayout.finishLoadMore(false);
            }
        });
        ((TextView) getView().findViewById(R.id.publishMomentBtn)).setOnClickListener(view -> {
            // Opens the publish page through the Flutter route, then reports a click in which only
            // one reporter argument, the value 1, is set.
            FlutterRouter.INSTANCE.openPage("flutter://page/momentPublish", null);
            MomentStatReport.CLICK_PUBLISH.new Reporter(null, null, null, null, null, null, null, null, null, null,
                    Integer.valueOf(1), null, null, null, null, null, null, null, null, 523263).report();
        });
        ContactMomentViewModel contactMomentViewModel = this.mViewModel;
        // Empty-state icon and tip depend on whether the view model reports that the profile
        // belongs to the current user. That check reads mViewModel, which onViewCreated has
        // already set before this method runs.
        if (contactMomentViewModel != null && contactMomentViewModel.isSelf()) {
            ((ImageView) getView().findViewById(R.id.emptyMomentIcon)).setImageResource(R.drawable.bar);
            ((TextView) getView().findViewById(R.id.emptyMomentTip)).setText(AppUtils2.getString(R.string.av9));
            return;
        }
        ((ImageView) getView().findViewById(R.id.emptyMomentIcon)).setImageResource(R.drawable.baq);
        ((TextView) getView().findViewById(R.id.emptyMomentTip)).setText(AppUtils2.getString(R.string.av8));
    }

    private final void initViewModel() {
        boolean isDebugable;
        // Only a call off the main thread on a debug build throws; release builds go on from any
        // thread.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            isDebugable = AppContext.isDebug();
        } else {
            isDebugable = false;
        }
        if (isDebugable) {
            throw new RuntimeException("getModel must call in mainThread");
        }
        // Scoped to this fragment, so the same view model instance is returned while the
        // fragment's store lives.
        BaseViewModel viewModel = new ViewModelProvider(this).get(ContactMomentViewModel.class);
        MiscUtils.ensureStarted(viewModel);
        ContactMomentViewModel contactMomentViewModel = (ContactMomentViewModel) viewModel;
        this.mViewModel = contactMomentViewModel;
        ContactCommonPresenter uidPresenter = getCommonPresenter(ContactCommonPresenter.class);
        // Falls back to uid 0 when no ContactCommonPresenter is attached.
        contactMomentViewModel.targetUid = uidPresenter == null ? 0 : uidPresenter.uid;
        ContactCommonPresenter contactCommonPresenter = getCommonPresenter(ContactCommonPresenter.class);
        if (contactCommonPresenter != null) {
            SafeLiveData<ContactInfoStruct> observeContact = contactCommonPresenter.observeContact();
            if (observeContact != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                // Every contact update is copied into a new ContactLabel; note the source field
                // helloid goes into helloId. The observer is tied to the view lifecycle, so it
                // stops when the view is destroyed.
                observeContact.observe(viewLifecycleOwner, (Observer<ContactInfoStruct>) contactInfoStruct -> {
                    ContactMomentViewModel mViewModel = this.mViewModel;
                    if (mViewModel != null) {
                        ContactLabel contactLabel = new ContactLabel();
                        contactLabel.uid = contactInfoStruct.uid;
                        contactLabel.name = contactInfoStruct.name;
                        contactLabel.headIconUrl = contactInfoStruct.headIconUrl;
                        contactLabel.gender = contactInfoStruct.gender;
                        contactLabel.helloId = contactInfoStruct.helloid;
                        mViewModel.setStateData(contactLabel);
                    }
                });
            }
        }
        ContactMomentViewModel contactMomentViewModel2 = this.mViewModel;
        if (contactMomentViewModel2 != null) {
            SafeLiveData<List<BaseMomentData>> safeLiveData = contactMomentViewModel2.momentListData;
            if (safeLiveData != null) {
                LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                // Steps run in order: swap the adapter data, schedule a selection update, enable
                // the presenter only when real moments exist, toggle the empty state and
                // load-more, then finish the refresh layout through checkIsLoadDataFinished.
                safeLiveData.observe(viewLifecycleOwner2, (Observer<List<BaseMomentData>>) list -> {
                    BaseRecyclerAdapter baseRecyclerAdapter = this.mMomentListAdapter;
                    if (baseRecyclerAdapter != null) {
                        baseRecyclerAdapter.setData(list);
                    }
                    doPlayGif();
                    ContactCommonPresenter commonPresenter = getCommonPresenter(ContactCommonPresenter.class);
                    if (commonPresenter != null) {
                        commonPresenter.setEnabled(!isEmptyWithoutFooter(list));
                    }
                    boolean isEmptyWithoutFooter = isEmptyWithoutFooter(list);
                    if (isEmptyWithoutFooter) {
                        AppUtils2.setVisibility((Group) getView().findViewById(R.id.emptyMomentLayout), 0);
                        TextView textView = (TextView) getView().findViewById(R.id.publishMomentBtn);
                        ContactMomentViewModel mViewModel = this.mViewModel;
                        // The publish button shows in the empty state only on the user's own
                        // profile; other profiles show the tip alone.
                        AppUtils2.setVisibility(textView, (mViewModel != null && mViewModel.isSelf()) ? 0 : 8);
                        ((SmartRefreshLayout) getView().findViewById(R.id.refreshMomentLayout)).setEnableLoadMore(false);
                    } else {
                        // With moments present, the empty group and the publish button are hidden
                        // and load-more is turned back on.
                        AppUtils2.setVisibility((Group) getView().findViewById(R.id.emptyMomentLayout), 8);
                        AppUtils2.setVisibility((TextView) getView().findViewById(R.id.publishMomentBtn), 8);
                        ((SmartRefreshLayout) getView().findViewById(R.id.refreshMomentLayout)).setEnableLoadMore(true);
                    }
                    checkIsLoadDataFinished();
                });
            }
        }
        ContactMomentViewModel contactMomentViewModel3 = this.mViewModel;
        if (contactMomentViewModel3 != null) {
            SafeLiveData<Integer> safeLiveData2 = contactMomentViewModel3.pullResCode;
            if (safeLiveData2 != null) {
                LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
                safeLiveData2.observe(viewLifecycleOwner3, (Observer<Integer>) num -> {
                    ((SmartRefreshLayout) getView().findViewById(R.id.refreshMomentLayout)).finishLoadMore((num != null && num.intValue() == 200) || (num != null && num.intValue() == 201));
                    handleCommonResCodeToast(num.intValue(), null);
                });
            }
        }
        ContactMomentViewModel contactMomentViewModel4 = this.mViewModel;
        if (contactMomentViewModel4 != null) {
            SafeLiveData<Integer> safeLiveData3 = contactMomentViewModel4.deleteResCode;
            if (safeLiveData3 != null) {
                LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
                // A delete result of 200 is the one case that toasts the formatted success text.
                safeLiveData3.observe(viewLifecycleOwner4, (Observer<Integer>) num ->
                        handleCommonResCodeToast(num.intValue(), AppUtils2.getString(R.string.av4)));
            }
        }
        ContactMomentViewModel contactMomentViewModel5 = this.mViewModel;
        if (contactMomentViewModel5 != null) {
            SafeLiveData<Integer> safeLiveData4 = contactMomentViewModel5.likeResCode;
            if (safeLiveData4 != null) {
                LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
                safeLiveData4.observe(viewLifecycleOwner5, (Observer<Integer>) num ->
                        handleCommonResCodeToast(num.intValue(), null));
            }
        }
        ContactMomentViewModel contactMomentViewModel6 = this.mViewModel;
        if (contactMomentViewModel6 == null) {
            return;
        }
        SafeLiveData<Integer> safeLiveData5 = contactMomentViewModel6.selectedPictureIndex;
        if (safeLiveData5 == null) {
            return;
        }
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        // Negative values, such as the -1 written on hide or stop, are ignored. So is any index at
        // or past the item count: with 5 items, index 5 is skipped and index 4 redraws the last
        // row.
        safeLiveData5.observeWithLifecycle(viewLifecycleOwner6, (Observer<Integer>) num -> {
            if (num.intValue() < 0) {
                return;
            }
            int intValue = num.intValue();
            BaseRecyclerAdapter baseRecyclerAdapter = this.mMomentListAdapter;
            if (intValue < (baseRecyclerAdapter == null ? 0 : baseRecyclerAdapter.getItemCount())) {
                BaseRecyclerAdapter baseRecyclerAdapter2 = this.mMomentListAdapter;
                if (baseRecyclerAdapter2 != null) {
                    baseRecyclerAdapter2.notifyItemChanged(num.intValue());
                }
            }
        });
    }

    /**
     * The list always ends in a footer, so size 1 means the footer alone. For example, [footer]
     * gives true, [moment, footer] gives false, and an empty list also gives true.
     */
    private final boolean isEmptyWithoutFooter(List<? extends BaseMomentData> list) {
        return list.size() <= 1;
    }

    public final boolean getHasLocation() {
        return this.hasLocation;
    }

    public final boolean getHasVoteExposed() {
        return this.hasVoteExposed;
    }

    /**
     * Returns the same field as getMaxPos; both exist as accessors for mMaxPos.
     */
    public final int getMMaxPos() {
        return this.mMaxPos;
    }

    public final int getMaxPos() {
        return this.mMaxPos;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment host adds the returned view to the container.
        return layoutInflater.inflate(R.layout.hp, viewGroup, false);
    }

    @Override
    public void onHidden() {
        super.onHidden();
        // Cancels any pending selection, then writes -1 through the view model and straight into
        // selectedPictureIndex; the observer skips negatives, so no row is redrawn.
        MainThreadHandler.handler.removeCallbacks(this.mPlayGifRunnable);
        ContactMomentViewModel contactMomentViewModel = this.mViewModel;
        if (contactMomentViewModel != null) {
            Integer noSelection = -1;
            contactMomentViewModel.updateSelectedPicture(noSelection);
            contactMomentViewModel.selectedPictureIndex.setValue(noSelection);
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.refreshMomentLayout);
        if (smartRefreshLayout != null) {
            // autoRefresh triggers the refresh listener, so the first page is pulled on first lazy
            // load instead of in onViewCreated.
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Selection is restored after onStop cleared it.
        doPlayGif();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Same cleanup as onHidden, so no pending runnable updates the selection while the
        // fragment is stopped.
        MainThreadHandler.handler.removeCallbacks(this.mPlayGifRunnable);
        ContactMomentViewModel contactMomentViewModel = this.mViewModel;
        if (contactMomentViewModel != null) {
            Integer noSelection = -1;
            contactMomentViewModel.updateSelectedPicture(noSelection);
            contactMomentViewModel.selectedPictureIndex.setValue(noSelection);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Runs before initView so that mViewModel is set when initView checks isSelf and its
        // listeners call pullMomentList.
        initViewModel();

        super.onViewCreated(view, bundle);
        initView();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        doPlayGif();
    }

    public final void setHasLocation(boolean value) {
        this.hasLocation = value;
    }

    public final void setHasVoteExposed(boolean value) {
        this.hasVoteExposed = value;
    }

    public final void setMMaxPos(int pos) {
        this.mMaxPos = pos;
    }

    /**
     * Keeps the largest position seen; with mMaxPos at 3, pos 2 leaves it at 3 and pos 7 raises it
     * to 7.
     */
    public final void updateMaxPosIfNeeded(int pos) {
        if (pos > this.mMaxPos) {
            this.mMaxPos = pos;
        }
    }
}
