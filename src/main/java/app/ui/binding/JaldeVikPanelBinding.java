/*
 * Binds a panel rooted at a RelativeLayout, made of a divider view, eleven included sub-layouts
 * and four RelativeLayout containers. inflate builds the panel from jalde_vik_changer_panel and
 * passes the root to bind. bind finds each child by id in a fixed order. For each included
 * sub-layout it first finds the include's root view and then calls that sub-binding's own bind on
 * it, so this binding holds nested binding objects rather than raw views. The first absent id
 * stops the whole bind with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class JaldeVikPanelBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final View line;
    /**
     * A nested binding object built from the root view of the m_owner_seat include, not a view
     * itself.
     */
    @NonNull
    public final RefreshListBinding6 mOwnerSeat;
    @NonNull
    public final IncludeMiddleContentRecordingBinding seatPanelHaunted;
    @NonNull
    public final SingleImageBinding seatPanelExtraSettings;
    @NonNull
    public final DelayBinding seatPanelInfoLayout;
    @NonNull
    public final SettingGuideTipsBinding seatPanelInfoSettings;
    @NonNull
    public final TextBinding seatPanelLove;
    @NonNull
    public final RelativeInfoBinding seatPanelTag;
    @NonNull
    public final IncludeOperateBottomRecordFinishBinding seatPanelVipTag;
    @NonNull
    public final SaveDelayBinding viewJaldeVikFrame;
    @NonNull
    public final AvatarInfoBinding2 viewJaldeVikInfoBg;
    @NonNull
    public final ChangerTopBinding viewNobleBg;
    /**
     * The RelativeLayout container fields hold the views themselves, not nested bindings; bind
     * finds them directly by id.
     */
    @NonNull
    public final RelativeLayout viewSeatPanelLeftMicContainer;
    @NonNull
    public final RelativeLayout viewSeatPanelLeftRootContainer;
    @NonNull
    public final RelativeLayout viewSeatPanelMiddleMicContainer;

    /**
     * After the root, the arguments come in the same order that bind looks them up.
     */
    public JaldeVikPanelBinding(
        @NonNull RelativeLayout rootView,
        @NonNull View line,
        @NonNull RefreshListBinding6 mOwnerSeat,
        @NonNull IncludeMiddleContentRecordingBinding seatPanelHaunted,
        @NonNull SingleImageBinding seatPanelExtraSettings,
        @NonNull DelayBinding seatPanelInfoLayout,
        @NonNull SettingGuideTipsBinding seatPanelInfoSettings,
        @NonNull TextBinding seatPanelLove,
        @NonNull RelativeInfoBinding seatPanelTag,
        @NonNull IncludeOperateBottomRecordFinishBinding seatPanelVipTag,
        @NonNull SaveDelayBinding viewJaldeVikFrame,
        @NonNull AvatarInfoBinding2 viewJaldeVikInfoBg,
        @NonNull ChangerTopBinding viewNobleBg,
        @NonNull RelativeLayout viewSeatPanelLeftMicContainer,
        @NonNull RelativeLayout viewSeatPanelLeftRootContainer,
        @NonNull RelativeLayout viewSeatPanelMiddleMicContainer,
        @NonNull RelativeLayout viewSeatPanelRightMicContainer
    ) {
        this.rootView = rootView;
        this.line = line;
        this.mOwnerSeat = mOwnerSeat;
        this.seatPanelHaunted = seatPanelHaunted;
        this.seatPanelExtraSettings = seatPanelExtraSettings;
        this.seatPanelInfoLayout = seatPanelInfoLayout;
        this.seatPanelInfoSettings = seatPanelInfoSettings;
        this.seatPanelLove = seatPanelLove;
        this.seatPanelTag = seatPanelTag;
        this.seatPanelVipTag = seatPanelVipTag;
        this.viewJaldeVikFrame = viewJaldeVikFrame;
        this.viewJaldeVikInfoBg = viewJaldeVikInfoBg;
        this.viewNobleBg = viewNobleBg;
        this.viewSeatPanelLeftMicContainer = viewSeatPanelLeftMicContainer;
        this.viewSeatPanelLeftRootContainer = viewSeatPanelLeftRootContainer;
        this.viewSeatPanelMiddleMicContainer = viewSeatPanelMiddleMicContainer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static JaldeVikPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jalde_vik_changer_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JaldeVikPanelBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. Every break leaves it at the failing id for the message at
        // the end.
        int id;
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }
            id = R.id.m_owner_seat;
            // The include's root is found as a plain View first, so an absent include is reported
            // with its own id, m_owner_seat. Only after that is the nested binding built from it.
            View mOwnerSeatView = ViewBindings.findChildViewById(rootView, id);
            if (mOwnerSeatView == null) {
                break missingId;
            }
            // The nested bind runs at once, before the next id is tried. Anything it throws
            // propagates out of this method, and the later lookups never run.
            RefreshListBinding6 mOwnerSeat = RefreshListBinding6.bind(mOwnerSeatView);
            // The same two steps, finding the include root and then binding it, repeat for each
            // sub-layout up to view_noble_bg.
            id = R.id.seat_panel_haunted;
            View seatPanelHauntedView = ViewBindings.findChildViewById(rootView, id);
            if (seatPanelHauntedView == null) {
                break missingId;
            }
            IncludeMiddleContentRecordingBinding seatPanelHaunted = IncludeMiddleContentRecordingBinding.bind(seatPanelHauntedView);
            id = R.id.seat_panel_extra_settings;
            View seatPanelExtraSettingsView = ViewBindings.findChildViewById(rootView, id);
            if (seatPanelExtraSettingsView == null) {
                break missingId;
            }
            SingleImageBinding seatPanelExtraSettings = SingleImageBinding.bind(seatPanelExtraSettingsView);
            id = R.id.seat_panel_info_layout;
            View seatPanelInfoLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (seatPanelInfoLayoutView == null) {
                break missingId;
            }
            DelayBinding seatPanelInfoLayout = DelayBinding.bind(seatPanelInfoLayoutView);
            id = R.id.seat_panel_info_settings;
            View seatPanelInfoSettingsView = ViewBindings.findChildViewById(rootView, id);
            if (seatPanelInfoSettingsView == null) {
                break missingId;
            }
            SettingGuideTipsBinding seatPanelInfoSettings = SettingGuideTipsBinding.bind(seatPanelInfoSettingsView);
            id = R.id.seat_panel_love;
            View seatPanelLoveView = ViewBindings.findChildViewById(rootView, id);
            if (seatPanelLoveView == null) {
                break missingId;
            }
            TextBinding seatPanelLove = TextBinding.bind(seatPanelLoveView);
            id = R.id.seat_panel_tag;
            View seatPanelTagView = ViewBindings.findChildViewById(rootView, id);
            if (seatPanelTagView == null) {
                break missingId;
            }
            RelativeInfoBinding seatPanelTag = RelativeInfoBinding.bind(seatPanelTagView);
            id = R.id.seat_panel_vip_tag;
            View seatPanelVipTagView = ViewBindings.findChildViewById(rootView, id);
            if (seatPanelVipTagView == null) {
                break missingId;
            }
            IncludeOperateBottomRecordFinishBinding seatPanelVipTag = IncludeOperateBottomRecordFinishBinding.bind(seatPanelVipTagView);
            id = R.id.view_jalde_vik_frame;
            View viewJaldeVikFrameView = ViewBindings.findChildViewById(rootView, id);
            if (viewJaldeVikFrameView == null) {
                break missingId;
            }
            SaveDelayBinding viewJaldeVikFrame = SaveDelayBinding.bind(viewJaldeVikFrameView);
            id = R.id.view_jalde_vik_info_bg;
            View viewJaldeVikInfoBgView = ViewBindings.findChildViewById(rootView, id);
            if (viewJaldeVikInfoBgView == null) {
                break missingId;
            }
            AvatarInfoBinding2 viewJaldeVikInfoBg = AvatarInfoBinding2.bind(viewJaldeVikInfoBgView);
            id = R.id.view_noble_bg;
            View viewNobleBgView = ViewBindings.findChildViewById(rootView, id);
            if (viewNobleBgView == null) {
                break missingId;
            }
            ChangerTopBinding viewNobleBg = ChangerTopBinding.bind(viewNobleBgView);
            // From here on the children are plain RelativeLayouts, checked only for presence and
            // for type through the cast.
            id = R.id.view_seat_panel_left_mic_container;
            RelativeLayout viewSeatPanelLeftMicContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewSeatPanelLeftMicContainer == null) {
                break missingId;
            }
            id = R.id.view_seat_panel_left_root_container;
            RelativeLayout viewSeatPanelLeftRootContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewSeatPanelLeftRootContainer == null) {
                break missingId;
            }
            id = R.id.view_seat_panel_middle_mic_container;
            RelativeLayout viewSeatPanelMiddleMicContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewSeatPanelMiddleMicContainer == null) {
                break missingId;
            }
            // Like every other id here, view_seat_panel_right_mic_container must be present for
            // bind to succeed.
            id = R.id.view_seat_panel_right_mic_container;
            RelativeLayout viewSeatPanelRightMicContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewSeatPanelRightMicContainer == null) {
                break missingId;
            }
            // The root must be a RelativeLayout. A different root class throws ClassCastException
            // after all lookups and nested binds have succeeded.
            return new JaldeVikPanelBinding((RelativeLayout) rootView, line, mOwnerSeat, seatPanelHaunted, seatPanelExtraSettings, seatPanelInfoLayout, seatPanelInfoSettings, seatPanelLove, seatPanelTag, seatPanelVipTag, viewJaldeVikFrame, viewJaldeVikInfoBg, viewNobleBg, viewSeatPanelLeftMicContainer, viewSeatPanelLeftRootContainer, viewSeatPanelMiddleMicContainer, viewSeatPanelRightMicContainer);
        }
        // Example: if only seat_panel_love is absent, the six checks before it pass and five
        // nested binds have already run. id holds R.id.seat_panel_love at the break, and the
        // message ends with its package:id/seat_panel_love name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
