package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import dora.voice.changer.R;

/**
 * The voice changer's debug panel (VoiceChangerDebugPanelComponent): the panel, its text and the
 * switch that fills it.
 */
public final class VoiceChangerDebugPanelBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Typed as plain View, so any view type can serve as the root.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final View voicechangerDebugPanel;
    @NonNull
    public final TextView voicechangerDebugPanelText;
    @NonNull
    public final TextView voicechangerDebugPanelSwitch;

    /**
     * The view passed here is what getRoot returns.
     */
    public VoiceChangerDebugPanelBinding(@NonNull View rootView, @NonNull View voicechangerDebugPanel,
            @NonNull TextView voicechangerDebugPanelText, @NonNull TextView voicechangerDebugPanelSwitch) {
        this.rootView = rootView;
        this.voicechangerDebugPanel = voicechangerDebugPanel;
        this.voicechangerDebugPanelText = voicechangerDebugPanelText;
        this.voicechangerDebugPanelSwitch = voicechangerDebugPanelSwitch;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceChangerDebugPanelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.voicechanger_debug_panel;
            View panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }
            id = R.id.voicechanger_debug_panel_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.voicechanger_debug_panel_switch;
            TextView panelSwitch = ViewBindings.findChildViewById(rootView, id);
            if (panelSwitch == null) {
                break missingId;
            }
            return new VoiceChangerDebugPanelBinding(rootView, panel, text, panelSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
