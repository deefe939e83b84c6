/*
 * Holds an editor screen's views under a ConstraintLayout root: a top bar, text views, dividers, a
 * cover image, a separator and two text inputs. There is no lookup code here. Callers pass all
 * fourteen views to the constructor and read the public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.topbar.MultiTopBar;

import androidx.viewbinding.ViewBinding;

public final class EditorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MultiTopBar topBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final HelloImageView coverImage;

    @NonNull
    public final View separator;

    @NonNull
    public final EditText inputFirst;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final EditText inputSecond;

    /**
     * Of the fourteen arguments, text2, container and text5 are not stored. divider1 and divider2
     * become dividerTop and dividerBottom. text1, text3 and text4 fill titleText, subtitleText and
     * hintText, in that order.
     */
    public EditorBinding(@NonNull ConstraintLayout rootView,
            @NonNull MultiTopBar multiTopBar,
            @NonNull TextView text1,
            @NonNull View divider1,
            @NonNull TextView text2,
            @NonNull ConstraintLayout container,
            @NonNull View divider2,
            @NonNull TextView text3,
            @NonNull HelloImageView image,
            @NonNull View separator,
            @NonNull EditText inputOne,
            @NonNull TextView text4,
            @NonNull TextView text5,
            @NonNull EditText inputTwo) {
        this.rootView = rootView;
        this.topBar = multiTopBar;
        this.titleText = text1;
        this.dividerTop = divider1;
        this.dividerBottom = divider2;
        this.subtitleText = text3;
        this.coverImage = image;
        this.separator = separator;
        this.inputFirst = inputOne;
        this.hintText = text4;
        this.inputSecond = inputTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
