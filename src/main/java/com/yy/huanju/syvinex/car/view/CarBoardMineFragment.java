/*
 * Shows the current user's garage cars in a pager fragment. onCreate takes CarActivityPresenter
 * from ServiceLocator; onViewCreated then obtains MineCarViewModel, reads the user's uid, builds
 * the adapter, observes carItemsState and binds mCarListener to the presenter. Pull-to-refresh and
 * a successful purchase both call showCar(myUid). The reply in onGetGarageCarList stops the
 * refresh spinner, filters the entries and converts them into purchase or activity items. It then
 * publishes those items through carItemsState and reports emptiness to every EmptyStateListener;
 * this fragment implements that interface to toggle its empty view.
 */
package com.yy.huanju.syvinex.car.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.pref.Preferences;
import app.car.listener.BuyCarListener;
import app.car.listener.CarActivityPresenter;
import app.car.listener.CarListListener;
import app.car.listener.CarListListenerAdapter;
import app.car.listener.EmptyStateListener;
import app.car.listener.CarStorage;
import app.car.proto.CarActivityInfo;
import app.main.core.syvinex.car.viewmodel.MineCarViewModel;
import q.y.a.eventcenter.EventObserverDisposable;
import q.y.a.eventcenter.EventRegistry;
import app.ui.gift.DividerItemDecoration2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.lifecycle.binding.MainLifecycleKt;
import app.lifecycle.viewmodel.BaseViewModel;
import app.lifecycle.viewmodel.SafeLiveData;
import app.crash.core.MiscUtils;
import app.apm.util.AppUtils2;
import app.service.ServiceLocator;

import com.draravik.commonView.FragmentContainerActivity;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.syvinex.base.BaseSyviNexPagerFragment;
import com.yy.huanju.syvinex.car.view.itemview.MineActivityCarHolder;
import com.yy.huanju.syvinex.car.view.itemview.MineActivityCarItem;
import com.yy.huanju.syvinex.car.view.itemview.MinePurchaseCarHolder;
import com.yy.huanju.syvinex.car.view.itemview.MinePurchaseCarItem;
import com.yy.huanju.event.Publisher;
import com.yy.sdk.module.gift.CBPurchasedCarInfoV2;
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dora.voice.changer.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sg.bigo.hello.framework.context.AppContext;

