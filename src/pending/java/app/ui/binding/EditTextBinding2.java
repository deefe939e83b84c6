package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

/**
 * Keeps the input field and button; the icon, counter and action views are passed but dropped.
 */
public final class EditTextBinding2 implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText input;

    @NonNull
    public final Button button;

    /**
     * Seven arguments are taken but only three are stored; the HelloImageView and TextView
     * parameters are unused.
     */
    public EditTextBinding2(@NonNull ConstraintLayout rootLayout, @NonNull EditText editText,
            @NonNull HelloImageView unusedIcon, @NonNull HelloImageView unusedLeftIcon,
            @NonNull TextView unusedCounter, @NonNull Button button,
            @NonNull TextView unusedAction) {
        this.rootLayout = rootLayout;
        this.input = editText;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
