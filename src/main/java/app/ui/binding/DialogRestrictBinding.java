package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the room restrict dialog: its two switch buttons, for paid-only chat and paid-only mic.
 */
public final class DialogRestrictBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button btnDisableNoChargeChat;
    @NonNull
    public final Button btnDisableNoChargeMic;

    public DialogRestrictBinding(@NonNull LinearLayout rootView, @NonNull Button btnDisableNoChargeChat,
            @NonNull Button btnDisableNoChargeMic) {
        this.rootView = rootView;
        this.btnDisableNoChargeChat = btnDisableNoChargeChat;
        this.btnDisableNoChargeMic = btnDisableNoChargeMic;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
