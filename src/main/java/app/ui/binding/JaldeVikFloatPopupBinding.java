package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dora.voice.changer.R;

/**
 * The folded seat popup (layout z5): the expand entry, a divider and the take-a-seat entry.
 */
public final class JaldeVikFloatPopupBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView expand;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView jaldeVik;

    public JaldeVikFloatPopupBinding(@NonNull View rootView, @NonNull TextView expand, @NonNull View divider,
            @NonNull TextView jaldeVik) {
        this.rootView = rootView;
        this.expand = expand;
        this.divider = divider;
        this.jaldeVik = jaldeVik;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static JaldeVikFloatPopupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.expand;
            TextView expand = ViewBindings.findChildViewById(rootView, id);
            if (expand == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.jalde_vik;
            TextView jaldeVik = ViewBindings.findChildViewById(rootView, id);
            if (jaldeVik == null) {
                break missingId;
            }
            return new JaldeVikFloatPopupBinding(rootView, expand, divider, jaldeVik);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
