/*
 * Shows the wear panel as a bottom dialog with a five-column grid of wear items and back, recover
 * and apply controls. A caller hands over the WearAdapter and ThemeMarker through
 * setAdapterAndClickListener, then calls show; onViewCreated closes the dialog if no adapter was
 * given. Every control and the back key only forward to the component reached through the
 * ThemeMarker, cast to ThemeComponent.OnWearPanelClick, so the panel itself decides nothing. Views
 * are found through an id-keyed cache that is emptied when the view is destroyed.
 */
package com.yy.huanju.component.theme;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BottomWrapDialogFragment;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.chatroom.gift.WearAdapter;
import app.theme.wear.ThemeMarker;
import app.logging.Logger;

/**
 * Description: //个人形象DialogFragment
 */
@Metadata
public final class WearPanelFragment extends BottomWrapDialogFragment {
    public static final String TAG = "WearPanelFragment";
    public static final Companion Companion = new Companion(null);
    /**
     * Filled by _$_findCachedViewById and cleared in onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public WearPanelFragment() {
    }

    /**
     * Reached only after onViewCreated has found mWearAdapter set. A null listener turns a tap on
     * any control into a no-op.
     */
    private final void initView() {
        ((ImageView) _$_findCachedViewById(R.id.chatroom_bottom_wear_back)).setOnClickListener(view -> {
            ThemeMarker mOnWearPanelClick = WearPanelFragment.this.mOnWearPanelClick;
            if (mOnWearPanelClick != null) {
                ((ThemeComponent.OnWearPanelClick) mOnWearPanelClick).component.wearPanelBackClick();
            }
        });
        ((ImageView) _$_findCachedViewById(R.id.chatroom_bottom_wear_cancel)).setOnClickListener(view -> {
            ThemeMarker mOnWearPanelClick = WearPanelFragment.this.mOnWearPanelClick;
            if (mOnWearPanelClick != null) {
                ((ThemeComponent.OnWearPanelClick) mOnWearPanelClick).component.wearPanelRecoverClick();
            }
        });
        ((TextView) _$_findCachedViewById(R.id.chatroom_bottom_wear_apply)).setOnClickListener(view -> {
            ThemeMarker mOnWearPanelClick = WearPanelFragment.this.mOnWearPanelClick;
            if (mOnWearPanelClick != null) {
                ((ThemeComponent.OnWearPanelClick) mOnWearPanelClick).component.wearPanelApplyClick();
            }
        });
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.chatroom_bottom_wear_recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        if (mWearAdapter != null) {
            ((RecyclerView) _$_findCachedViewById(R.id.chatroom_bottom_wear_recyclerView)).setAdapter(mWearAdapter);
        }
        if (mWearAdapter != null) {
            // Runs after setAdapter, so whatever refreshWear updates is already attached to the
            // list.
            mWearAdapter.refreshWear();
        }
    }

    @Override
    public boolean getNotTouchModal() {
        return true;
    }

    @Override
    public boolean getCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Returns true for both the down and up events of the back key, so the dialog never
            // closes itself on back. The callback fires only on ACTION_UP, giving one
            // wearPanelBackClick per press.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                // 4 为返回键
                if (keyCode != 4) {
                    return false;
                }
                ThemeMarker mOnWearPanelClick = WearPanelFragment.this.mOnWearPanelClick;
                if (event.getAction() == KeyEvent.ACTION_UP && mOnWearPanelClick != null) {
                    ((ThemeComponent.OnWearPanelClick) mOnWearPanelClick).component.wearPanelBackClick();
                }
                return true;
            });
        }
        return inflater.inflate(R.layout.kk, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The adapter lives only in a plain field set by setAdapterAndClickListener. A fragment
        // created without that call, such as one the system rebuilds, has no data, so it logs and
        // dismisses before super runs and before initView touches the grid.
        if (mWearAdapter == null) {
            Logger.log(TAG, "WearPanelFragment mWearAdapter data recover error");
            dismiss();
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * true sets drawable a10 on the recover button, false sets bft. If the view does not exist
     * yet, or has been destroyed, the lookup returns null and the call does nothing.
     */
    public final void refreshRecoverBg(boolean noWearShown) {
        if (noWearShown) {
            ImageView imageView = (ImageView) _$_findCachedViewById(R.id.chatroom_bottom_wear_cancel);
            if (imageView != null) {
                imageView.setImageResource(R.drawable.a10);
            }
        } else {
            ImageView imageView2 = (ImageView) _$_findCachedViewById(R.id.chatroom_bottom_wear_cancel);
            if (imageView2 != null) {
                imageView2.setImageResource(R.drawable.bft);
            }
        }
    }

    /**
     * Must be called before show so that onViewCreated finds the adapter. Calling it again
     * replaces both values.
     */
    public final void setAdapterAndClickListener(final WearAdapter adapter, final ThemeMarker click) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(click, "click");
        mWearAdapter = adapter;
        mOnWearPanelClick = click;
    }

    public final void show(final FragmentManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // A panel already registered under TAG is dismissed, even after state is saved, before
        // this one is shown. This way a repeat show does not stack a second panel over the first.
        Fragment findFragmentByTag = manager.findFragmentByTag(TAG);
        WearPanelFragment wearPanelFragment = findFragmentByTag instanceof WearPanelFragment ? (WearPanelFragment) findFragmentByTag : null;
        if (wearPanelFragment != null) {
            wearPanelFragment.dismissAllowingStateLoss();
        }
        show(manager, TAG);
    }

    private WearAdapter mWearAdapter;
    private ThemeMarker mOnWearPanelClick;
    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // A hit returns at once. On a miss the id is searched in the fragment's root view, and the
        // result is stored only if found, so a null result is retried on the next call.
        Map<Integer, View> map = _$_findViewCache;
        View view = map.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                view = null;
            } else {
                view = rootView.findViewById(id);
                if (view == null) {
                    view = null;
                } else {
                    map.put(id, view);
                }
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache stops later lookups from returning views from the destroyed layout.
        _$_clearFindViewByIdCache();
    }
}
