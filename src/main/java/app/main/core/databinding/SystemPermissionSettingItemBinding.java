package app.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dora.voice.changer.R;

/**
 * Binding of one system permission row: its title, subtitle and current state.
 */
public final class SystemPermissionSettingItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvSystemPermissionTitle;

    @NonNull
    public final TextView tvSystemPermissionSubtitle;

    @NonNull
    public final TextView tvSystemPermissionState;

    private SystemPermissionSettingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
            @NonNull TextView subtitle, @NonNull TextView state) {
        this.rootView = rootView;
        this.tvSystemPermissionTitle = title;
        this.tvSystemPermissionSubtitle = subtitle;
        this.tvSystemPermissionState = state;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SystemPermissionSettingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.system_permission_setting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SystemPermissionSettingItemBinding bind(@NonNull View rootView) {
        return new SystemPermissionSettingItemBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tvSystemPermissionTitle),
                rootView.findViewById(R.id.tvSystemPermissionSubtitle),
                rootView.findViewById(R.id.tvSystemPermissionState));
    }
}
