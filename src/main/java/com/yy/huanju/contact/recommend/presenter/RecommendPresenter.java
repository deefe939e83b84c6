/*
 * Loads recommended users through a RecommendModel and passes results to a BaseContactView, gating
 * every request and view update on the static ConfigChangeNotifier.enabled flag. onCreate builds
 * the model and registers it as a report listener. It then calls register(), which wires up a
 * friend-added broadcast receiver, the config listener and the linkd connection listener.
 * onDestroy undoes both steps. A friend-added broadcast marks the matching loaded item as a
 * friend, reports it to every registered listener and redraws. A connection change to 2 re-runs
 * the last request when nothing is loaded yet.
 */
package com.yy.huanju.contact.recommend.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.yy.huanju.contact.recommend.model.RecommendModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.AppUtils;
import q.y.a.v1.recommend.ClickListenerRegistry;
import q.y.a.v1.recommend.ConfigChangeNotifier;
import app.contact.data.ContactItem;
import app.contact.view.BaseContactView;
import app.threading.SdkHelper;
import app.login.YYGlobals;
import app.core.BroadcastUtils;
import net.renvatec.listener.LinkdConnListener;

import sg.bigo.core.mvp.presenter.BasePresenterImpl;

/**
 * Presenter that loads recommended users through {@link RecommendModel} and keeps their friend status up to date.
 */
public class RecommendPresenter<V extends BaseContactView> extends BasePresenterImpl<V, RecommendModel> implements RecommendModel.Listener2, ConfigChangeNotifier.OnConfigChangedListener, LinkdConnListener {

    private final String TAG = "RecommendPresenter";
    /**
     * Never assigned, so it holds the Java default 0; refresh() treats 0 for both page size and
     * filter as "no request made yet".
     */
    private short VALUE_INVALID;

    private BroadcastReceiver mFriendAddedBroadcastReceiver;


    public RecommendPresenter(final V v) {
        super(v);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The model receives this presenter as its listener, and onDestroy clears that listener
        // again.
        mProxy = new RecommendModel(this);
        ArrayList<ClickListenerRegistry.OnReportListener> statusListeners = ClickListenerRegistry.listeners;
        // The contains check keeps the model from being registered twice in the shared static list
        // if onCreate runs more than once.
        if (!statusListeners.contains(mProxy)) {
            statusListeners.add(mProxy);
        }
        register();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        RecommendModel model = mProxy;
        if (model != null) {
            // Detaching the listener first stops later model callbacks from reaching a destroyed
            // presenter.
            model.listener = null;
            ClickListenerRegistry.listeners.remove(model);
        }
        unregister();
    }

    /** Requests recommended users unless showing them is disabled.
     *
     * @param pageSize number of users to request
     * @param filterType filter applied to the list
     * */
    public final void reqRecommend(short pageSize, short filterType) {
        String msg = "";

        // While the config flag is off the call does nothing at all, so no request reaches the
        // model.
        if (!canShowRecommendUsers()) {
            msg = "reqRecommend() return obj: " + this + " ";
            return;
        }

        // mProxy is only set in onCreate, so calls made before it are ignored.
        if (mProxy != null) {
            mProxy.reqRecommend2(pageSize, filterType);
        }
    }

