package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;

/**
 * Views of the common dialog layout: header image, title, message, and the negative and positive
 * buttons (the positive one over its background image). The dialog inflates and finds them itself.
 */
public final class CommonDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final HelloImageView header;
    @NonNull
    public final ConstraintLayout positiveLayout;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView negative;
    @NonNull
    public final TextView positive;
    @NonNull
    public final HelloImageView positiveBg;

    public CommonDialogBinding(@NonNull ConstraintLayout root, @NonNull HelloImageView header, @NonNull ConstraintLayout positiveLayout,
            @NonNull TextView message, @NonNull TextView title, @NonNull TextView negative, @NonNull TextView positive,
            @NonNull HelloImageView positiveBg) {
        this.root = root;
        this.header = header;
        this.positiveLayout = positiveLayout;
        this.message = message;
        this.title = title;
        this.negative = negative;
        this.positive = positive;
        this.positiveBg = positiveBg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
