/*
 * Changes only the dialog style of RoomOrientationAdapterDialogFragment by returning R.style.h6
 * from getDialogStyle. It also keeps its own map from view id to view, filled lazily by
 * _$_findCachedViewById and cleared in onDestroyView after the superclass has torn down its view.
 */
package com.yy.huanju.widget.dialog;

import android.view.View;

import kotlin.Metadata;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

@Metadata
public class RoomOrientationAdapterNoDimDialogFragment extends RoomOrientationAdapterDialogFragment {
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        View findViewById;
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            findViewById = null;
        } else {
            findViewById = root.findViewById(viewId);
        }
        if (findViewById == null) {
            return null;
        }
        map.put(Integer.valueOf(viewId), findViewById);
        return findViewById;
    }

    @Override // com.yy.huanju.widget.dialog.RoomOrientationAdapterDialogFragment
    public int getDialogStyle() {
        return R.style.h6;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
