/*
 * Connects the layout inflated from changer_main_binding to typed fields. inflate builds the view
 * tree and hands it to bind. bind finds each required child by id in a fixed order, builds ten of
 * them through their own binding classes, and passes everything to the constructor. The id
 * variable always holds the id being looked up, so when a lookup returns null the labelled block
 * is left and the thrown NullPointerException names that id's resource. The root must be a
 * RelativeLayout, because bind casts it only after every lookup has succeeded, and getRoot returns
 * that same root.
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

public final class ChangerMainBinding implements ViewBinding {

    /**
     * The root RelativeLayout; it is the view passed to bind, not a child found by id.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Binding for the child with id left_panel; the field names here follow the ids while the
     * constructor's parameter names do not, so match the two by position.
     */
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

    /**
     * Binding for the top_bar_binding child, built by ChangerTopBinding.bind, which checks its own
     * ten child ids.
     */
    @NonNull
    public final ChangerTopBinding topBarBinding;

    /**
     * overlayLayout comes from overlay_layout and backLayout from back_layout; both are looked up
     * as plain RelativeLayouts with no nested binding.
     */
    @NonNull
    public final RelativeLayout overlayLayout;

    @NonNull
    public final RelativeLayout backLayout;

    /**
     * Assigns arguments to fields by position, in the same order that bind looks them up; nothing
     * here checks for null, so any caller other than bind must supply every view itself.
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

    /**
     * Inflates with attachToRoot false so the inflater can still take layout params from parent
     * without adding the view, then adds it only when attachToParent is true, so the view is
     * attached once; bind runs after attaching.
     */
    @NonNull
    public static ChangerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.changer_main_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each nested binding is built right after its view is found, before the next id is tried. A
     * layout error inside the top_bar_binding subtree therefore surfaces from
     * ChangerTopBinding.bind with that inner id, such as ivBack, before overlay_layout is ever
     * checked.
     */
    @NonNull
    public static ChangerMainBinding bind(@NonNull View rootView) {
        int id;
        // The label and the String missingId below share a name but live in different namespaces;
        // break missingId jumps past the return to the throw while id still holds the failed
        // lookup.
        missingId: {
            // The lookup order decides which id is reported when several are missing; for example,
            // with both right_panel and tip_panel absent, only right_panel is named.
            id = R.id.left_panel;
            View containerView = ViewBindings.findChildViewById(rootView, id);
            if (containerView == null) {
                break missingId;
            }
            RefreshRotateBinding container = RefreshRotateBinding.bind(containerView);
            id = R.id.right_panel;
            View voiceChangeListView = ViewBindings.findChildViewById(rootView, id);
            if (voiceChangeListView == null) {
                break missingId;
            }
            SmartRefreshBinding3 voiceChangeList = SmartRefreshBinding3.bind(voiceChangeListView);
            id = R.id.action_panel;
            View layoutKeepDefaultView = ViewBindings.findChildViewById(rootView, id);
            if (layoutKeepDefaultView == null) {
                break missingId;
            }
            AvatarInfoBinding layoutKeepDefault = AvatarInfoBinding.bind(layoutKeepDefaultView);
            id = R.id.top_panel;
            View tvLeftMuteView = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftMuteView == null) {
                break missingId;
            }
            DelayBinding tvLeftMute = DelayBinding.bind(tvLeftMuteView);
            id = R.id.bottom_panel;
            View layoutVoiceChangeView = ViewBindings.findChildViewById(rootView, id);
            if (layoutVoiceChangeView == null) {
                break missingId;
            }
            SettingGuideTipsBinding layoutVoiceChange = SettingGuideTipsBinding.bind(layoutVoiceChangeView);
            id = R.id.center_panel;
            View layoutFloatWindowView = ViewBindings.findChildViewById(rootView, id);
            if (layoutFloatWindowView == null) {
                break missingId;
            }
            SmartRefreshBinding4 layoutFloatWindow = SmartRefreshBinding4.bind(layoutFloatWindowView);
            id = R.id.side_panel;
            View delayBlockView = ViewBindings.findChildViewById(rootView, id);
            if (delayBlockView == null) {
                break missingId;
            }
            RotateRefreshBinding delayBlock = RotateRefreshBinding.bind(delayBlockView);
            id = R.id.overlay_panel;
            View transformableOverlayView = ViewBindings.findChildViewById(rootView, id);
            if (transformableOverlayView == null) {
                break missingId;
            }
            RefreshListBinding7 transformableOverlay = RefreshListBinding7.bind(transformableOverlayView);
            id = R.id.tip_panel;
            View tipsContainerView = ViewBindings.findChildViewById(rootView, id);
            if (tipsContainerView == null) {
                break missingId;
            }
            SaveDelayBinding tipsContainer = SaveDelayBinding.bind(tipsContainerView);
            id = R.id.top_bar_binding;
            View topContainerView = ViewBindings.findChildViewById(rootView, id);
            if (topContainerView == null) {
                break missingId;
            }
            ChangerTopBinding topContainer = ChangerTopBinding.bind(topContainerView);
            id = R.id.overlay_layout;
            // The lookup result is used directly as a RelativeLayout because findChildViewById is
            // generic and takes its type from the assignment; a view of another type under this id
            // fails with ClassCastException rather than the missing-view message.
            RelativeLayout permissionOverlay = ViewBindings.findChildViewById(rootView, id);
            if (permissionOverlay == null) {
                break missingId;
            }
            id = R.id.back_layout;
            RelativeLayout bindingMakeup = ViewBindings.findChildViewById(rootView, id);
            if (bindingMakeup == null) {
                break missingId;
            }
            // root_container and background_view must also be present for bind to succeed.
            id = R.id.root_container;
            RelativeLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
            if (rootContainer == null) {
                break missingId;
            }
            id = R.id.background_view;
            RelativeLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }
            // The cast to RelativeLayout happens last, so a root of another type is only detected
            // after all fourteen lookups pass.
            return new ChangerMainBinding((RelativeLayout) rootView, container, voiceChangeList, layoutKeepDefault, tvLeftMute, layoutVoiceChange, layoutFloatWindow, delayBlock, transformableOverlay, tipsContainer, topContainer, permissionOverlay, bindingMakeup, rootContainer, backgroundView);
        }
        // getResourceName turns the numeric id into its full resource name for the message; it
        // needs the id to exist in the view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