public final class CarBoardMineFragment extends BaseSyviNexPagerFragment implements BuyCarListener, EmptyStateListener {
    public static final Companion Companion = new Companion();
    public static final String TAG = "CarBoardMineFragment";
    private BaseRecyclerAdapter mCarBoardMineAdapter;
    /**
     * Handles garage-list replies; it is bound to the presenter only in onViewCreated, after the
     * adapter and observer exist.
     */
    private final CarListListener mCarListener = new CarListListenerAdapter() {
        @Override
        public void onGetGarageCarList(int uid, List<? extends CarActivityInfo> list, long serverTime) {
            // getView is null once the view is gone, so the spinner step is skipped when a reply
            // arrives after the view is destroyed.
            View rootView = CarBoardMineFragment.this.getView();
            SmartRefreshLayout smartRefreshLayout = rootView == null ? null : (SmartRefreshLayout) rootView.findViewById(com.yy.huanju.R.id.syviNexSrl);
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
            }
            // The spinner is stopped before this check, so every reply ends a refresh, even one
            // for another uid, whose data is then ignored.
            if (CarBoardMineFragment.this.myUid == uid) {
                boolean hasCars = true;
                if (list == null || list.isEmpty()) {
                    hasCars = false;
                }
                // On an empty reply, the empty view appears only if the adapter holds nothing;
                // with 3 rows already shown, the list stays as it was.
                if (!hasCars) {
                    BaseRecyclerAdapter baseRecyclerAdapter = CarBoardMineFragment.this.mCarBoardMineAdapter;
                    if ((baseRecyclerAdapter != null ? baseRecyclerAdapter.getItemCount() : 0) <= 0) {
                        CarBoardMineFragment.this.showEmptyView();
                        return;
                    }
                    return;
                }
                MineCarViewModel mineCarViewModel2 = CarBoardMineFragment.this.mViewModel;
                if (mineCarViewModel2 != null) {
                    // carItems is rebuilt from scratch on each non-empty reply, so entries that no
                    // longer qualify disappear.
                    mineCarViewModel2.carItems.clear();
                    ArrayList<CarActivityInfo> arrayList = new ArrayList<>();
                    for (CarActivityInfo t : list) {
                        // Purchased cars are kept whatever their remaining days; others only while
                        // more than zero days remain at serverTime. For example, an activity
                        // car with 0 days left is dropped.
                        if (t.rank == 10000 || t.getRemainingDays(serverTime) > 0) {
                            arrayList.add(t);
                        }
                    }
                    // Rank 10000 becomes a MinePurchaseCarItem and rank 10001 becomes a
                    // MineActivityCarItem; any other rank passes the filter when days remain but
                    // produces no row.
                    for (CarActivityInfo t2 : arrayList) {
                        int rank = t2.rank;
                        if (rank == 10000) {
                            int carId = t2.carId;
                            String iconUrl = t2.carIconUrl;
                            String name = "";
                            if (iconUrl == null) {
                                iconUrl = name;
                            }
                            String rawName = t2.carName;
                            if (rawName != null) {
                                name = rawName;
                            }
                            // Only the value 1 counts as true; 0 or any other value gives false.
                            boolean isVip = t2.isVip == 1;
                            boolean isNew = t2.isNew == 1;
                            int remainingDays = t2.getRemainingDays(serverTime);
                            int buyCount = t2.buyCount;
                            // The garage entry carries no price: the row shows the store price of
                            // the same car, as the car list stored it (0 until that list loads).
                            CarStorage carStorage = ServiceLocator.getService(CarStorage.class);
                            CBPurchasedCarInfoV2 storeInfo = carStorage == null ? null : carStorage.getCarInfo(carId);
                            MinePurchaseCarItem minePurchaseCarItem = new MinePurchaseCarItem(carId, iconUrl, name, isVip, isNew, remainingDays, buyCount, t2.expireType, storeInfo == null ? 0 : storeInfo.vmTypeId, storeInfo == null ? 0 : storeInfo.vmCount);
                            mineCarViewModel2.carItems.add(minePurchaseCarItem);
                        } else if (rank == 10001) {
                            int carId = t2.carId;
                            String iconUrl = t2.carIconUrl;
                            if (iconUrl == null) {
                                iconUrl = "";
                            }
                            String name = t2.carName;
                            if (name == null) {
                                name = "";
                            }
                            boolean isVip = t2.isVip == 1;
                            boolean isNew = t2.isNew == 1;
                            int remainingDays = t2.getRemainingDays(serverTime);
                            int buyCount = t2.buyCount;
                            String detailUrl = t2.detailUrl;
                            MineActivityCarItem mineActivityCarItem = new MineActivityCarItem(carId, iconUrl, name, isVip, isNew, remainingDays, buyCount, t2.expireType, detailUrl == null ? "" : detailUrl);
                            mineCarViewModel2.carItems.add(mineActivityCarItem);
                        }
                    }
                    // Hands the same carItems list to the observer set up in initObserver, which
                    // passes it to the adapter.
                    mineCarViewModel2.carItemsState.setValue(mineCarViewModel2.carItems);
                    // Notify every registered EmptyStateListener through the event publisher proxy.
                    Map publishers = EventRegistry.publishers;
                    Publisher publisher = (Publisher) publishers.get(EmptyStateListener.class);
                    if (publisher == null) {
                        // Publishers are created lazily and cached in EventRegistry.publishers,
                        // keyed by the listener interface.
                        publisher = new Publisher<>(EmptyStateListener.class, EventRegistry.observers);
                        publishers.put(EmptyStateListener.class, publisher);
                    }
                    ((EmptyStateListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher))
                            .isEmpty(mineCarViewModel2.carItems.isEmpty());
                }
            }
        }
    };
    /**
     * Taken from ServiceLocator in onCreate and may be null; every use is null-checked.
     */
    private CarActivityPresenter mCarManager;
    private MineCarViewModel mViewModel;
    /**
     * Stays 0 until onViewCreated reads it from Preferences.
     */
    private int myUid;

    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * Observes with the fragment as lifecycle owner and forwards each published list to
     * updateAdapterData.
     */
    private final void initObserver() {
        SafeLiveData safeLiveData;
        MineCarViewModel mineCarViewModel = this.mViewModel;
        if (mineCarViewModel != null && (safeLiveData = mineCarViewModel.carItemsState) != null) {
            CarBoardMineFragment fragment = this;
            safeLiveData.observe(this, (Observer<List>) list -> updateAdapterData(fragment, list));
        }
    }

    /**
     * setData replaces the adapter's rows; this is skipped when no adapter was built because there
     * was no context.
     */
    private static final void updateAdapterData(CarBoardMineFragment carBoardMineFragment, List list) {
        BaseRecyclerAdapter baseRecyclerAdapter = carBoardMineFragment.mCarBoardMineAdapter;
        if (baseRecyclerAdapter != null) {
            baseRecyclerAdapter.setData(list);
        }
    }

    /**
     * Calls getView without a null check, so it must run after the view exists; onViewCreated
     * calls it.
     */
    private final void initView() {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) getView().findViewById(com.yy.huanju.R.id.syviNexSrl);
        if (smartRefreshLayout != null) {
            // Load-more is turned off, so only pull-to-refresh triggers reloads.
            smartRefreshLayout.setEnableLoadMore(false);
        }
        BaseActivity context = getContext();
        if (context != null) {
            // Registers the two holder types that back MineActivityCarItem and MinePurchaseCarItem
            // rows.
            this.mCarBoardMineAdapter = new BaseRecyclerAdapter(this, context);
        }
        BaseRecyclerAdapter baseRecyclerAdapter = this.mCarBoardMineAdapter;
        if (baseRecyclerAdapter != null) {
            baseRecyclerAdapter.registerHolder(MineActivityCarHolder.class, R.layout.lx);
        }
        BaseRecyclerAdapter baseRecyclerAdapter2 = this.mCarBoardMineAdapter;
        if (baseRecyclerAdapter2 != null) {
            baseRecyclerAdapter2.registerHolder(MinePurchaseCarHolder.class, R.layout.ly);
        }
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(com.yy.huanju.R.id.syviNexListRv);
        if (recyclerView != null) {
            recyclerView.setAdapter(this.mCarBoardMineAdapter);
            recyclerView.addItemDecoration(new DividerItemDecoration2(recyclerView.getContext(), R.drawable.uu, false));
        }
    }

    @Override
    public void isEmpty(boolean empty) {
        if (empty) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The title and the top-bar option are changed only when the host is a
        // FragmentContainerActivity.
        setContainerTitle();
    }

    @Override
    public void onBuyCarSuccess(int carId) {
        CarActivityPresenter carActivityPresenter = this.mCarManager;
        if (carActivityPresenter != null) {
            carActivityPresenter.showCar(this.myUid);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CarActivityPresenter carActivityPresenter = ServiceLocator.get(CarActivityPresenter.class);
        this.mCarManager = carActivityPresenter;
        if (carActivityPresenter != null) {
            Lifecycle lifecycle = getLifecycle();
            // Binds this fragment as the presenter's listener for the fragment's lifecycle; the
            // garage listener is bound later in onViewCreated.
            carActivityPresenter.bindLifecycle(lifecycle, this);
        }
        Lifecycle lifecycle2 = getLifecycle();
        Handler handler = EventRegistry.mainHandler;
        // Ties an EventObserverDisposable for this fragment to the fragment's lifecycle.
        MainLifecycleKt.bindLifeCycle$default(new EventObserverDisposable(this), lifecycle2, null, 2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshEvent) {
        CarActivityPresenter carActivityPresenter = this.mCarManager;
        if (carActivityPresenter != null) {
            carActivityPresenter.showCar(this.myUid);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshEvent) {
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Off the main thread, debug builds throw and release builds continue.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            AppContext appContext = AppContext.INSTANCE;
            if (AppContext.isDebug()) {
                throw new RuntimeException("getModel must call in mainThread");
            }
        }
        BaseViewModel viewModel = new ViewModelProvider(this).get(MineCarViewModel.class);
        MiscUtils.ensureStarted(viewModel);
        this.mViewModel = (MineCarViewModel) viewModel;
        // myUid is set before mCarListener is bound, so the uid check in replies compares against
        // the real user id.
        this.myUid = Preferences.environment.uid.get();
        initView();
        initObserver();
        // Binding comes last, so any reply finds the adapter and the carItemsState observer
        // already in place.
        CarActivityPresenter carActivityPresenter = this.mCarManager;
        if (carActivityPresenter != null) {
            Lifecycle lifecycle = getLifecycle();
            carActivityPresenter.bindLifecycle(lifecycle, this.mCarListener);
        }
    }

    private final void setContainerTitle() {
        // Hides the top bar's right option and sets the title only inside a
        // FragmentContainerActivity; any other host is left unchanged.
        FragmentActivity activity = getActivity();
        if (activity instanceof FragmentContainerActivity) {
            FragmentContainerActivity containerActivity = (FragmentContainerActivity) activity;
            containerActivity.setTopBarRightOptStatus(false);
            containerActivity.setTitle(AppUtils2.getString2(R.string.is));
        }
    }
}
