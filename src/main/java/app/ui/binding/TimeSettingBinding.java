package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TimeSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView lvListView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvShowCountDown;

    public TimeSettingBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView lvListView, @NonNull TextView title, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvShowCountDown) {
        this.rootView = rootView;
        this.lvListView = lvListView;
        this.title = title;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvShowCountDown = tvShowCountDown;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
