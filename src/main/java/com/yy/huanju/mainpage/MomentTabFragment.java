package com.yy.huanju.mainpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BaseFragment;

import dora.voice.changer.R;

import java.util.HashMap;
import java.util.Objects;

import app.AppUtils;
import app.logging.Logger;
import app.media.transfer.StatusBarUtils;
import app.core.AppState;
import app.bridge.FlutterRouter;
import app.channel.KyivBridge;

import sg.bigo.flutterservice.bridge.MomentBridge;
import sg.bigo.kyiv.PrepareOpenParams;
import sg.bigo.mobile.android.flutter.terra.container.TerraFragment;

@Metadata
public final class MomentTabFragment extends BaseFragment {
    public static final String TAG = "MomentTabFragment";
    public static final String NAME = "terra.moment";
    public static final String KEY_LAST_VISIT_TAB = "last_visit_tab";
    public static final int INDEX_FOLLOW = 0;
    public static final int INDEX_RECOMMEND = 1;
    public static final MomentTabCompanion Companion = new MomentTabCompanion(null);

    @Metadata
    public static final class MomentTabCompanion {
        private MomentTabCompanion() {
        }

        public /* synthetic */ MomentTabCompanion(DefaultConstructorMarker r1) {
            this();
        }

        /**
         * Writes tab into the NAME preferences file with apply(), which commits in the background;
         * the next generateParams call reads it back, so saving INDEX_FOLLOW makes the next page
         * open with index "0".
         */
        public final void saveLastVisitTab(int tab) {
            AppUtils.getSharedPreferences(AppState.getContext().getApplicationContext(), MomentTabFragment.NAME, 0).edit().putInt(MomentTabFragment.KEY_LAST_VISIT_TAB, tab).apply();
        }
    }

    /**
     * Builds the one-entry parameter map for the Flutter page. With nothing saved yet, the lookup
     * falls back to INDEX_RECOMMEND, giving {"index": "1"}; the number is turned into a string
     * because the map holds only strings.
     */
    private final HashMap<String, String> generateParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        MomentTabCompanion momentTabCompanion = Companion;
        Objects.requireNonNull(momentTabCompanion);
        hashMap.put("index", String.valueOf(AppUtils.getSharedPreferences(AppState.getContext().getApplicationContext(), NAME, 0).getInt(KEY_LAST_VISIT_TAB, INDEX_RECOMMEND)));
        return hashMap;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Logger.e(TAG, " onCreateView");
        View inflate = layoutInflater.inflate(R.layout.kf, viewGroup, false);
        // Pads the inflated layout by the status bar so the Flutter content starts below it.
        StatusBarUtils.addStatusBarPaddingForActivity(inflate, getActivity());
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        TerraFragment.Factory terraCompanion = TerraFragment.Companion;
        HashMap<String, String> params = generateParams();
        PrepareOpenParams prepareOpen = KyivBridge.prepareOpen("flutter://page/momentTab");
        Intrinsics.checkExpressionValueIsNotNull(prepareOpen, "KYIV.prepareOpenFlutter(libraryUri)");
        // commitAllowingStateLoss lets the replace go through even after the host's state has been
        // saved, instead of throwing.
        beginTransaction.replace(R.id.root, terraCompanion.create("flutter://page/momentTab", params, prepareOpen, 1)).commitAllowingStateLoss();
        return inflate;
    }

    @Override // com.yy.huanju.commonView.BaseFragment
    public void onFragmentSelect(boolean selected) {
        super.onFragmentSelect(selected);
    }

    @Override // com.yy.huanju.commonView.BaseFragment, androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Only a selected page reports itself visible; an unset momentBridge raises Kotlin's
        // uninitialized-property exception here rather than skipping the call.
        if (isThisPageSelect()) {
            MomentBridge momentBridge = FlutterRouter.momentBridge;
            if (momentBridge != null) {
                momentBridge.sendMomentTabAppear(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("momentBridge");
                throw null;
            }
        }
    }

    @Override // com.yy.huanju.commonView.BaseFragment, androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
    }
}
