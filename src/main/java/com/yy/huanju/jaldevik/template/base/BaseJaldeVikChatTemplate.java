/*
 * Chat template base that routes per-seat updates from its view model to individual seat views.
 * When the view model is initialized, it observes three pair-valued streams on it, each keyed by a
 * seat index: custom avatar box URL, user level info and theme dress info. Each update looks up
 * the seat view for that index in getMSeatViews and forwards the value through the seat's API.
 * Updates for seats that are absent or have no API are silently skipped. The three SafeLiveData
 * fields declared here are created eagerly and handed out by getters; the observers below read the
 * view model's streams instead.
 */
package com.yy.huanju.jaldevik.template.base;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import com.yy.sdk.protocol.userinfo.UserLevelInfo;

import app.lifecycle.viewmodel.SafeLiveData;

import kotlin.Pair;

import q.y.a.t3.template.source.listener.AvatarBoxView;
import q.y.a.t3.template.source.listener.DressView;
import q.y.a.t3.template.source.listener.LevelAvatarBoxView;
import q.y.a.t3.template.source.listener.JaldeVikView;

@kotlin.Metadata
public abstract class BaseJaldeVikChatTemplate<API extends JaldeVikView, T extends BaseJaldeVikChatTemplateViewModel> extends BaseJaldeVikTemplate<API, T> {
    /**
     * Each stream carries a seat index paired with that seat's value for one decoration kind;
     * being final and initialised here, the getters never return null.
     */
    private final SafeLiveData<Pair<Integer, String>> micCustomAvatarBoxUrlLD = new SafeLiveData<>();
    private final SafeLiveData<Pair<Integer, UserLevelInfo>> micLevelAvatarBoxInfoLD = new SafeLiveData<>();
    private final SafeLiveData<Pair<Integer, BaseJaldeVikChatTemplateViewModel.ThemeDressInfo>> micDressInfoLD = new SafeLiveData<>();

    /**
     * Static with an explicit template parameter so the lambda in onViewModelInitialized can
     * forward to it. The pair's first element selects the seat view, and a missing seat or a null
     * seat API makes the update a no-op.
     */
    private static final void onMicCustomAvatarBoxUrlChanged(BaseJaldeVikChatTemplate baseJaldeVikChatTemplate, Pair pair) {
        AvatarBoxView avatarBoxView;
        Intrinsics.checkNotNullParameter(baseJaldeVikChatTemplate, "this$0");
        BaseSeatView baseSeatView = (BaseSeatView) baseJaldeVikChatTemplate.getMSeatViews().get(pair.getFirst());
        if (!(baseSeatView == null || (avatarBoxView = baseSeatView.getSeatApi()) == null)) {
            avatarBoxView.updateCustomAvatarBox((String) pair.getSecond());
        }
    }

    private static final void onMicLevelAvatarBoxInfoChanged(BaseJaldeVikChatTemplate baseJaldeVikChatTemplate, Pair pair) {
        LevelAvatarBoxView levelAvatarBoxView;
        Intrinsics.checkNotNullParameter(baseJaldeVikChatTemplate, "this$0");
        BaseSeatView baseSeatView = (BaseSeatView) baseJaldeVikChatTemplate.getMSeatViews().get(pair.getFirst());
        if (!(baseSeatView == null || (levelAvatarBoxView = baseSeatView.getSeatApi()) == null)) {
            levelAvatarBoxView.updateLevelAvatarBox((UserLevelInfo) pair.getSecond());
        }
    }

