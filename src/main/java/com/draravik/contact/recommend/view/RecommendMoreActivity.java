/*
 * Shows a screen that hosts a RecommendRefreshFragment and lets the user narrow it by gender
 * through a drop-down list of three options. Tapping the filter label or the dimmed background
 * opens or closes that list through changeFilter, which flips one flag and updates the arrow icon,
 * the list and the background together. Picking an option marks it as checked, passes its kind to
 * the fragment, reports it, updates the label icon and closes the list. A location-permission row
 * is shown or hidden again on each resume and responds to taps.
 */
package com.draravik.contact.recommend.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.RennoRexUtils;
import app.contact.data.ResultRecord;
import app.core.AppState;
import app.livestats.StatisManager;
import q.y.a.roomstat.ViewPageTracker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.contact.recommend.presenter.RecommendRefreshPresenter;
import com.yy.huanju.contact.recommend.view.FilterGenderAdapter;
import com.yy.huanju.contact.recommend.view.RecommendRefreshFragment;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RecommendMoreActivity extends BaseActivity<RecommendRefreshPresenter> implements View.OnClickListener {
    public static final Companion Companion = new Companion();
    private final String TAG = "RecommendMoreActivity";
    /**
     * True while the gender list is open; it starts false, so the first toggle opens the list.
     */
    private boolean mIsFiltering;
    private RecommendRefreshFragment mRecommendFragment;

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Flips mIsFiltering and then applies the new state, so the icon, the list and the background
     * always change together and never fall out of step with the flag.
     */
    private final void changeFilter() {
        boolean filtering = !this.mIsFiltering;
        this.mIsFiltering = filtering;
        if (filtering) {
            ((TextView) findViewById(R.id.tv_filter_tip)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.as9, 0);
            ((RecyclerView) findViewById(R.id.rv_filter_gender)).setVisibility(View.VISIBLE);
            findViewById(R.id.v_filter_bg).setVisibility(View.VISIBLE);
            return;
        }
        ((TextView) findViewById(R.id.tv_filter_tip)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.as8, 0);
        ((RecyclerView) findViewById(R.id.rv_filter_gender)).setVisibility(View.GONE);
        findViewById(R.id.v_filter_bg).setVisibility(View.GONE);
    }

    /**
     * The list is only visible while mIsFiltering is true, so the final changeFilter call normally
     * closes it after a pick.
     */
    private void onFilterGenderItemClick(FilterGenderAdapter filterGenderAdapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Mark only the tapped option as checked
        List<ResultRecord> data = filterGenderAdapter.mData;
        if (data != null) {
            for (ResultRecord record : data) {
                if (record == null) {
                    continue;
                }
                // The check mark goes to the record whose timestamp equals the tapped position;
                // with the list built in onCreate, tapping position 1 checks only the second
                // record.
                record.isOnline = record.timestamp == position;
            }
        }
        filterGenderAdapter.notifyDataSetChanged();
        // The item's kind is the gender value passed on; mRecommendFragment must already have been
        // created in onCreate, or the filter call fails.
        ResultRecord resultRecord = (ResultRecord) filterGenderAdapter.getItem(position);
        if (resultRecord != null) {
            short gender = resultRecord.kind;
            RecommendRefreshFragment recommendRefreshFragment = this.mRecommendFragment;
            recommendRefreshFragment.filter(gender);
            report(gender);
        }
        short selectedGender = 0;
        if (resultRecord != null) {
            selectedGender = resultRecord.kind;
        }
        int drawableRes;
        // Kind 1 picks asx and kind 2 picks asy; kind 0, or a missing item treated as 0, falls
        // through to b69.
        if (selectedGender != 1) {
            drawableRes = selectedGender != 2 ? R.drawable.b69 : R.drawable.asy;
        } else {
            drawableRes = R.drawable.asx;
        }
        ((TextView) findViewById(R.id.tv_recommend_all)).setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
        changeFilter();
    }

    private final void repLocationPermission() {
        RennoRexUtils.refreshDownloadState(getContext(), getPackageName());
    }

    private final void report(short gender) {
        Map<String, String> hashMap = new HashMap<>();
        // The gender is sent as its decimal text, so kind 2 is reported as "2".
        hashMap.put("click_type", String.valueOf((int) gender));
        StatisManager.INSTANCE.reportEvent("0100130", hashMap);
    }

    private final void updateLocationView() {
        // Shows the permission row only while the check fails; running this on each resume lets
        // the row disappear once access has been granted elsewhere.
        if (RennoRexUtils.hasPermissionAt(getContext(), 1002)) {
            ((LinearLayout) findViewById(R.id.ll_location_permission)).setVisibility(View.GONE);
        } else {
            ((LinearLayout) findViewById(R.id.ll_location_permission)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        Integer viewId;
        if (view != null) {
            viewId = Integer.valueOf(view.getId());
        } else {
            viewId = null;
        }
        // Dispatch order: back finishes the screen, the permission row triggers
        // repLocationPermission, and the filter label or background toggles the list. A null view
        // or any other id does nothing.
        if (viewId == null || viewId.intValue() != R.id.iv_back) {
            if (viewId == null || viewId.intValue() != R.id.ll_location_permission) {
                boolean isFilterClick = true;
                if ((viewId == null || viewId.intValue() != R.id.tv_filter_tip) && (viewId == null || viewId.intValue() != R.id.v_filter_bg)) {
                    isFilterClick = false;
                }
                if (isFilterClick) {
                    changeFilter();
                    return;
                }
                return;
            }
            repLocationPermission();
            return;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.by);
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_filter_tip)).setOnClickListener(this);
        findViewById(R.id.v_filter_bg).setOnClickListener(this);
        final FilterGenderAdapter filterGenderAdapter = new FilterGenderAdapter();
        // The lambda captures this adapter so the click handler can reset its items' check state
        // and read the tapped item.
        filterGenderAdapter.setOnItemClickListener((baseQuickAdapter, view, i) ->
                onFilterGenderItemClick(filterGenderAdapter, baseQuickAdapter, view, i));
        ArrayList arrayList = new ArrayList();
        // Items appear in this order with kinds 2, 1 and 0; their position in the list is the
        // number compared in onFilterGenderItemClick.
        arrayList.add(new ResultRecord(R.string.a71, (short) 2, 0, true));
        arrayList.add(new ResultRecord(R.string.a72, (short) 1, 1));
        arrayList.add(new ResultRecord(R.string.a74, (short) 0, 2));
        filterGenderAdapter.addData(arrayList);
        // Orientation 1 is vertical, and the list is not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppState.getTopActivity(), 1, false);
        ((RecyclerView) findViewById(R.id.rv_filter_gender)).setAdapter(filterGenderAdapter);
        ((RecyclerView) findViewById(R.id.rv_filter_gender)).setLayoutManager(linearLayoutManager);
        this.mRecommendFragment = new RecommendRefreshFragment();
        RecommendRefreshFragment fragment = this.mRecommendFragment;
        fragment.setReportRefer(15);
        // A newly constructed fragment is not yet added, so the transaction runs here;
        // commitAllowingStateLoss commits it even if the activity state was already saved.
        if (!fragment.isAdded()) {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            RecommendRefreshFragment recommendRefreshFragment = this.mRecommendFragment;
            FragmentTransaction replace = beginTransaction.replace(R.id.fl_recommend_refresh, recommendRefreshFragment);
            RecommendRefreshFragment recommendRefreshFragment2 = this.mRecommendFragment;
            replace.show(recommendRefreshFragment2).commitAllowingStateLoss();
        }
        ((LinearLayout) findViewById(R.id.ll_location_permission)).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateLocationView();
        // Records a page view each time the screen comes back to the front, not only on first
        // creation.
        ViewPageTracker.getInstance().markViewPage("T2017");
    }

    public static void start(android.content.Context context) {
        context.startActivity(new android.content.Intent(context, RecommendMoreActivity.class));
    }
}
