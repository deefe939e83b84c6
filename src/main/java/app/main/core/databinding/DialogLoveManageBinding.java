package app.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dora.voice.changer.R;

/**
 * Binding of the love template manage dialog: the owner numeric switch, the clear-numeric button
 * and the button that closes the template.
 */
public final class DialogLoveManageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ownerNumericSwitch;

    @NonNull
    public final TextView clearNumeric;

    @NonNull
    public final TextView shutDown;

    private DialogLoveManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ownerNumericSwitch,
            @NonNull TextView clearNumeric, @NonNull TextView shutDown) {
        this.rootView = rootView;
        this.ownerNumericSwitch = ownerNumericSwitch;
        this.clearNumeric = clearNumeric;
        this.shutDown = shutDown;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoveManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoveManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_love_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoveManageBinding bind(@NonNull View rootView) {
        return new DialogLoveManageBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ownerNumericSwitch),
                rootView.findViewById(R.id.clearNumeric),
                rootView.findViewById(R.id.shutDown));
    }
}
