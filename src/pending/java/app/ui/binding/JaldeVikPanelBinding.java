package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Composite panel binding built from nested child bindings, each wrapping an included layout.
 */
public final class JaldeVikPanelBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final View line;
    /**
     * Nested binding; its own getRoot gives the included view.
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
    @NonNull
    public final RelativeLayout viewSeatPanelLeftMicContainer;
    @NonNull
    public final RelativeLayout viewSeatPanelLeftRootContainer;
    @NonNull
    public final RelativeLayout viewSeatPanelMiddleMicContainer;

    /**
     * Seventeen positional arguments; viewSeatPanelRightMicContainer is accepted but not stored,
     * so the right mic container cannot be reached through this binding.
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
        // Every argument except the last is assigned; the four RelativeLayout containers are told
        // apart only by position.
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
}
