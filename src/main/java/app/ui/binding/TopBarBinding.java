/*
 * Holds typed references for a LinearLayout-rooted layout: a Button, three divider Views, three
 * RelativeLayouts, a DefaultRightTopBar, five TextViews and a MultipleTextViewGroup. It defines no
 * lookup code, so callers find each view and pass it to the constructor, and getRoot returns the
 * root LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.widget.textview.MultipleTextViewGroup;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

public final class TopBarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button actionButton;

    /**
     * The three dividers are typed only as View, so a view of any type can be passed for them.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final RelativeLayout secondLayout;

    @NonNull
    public final RelativeLayout thirdLayout;

    @NonNull
    public final DefaultRightTopBar topBar;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final MultipleTextViewGroup textGroup;

    /**
     * Each argument goes to the field of the same name with no null checks. Many parameters share
     * a type, such as the TextViews, the RelativeLayouts and the divider Views, so a slip in
     * argument order still compiles and binds the wrong view.
     */
    public TopBarBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton, @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider, @NonNull RelativeLayout firstLayout, @NonNull RelativeLayout secondLayout, @NonNull RelativeLayout thirdLayout, @NonNull DefaultRightTopBar topBar, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull MultipleTextViewGroup textGroup, @NonNull TextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.topBar = topBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.textGroup = textGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
