/*
 * Base for the vote dialogs. It gives the parent dialog a landscape width equal to the screen's
 * shorter side, a portrait height of screen height minus 160dp, and style h6. It shows itself
 * under the tag from getTAG(). refreshVoteInfo asks the host's VoteInfoView component to refresh
 * and then closes the dialog. A per-view id cache is emptied in onDestroyView.
 */
package com.yy.huanju.chatroom.vote.view;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.AppUtils;
import app.download2.DeviceUtils;
import q.y.a.t1.vote.VoteInfoView;
import app.logging.Logger;

import com.yy.huanju.widget.dialog.RoomOrientationAdapterDialogFragment;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import service.component.registry.ComponentLocator;
import app.core.DensityUtils;

public class BaseWeldeNixFragment extends RoomOrientationAdapterDialogFragment {
    /**
     * Keyed by view id and filled only by _$_findCachedViewById.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    private final String TAG = "BaseWeldeNixFragment";

    public String getTAG() {
        return this.TAG;
    }

    @Override
    public int getLandScapeWidth() {
        return DeviceUtils.getScreenMinSide();
    }

    @Override
    public int getPortraitHeight() {
        return DensityUtils.getScreenHeight() - DensityUtils.dp2px(160.0f);
    }

    @Override
    public int getDialogStyle() {
        return R.style.h6;
    }

    /**
     * A null manager is ignored, so nothing is shown.
     */
    public final void show(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }
        show(fragmentManager, getTAG());
    }

    /**
     * With no fragment component it logs and returns without dismissing. Otherwise it calls
     * refreshVoteInfo(false, false) on the VoteInfoView component through applyToComponent, then
     * dismisses.
     */
    public final void refreshVoteInfo() {
        ComponentLocator fragmentComponent = getFragmentComponent();
        if (fragmentComponent == null) {
            Logger.error(getTAG(), "component null!");
            return;
        }
        AppUtils.applyToComponent(fragmentComponent, VoteInfoView.class,
                iWeldeNixComponent -> iWeldeNixComponent.refreshVoteInfo(false, false));
        dismiss();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * The cache is checked first. On a miss it searches the root view and caches only non-null
     * results, so an id missing from the layout is searched again on every call, and null comes
     * back before the view exists.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View findViewById = rootView.findViewById(id);
        if (findViewById == null) {
            return null;
        }
        map.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied after the view is destroyed so views from the old hierarchy are not returned for
        // a new one.
        _$_clearFindViewByIdCache();
    }
}
