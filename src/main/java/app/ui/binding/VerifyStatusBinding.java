package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;

public final class VerifyStatusBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public VerifyStatusBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VerifyStatusBinding bind(@NonNull View rootView) {
        return new VerifyStatusBinding((LinearLayout) rootView);
    }
}
