package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the sms pincode dialog (layout uf): the code input, close icon, get-code and confirm
 * buttons. The dialog finds the views itself; only the views it reads are kept.
 */
public final class DialogPincodeSmsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final EditText etCaptcha;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvGetCaptcha;

    public DialogPincodeSmsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCaptcha,
            @NonNull ImageView ivClose, @NonNull RelativeLayout rlGetCaptcha, @NonNull ConstraintLayout rootLayout,
            @NonNull TextView tvConfirm, @NonNull TextView tvGetCaptcha, @NonNull TextView tvMessage,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etCaptcha = etCaptcha;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
        this.tvGetCaptcha = tvGetCaptcha;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
