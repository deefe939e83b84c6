package app.main.module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the recharge dialog layout (x5); the root is also passed as the layout view.
 */
public final class DialogRechargeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView pay;

    @NonNull
    public final TextView prefix;

    @NonNull
    public final TextView text;

    public DialogRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close, @NonNull TextView pay, @NonNull TextView prefix, @NonNull ConstraintLayout layout, @NonNull TextView text) {
        this.rootView = rootView;
        this.close = close;
        this.pay = pay;
        this.prefix = prefix;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
