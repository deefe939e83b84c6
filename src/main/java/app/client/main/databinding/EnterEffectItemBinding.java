package app.client.main.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.ImageTextButton;

/**
 * One row of the enter effects list (R.layout.ri): the action button, the in-use mark, the
 * description, the picture, the days left and the name.
 */
public final class EnterEffectItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btn;

    @NonNull
    public final TextView inUse;

    @NonNull
    public final TextView message;

    @NonNull
    public final HelloImageView picture;

    @NonNull
    public final ImageTextButton time;

    @NonNull
    public final TextView title;

    public EnterEffectItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn, @NonNull TextView inUse, @NonNull TextView message, @NonNull HelloImageView picture, @NonNull ImageTextButton time, @NonNull TextView title) {
        this.rootView = rootView;
        this.btn = btn;
        this.inUse = inUse;
        this.message = message;
        this.picture = picture;
        this.time = time;
        this.title = title;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
