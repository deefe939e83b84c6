package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.yy.huanju.jaldevik.template.love.TimeViewFlipper;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class LoveSeatBottomBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TimeViewFlipper tvStageOne;

    @NonNull
    public final TimeViewFlipper tvStageTwo;

    @NonNull
    public final TimeViewFlipper tvStageThree;

    public LoveSeatBottomBinding(@NonNull ConstraintLayout rootView, @NonNull TimeViewFlipper tvStageOne, @NonNull TimeViewFlipper tvStageTwo, @NonNull TimeViewFlipper tvStageThree) {
        this.rootView = rootView;
        this.tvStageOne = tvStageOne;
        this.tvStageTwo = tvStageTwo;
        this.tvStageThree = tvStageThree;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoveSeatBottomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_stage_one;
            TimeViewFlipper tvStageOne = ViewBindings.findChildViewById(rootView, id);
            if (tvStageOne == null) {
                break missingId;
            }
            id = R.id.tv_stage_two;
            TimeViewFlipper tvStageTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvStageTwo == null) {
                break missingId;
            }
            id = R.id.tv_stage_three;
            TimeViewFlipper tvStageThree = ViewBindings.findChildViewById(rootView, id);
            if (tvStageThree == null) {
                break missingId;
            }
            return new LoveSeatBottomBinding((ConstraintLayout) rootView, tvStageOne, tvStageTwo, tvStageThree);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