    /** Registers the friend-added receiver, the config listener and the linkd connection listener.
     * */
    private void register() {
        //Register receiver
        mFriendAddedBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String msg = "onReceive: " + intent;
                if (intent == null) {
                    return;
                }
                if ("dora.voice.changer.action.CONTACT_LIST_ADD_NEW_FRIEND".equals(intent.getAction())) {
                    // A missing "uid" extra yields 0, which then only matches an item whose uid is
                    // 0.
                    int uId = intent.getIntExtra("uid", 0);

                    // This goes through the overridable getRecommendInfo, so a subclass fallback
                    // list is what gets scanned.
                    Iterable recommendInfo = getRecommendInfo();
                    Iterator it = null;
                    if (recommendInfo != null) {
                        it = recommendInfo.iterator();
                    }

                    if (it != null) {
                        // The scan does not stop at the first hit, so every item with that uid is
                        // updated, reported and redrawn.
                        while (it.hasNext()) {
                            ContactItem info = (ContactItem) it.next();
                            if (uId == info.uid) {
                                // 4: the user is now a friend
                                info.state = 4;
                                int uid = info.uid;
                                // Each listener in the shared static registry, including this
                                // presenter's own model, is told the uid and the new state 4.
                                for (ClickListenerRegistry.OnReportListener listener : ClickListenerRegistry.listeners) {
                                    listener.onReport(uid, 4);
                                }
                                // This dispatches to any subclass override, so its progress and
                                // empty-state handling also run here.
                                notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        AppUtils.addAction(filter, "dora.voice.changer.action.CONTACT_LIST_ADD_NEW_FRIEND");

        BroadcastUtils.register(mFriendAddedBroadcastReceiver, filter);

        //Register for config changed
        ArrayList<ConfigChangeNotifier.OnConfigChangedListener> configListeners = ConfigChangeNotifier.listeners;
        // As with the report registry, the contains check prevents duplicate entries in the shared
        // static config list.
        if (!configListeners.contains(this)) {
            configListeners.add(this);
        }
        //Register for linkd connection changes
        YYGlobals.linkdClient.addListener(this);
    }

    /** Unregisters everything added in {@link #register()}.
     * */
    private void unregister() {
        // The null check covers an unregister that runs before register has created the receiver.
        if (mFriendAddedBroadcastReceiver != null) {
            BroadcastUtils.unregister(mFriendAddedBroadcastReceiver);
        }
        ConfigChangeNotifier.listeners.remove(this);
        SdkHelper.unregisterListener(this);
    }

    /** Whether recommended users may be shown, as set by {@link ConfigChangeNotifier}.
     * */
    public boolean canShowRecommendUsers() {
        boolean might = false;

        // The flag is read fresh on every call, so a config change takes effect at the next
        // request or redraw without re-registering.
        if (ConfigChangeNotifier.enabled) {
            might = true;
        }

        return might;
    }

    /** Repeats the last request, or only refreshes the view when nothing was requested yet.
     * */
    public void refresh() {
        if (!canShowRecommendUsers()) {
            return;
        }

        RecommendModel mMode = mProxy;
        // Without a model both values fall back to 0, which always takes the notify-only branch.
        short prevSize = mMode != null ? mMode.pageSize : VALUE_INVALID;
        short prevFilterType = mMode != null ? mMode.curFilterType : VALUE_INVALID;

        // Example: a model holding pageSize 0 and filter 0 only redraws, while one holding 100 and
        // filter 2 re-requests (100, 2) with pendingRefresh set.
        if (VALUE_INVALID == prevSize && prevFilterType == VALUE_INVALID) {
            notifyDataSetChanged();
        } else {
            RecommendModel mMode3 = mProxy;
            if (mMode3 != null) {
                mMode3.pendingRefresh = true;
                mMode3.reqRecommend2(prevSize, prevFilterType);
            }
        }
    }

    /** Requests a full page of recommended users.
     * */
    public void reqAllRecommend() {
        reqRecommend((short)100, (short)2);
    }

    /** Requests a short list of recommended users.
     * */
    public void reqPartRecommend() {
        reqRecommend((short) 10, (short) 2);
    }

    /**
     * Always asks for 100 users, with only the filter varying.
     */
    public void filter(final short filterType) {
        reqRecommend((short) 100, filterType);
    }

    /** Returns the users loaded for the current filter.
     * */
    public ArrayList<ContactItem> getRecommendInfo() {
        ArrayList<ContactItem> infoList = null;

        // Returns null when there is no model yet; callers below treat null the same as an empty
        // list.
        RecommendModel mProxy2 = mProxy;

        if (mProxy2 != null) {
            // The list is looked up by the model's current filter, so it changes with the last
            // filter the model recorded.
            infoList  = mProxy2.getFilterList(mProxy2.curFilterType);
        }

        return infoList;
    }

    @Override
    public void notifyDataSetChanged() {
        if (!canShowRecommendUsers()) {
            return;
        }

        BaseContactView view = mView;
        if (view != null) {
            view.notifyView();
        }
    }

    /**
     * Asks the model for the next batch; it does nothing while the flag is off or before onCreate.
     */
    public void loadMore() {
        if (!canShowRecommendUsers()) {
            return;
        }

        RecommendModel mModel = mProxy;

        if (mModel != null) {
            mModel.loadContactInfo();
        }
    }

    @Override
    public void onConfigChanged() {
    }

    /** Reloads when the connection is back and nothing has been loaded yet.
     * */
    @Override
    public void onLinkdConnStat(int stat) {
        // 2: connected
        if (stat == 2) {
            // An empty or missing list means nothing was loaded before the connection came back,
            // so refresh() repeats the last request or just redraws.
            Collection recommendInfo = getRecommendInfo();
            Collection col = null;
            if (recommendInfo != null) {
                col = recommendInfo;
            }
            boolean isEmpty = ((col == null || col.isEmpty()) ? true : false);

            if (isEmpty) {
                refresh();
            }
        }
    }

    @Override
    public void onLinkdConnCookieChanged(int code, byte[] cookie) {
    }
}
