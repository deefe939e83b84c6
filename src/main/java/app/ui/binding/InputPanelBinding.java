/*
 * Holds references to an icon, a title, content text, an EditText and a send label on a
 * ConstraintLayout root. It has no bind or inflate method, so callers construct it with views they
 * found themselves and must pass all nine views in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;

public final class InputPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView sendText;

    public InputPanelBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull LinearLayout inputLayout,
        @NonNull ImageView iconImage,
        @NonNull TextView titleText,
        @NonNull TextView contentText,
        @NonNull EditText inputField,
        @NonNull HelloImageView avatarImage,
        @NonNull TextView hintText,
        @NonNull TextView sendText
    ) {
        // titleText, contentText and sendText all have the type TextView. Passing them in the
        // wrong order still compiles, and each field then holds a different view than its name
        // suggests.
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.contentText = contentText;
        this.inputField = inputField;
        this.sendText = sendText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