    private static final void onMicDressInfoChanged(BaseJaldeVikChatTemplate baseJaldeVikChatTemplate, Pair pair) {
        DressView dressView;
        DressView dressView2;
        Intrinsics.checkNotNullParameter(baseJaldeVikChatTemplate, "this$0");
        // A null dress info means the seat should show no dress, so hideDress is called; otherwise
        // the info's theme config and wear index are shown. Example: pair (3, null) hides the
        // dress on seat 3 if that seat view exists.
        BaseJaldeVikChatTemplateViewModel.ThemeDressInfo themeDressInfo = (BaseJaldeVikChatTemplateViewModel.ThemeDressInfo) pair.getSecond();
        if (themeDressInfo != null) {
            BaseSeatView baseSeatView = (BaseSeatView) baseJaldeVikChatTemplate.getMSeatViews().get(pair.getFirst());
            if (!(baseSeatView == null || (dressView2 = baseSeatView.getSeatApi()) == null)) {
                dressView2.showDress(themeDressInfo.themeConfig, themeDressInfo.wearIndex);
            }
        } else {
            BaseSeatView baseSeatView2 = (BaseSeatView) baseJaldeVikChatTemplate.getMSeatViews().get(pair.getFirst());
            if (!(baseSeatView2 == null || (dressView = baseSeatView2.getSeatApi()) == null)) {
                dressView.hideDress();
            }
        }
    }

    public final SafeLiveData<Pair<Integer, String>> getMicCustomAvatarBoxUrlLD() {
        return this.micCustomAvatarBoxUrlLD;
    }

    public final SafeLiveData<Pair<Integer, BaseJaldeVikChatTemplateViewModel.ThemeDressInfo>> getMicDressInfoLD() {
        return this.micDressInfoLD;
    }

    public final SafeLiveData<Pair<Integer, UserLevelInfo>> getMicLevelAvatarBoxInfoLD() {
        return this.micLevelAvatarBoxInfoLD;
    }

    /**
     * CallSuper means subclasses overriding this must call it, or none of the three seat streams
     * is observed.
     */
    @Override
    @CallSuper
    public void onViewModelInitialized() {
        BaseJaldeVikChatTemplateViewModel baseJaldeVikChatTemplateViewModel = (BaseJaldeVikChatTemplateViewModel) getMViewModel();
        // Each stream is observed only when both the view model and that stream exist; a null view
        // model skips all three.
        if (!(baseJaldeVikChatTemplateViewModel == null || baseJaldeVikChatTemplateViewModel.getSeatFrameNameData() == null)) {
            SafeLiveData<Pair<Integer, String>> safeLiveData = baseJaldeVikChatTemplateViewModel.getSeatFrameNameData();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // Unlike the seat views, this assumes a view lifecycle owner is present and throws if
            // it is null; observing with it ties each subscription to the view's lifecycle.
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            safeLiveData.observe(viewLifecycleOwner, pair -> onMicCustomAvatarBoxUrlChanged(this, pair));
        }
        BaseJaldeVikChatTemplateViewModel baseJaldeVikChatTemplateViewModel2 = (BaseJaldeVikChatTemplateViewModel) getMViewModel();
        if (!(baseJaldeVikChatTemplateViewModel2 == null || baseJaldeVikChatTemplateViewModel2.seatUserLevelData == null)) {
            SafeLiveData<Pair<Integer, UserLevelInfo>> safeLiveData2 = baseJaldeVikChatTemplateViewModel2.seatUserLevelData;
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
            safeLiveData2.observe(viewLifecycleOwner2, pair -> onMicLevelAvatarBoxInfoChanged(this, pair));
        }
        BaseJaldeVikChatTemplateViewModel baseJaldeVikChatTemplateViewModel3 = (BaseJaldeVikChatTemplateViewModel) getMViewModel();
        if (baseJaldeVikChatTemplateViewModel3 != null && baseJaldeVikChatTemplateViewModel3.getSeatThemeDressData() != null) {
            SafeLiveData<Pair<Integer, BaseJaldeVikChatTemplateViewModel.ThemeDressInfo>> safeLiveData3 = baseJaldeVikChatTemplateViewModel3.getSeatThemeDressData();
            LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
            safeLiveData3.observe(viewLifecycleOwner3, pair -> onMicDressInfoChanged(this, pair));
        }
    }
}
