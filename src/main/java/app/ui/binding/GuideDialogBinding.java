package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.yy.huanju.image.HelloImageView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class GuideDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final HelloImageView ivGuideImg;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final ImageView ivTipOne;

    @NonNull
    public final TextView tvTipOne;

    @NonNull
    public final ImageView ivTipTwo;

    @NonNull
    public final TextView tvTipTwo;

    @NonNull
    public final TextView btEnd;

    public GuideDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull HelloImageView ivGuideImg, @NonNull TextView tvDescription, @NonNull ImageView ivTipOne, @NonNull TextView tvTipOne, @NonNull ImageView ivTipTwo, @NonNull TextView tvTipTwo, @NonNull TextView btEnd) {
        this.root = rootView;
        this.tvTitle = tvTitle;
        this.ivGuideImg = ivGuideImg;
        this.tvDescription = tvDescription;
        this.ivTipOne = ivTipOne;
        this.tvTipOne = tvTipOne;
        this.ivTipTwo = ivTipTwo;
        this.tvTipTwo = tvTipTwo;
        this.btEnd = btEnd;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static GuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.guide_dialog_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.iv_guide_img;
            HelloImageView ivGuideImg = ViewBindings.findChildViewById(rootView, id);
            if (ivGuideImg == null) {
                break missingId;
            }
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.iv_tip_one;
            ImageView ivTipOne = ViewBindings.findChildViewById(rootView, id);
            if (ivTipOne == null) {
                break missingId;
            }
            id = R.id.tv_tip_one;
            TextView tvTipOne = ViewBindings.findChildViewById(rootView, id);
            if (tvTipOne == null) {
                break missingId;
            }
            id = R.id.iv_tip_two;
            ImageView ivTipTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivTipTwo == null) {
                break missingId;
            }
            id = R.id.tv_tip_two;
            TextView tvTipTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTipTwo == null) {
                break missingId;
            }
            id = R.id.bt_end;
            TextView btEnd = ViewBindings.findChildViewById(rootView, id);
            if (btEnd == null) {
                break missingId;
            }
            return new GuideDialogBinding((ConstraintLayout) rootView, tvTitle, ivGuideImg, tvDescription, ivTipOne, tvTipOne, ivTipTwo, tvTipTwo, btEnd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
