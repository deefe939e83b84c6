/*
 * Binds a ConstraintLayout root holding an image and a name label. bind looks up the image first
 * and the label second. It returns a binding when both exist and otherwise throws with the
 * resource name of the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding7 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HelloImageView iconImage;

    @NonNull
    public final TextView nameText;

    public ImageTextBinding7(@NonNull ConstraintLayout rootView,
            @NonNull HelloImageView iconImage, @NonNull TextView nameText) {
        this.root = rootView;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ImageTextBinding7 bind(@NonNull View rootView) {
        // The labeled block lets each failed lookup break out with id still set to the id it
        // searched for; the code after the block turns that id into a readable name.
        int id;
        missingId: {
            id = R.id.icon_image;
            HelloImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            return new ImageTextBinding7((ConstraintLayout) rootView, iconImage, nameText);
        }
        // getResourceName gives the id in its full package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
