package app.module.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of a group's more menu (layout fa) that SolriTixDetailMoreDialog binds: cancel, the rules, a divider and leaving the group. */
public final class SolriTixDetailMoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView checkRule;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView exitGroup;

    public SolriTixDetailMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel, @NonNull TextView checkRule,
                                     @NonNull View divider, @NonNull TextView exitGroup) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.checkRule = checkRule;
        this.divider = divider;
        this.exitGroup = exitGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
