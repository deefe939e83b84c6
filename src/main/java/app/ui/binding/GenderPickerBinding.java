package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dora.voice.changer.R;

/**
 * The gender picker of anonymous matching: a male and a female choice, submit and close.
 */
public final class GenderPickerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView close;
    @NonNull
    public final View genderMaleView;
    @NonNull
    public final ImageView maleIcon;
    @NonNull
    public final TextView maleTv;
    @NonNull
    public final View genderFemaleView;
    @NonNull
    public final ImageView femaleIcon;
    @NonNull
    public final TextView femaleTv;
    @NonNull
    public final TextView tvSubmit;

    public GenderPickerBinding(ConstraintLayout rootView, ImageView close, View genderMaleView, ImageView maleIcon, TextView maleTv, View genderFemaleView, ImageView femaleIcon, TextView femaleTv, TextView tvSubmit) {
        this.rootView = rootView;
        this.close = close;
        this.genderMaleView = genderMaleView;
        this.maleIcon = maleIcon;
        this.maleTv = maleTv;
        this.genderFemaleView = genderFemaleView;
        this.femaleIcon = femaleIcon;
        this.femaleTv = femaleTv;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GenderPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GenderPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.d9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GenderPickerBinding bind(@NonNull View root) {
        return new GenderPickerBinding((ConstraintLayout) root, need(root, R.id.close), need(root, R.id.genderMaleView), need(root, R.id.maleIcon), need(root, R.id.maleTv), need(root, R.id.genderFemaleView), need(root, R.id.femaleIcon), need(root, R.id.femaleTv), need(root, R.id.tvSubmit));
    }

    /** Throws when the layout lacks the view, as generated bindings do. */
    private static <T extends View> T need(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
