package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Aggregates nested child bindings under a RelativeLayout root. Constructor parameter names do not
 * match the field names they fill, so follow the assignments, not the names.
 */
public final class ChangerMainBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RefreshRotateBinding leftPanel;

    @NonNull
    public final SmartRefreshBinding3 rightPanel;

    @NonNull
    public final AvatarInfoBinding actionPanel;

    @NonNull
    public final DelayBinding topPanel;

    @NonNull
    public final SettingGuideTipsBinding bottomPanel;

    @NonNull
    public final SmartRefreshBinding4 centerPanel;

    @NonNull
    public final RotateRefreshBinding sidePanel;

    @NonNull
    public final RefreshListBinding7 overlayPanel;

    @NonNull
    public final SaveDelayBinding tipPanel;

    @NonNull
    public final ChangerTopBinding topBarBinding;

    @NonNull
    public final RelativeLayout overlayLayout;

    @NonNull
    public final RelativeLayout backLayout;

    /**
     * The last two arguments, rootContainer and backgroundView, are accepted but never stored.
     * bindingMakeup fills backLayout and permissionOverlay fills overlayLayout.
     */
    public ChangerMainBinding(@NonNull RelativeLayout rootView,
                             @NonNull RefreshRotateBinding container,
                                    @NonNull SmartRefreshBinding3 voiceChangeList,
                                  @NonNull AvatarInfoBinding layoutKeepDefault,
                                          @NonNull DelayBinding tvLeftMute,
                                        @NonNull SettingGuideTipsBinding layoutVoiceChange,
                             @NonNull SmartRefreshBinding4 layoutFloatWindow,
                             @NonNull RotateRefreshBinding delayBlock,
                                                         @NonNull RefreshListBinding7 transformableOverlay,
                                @NonNull SaveDelayBinding tipsContainer,
                             @NonNull ChangerTopBinding topContainer,
                             @NonNull RelativeLayout permissionOverlay,
                             @NonNull RelativeLayout bindingMakeup,
                             @NonNull RelativeLayout rootContainer,
                             @NonNull RelativeLayout backgroundView) {
        // Each field takes the argument at its position, e.g. container goes to leftPanel and
        // tipsContainer to tipPanel. Reordering parameters silently rewires panels.
        this.rootView = rootView;
        this.leftPanel = container;
        this.rightPanel = voiceChangeList;
        this.actionPanel = layoutKeepDefault;
        this.topPanel = tvLeftMute;
        this.bottomPanel = layoutVoiceChange;
        this.centerPanel = layoutFloatWindow;
        this.sidePanel = delayBlock;
        this.overlayPanel = transformableOverlay;
        this.tipPanel = tipsContainer;
        this.topBarBinding = topContainer;
        this.overlayLayout = permissionOverlay;
        this.backLayout = bindingMakeup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
