/*
 * Holds the views of a result panel: a label, an avatar, a status text, a Group and a nested
 * RennoRexInfoBinding, all under a ConstraintLayout root. There is no bind or inflate here; the
 * constructor receives views that are already found and stores two of them under a second field
 * name each.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.yy.huanju.image.HelloImageView;

public final class RennoRexResultBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final HelloImageView avatarImage;
    @NonNull
    public final RennoRexInfoBinding include;
    /**
     * Holds the Group passed as the titleText argument; despite the name, its type is Group, not
     * TextView.
     */
    @NonNull
    public final Group titleText;
    @NonNull
    public final TextView statusText;
    /**
     * The same Group as {@link #titleText}, under the name the result fragment uses.
     */
    @NonNull
    public final Group groupView;
    /**
     * The same nested info binding as {@link #include}, under the name the result fragment uses.
     */
    @NonNull
    public final RennoRexInfoBinding infoBlock;

    /**
     * Arguments are positional; the RennoRexInfoBinding must already be bound, because it is
     * stored as given and reached through both include and infoBlock.
     */
    public RennoRexResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText, @NonNull ImageView firstImage, @NonNull RennoRexInfoBinding include, @NonNull Group titleText, @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull ConstraintLayout contentLayout, @NonNull HelloImageView avatarImage, @NonNull ImageView fourthImage, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.include = include;
        this.titleText = titleText;
        this.groupView = titleText;
        this.infoBlock = include;
        this.avatarImage = avatarImage;
        this.statusText = statusText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
