package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dora.voice.changer.R;

/**
 * Binding of the undercover game card's prepare stage (inflated from its ViewStub): the stage
 * title, the tips line and the game mode text.
 */
public final class PrepareStageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView stageTitleText;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final TextView modeText;

    public PrepareStageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView stageTitleText, @NonNull TextView tipsText, @NonNull TextView modeText) {
        this.rootView = rootView;
        this.stageTitleText = stageTitleText;
        this.tipsText = tipsText;
        this.modeText = modeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PrepareStageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.stage_title_text;
            TextView stageTitleText = ViewBindings.findChildViewById(rootView, id);
            if (stageTitleText == null) {
                break missingId;
            }
            id = R.id.tips_text;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }
            id = R.id.mode_text;
            TextView modeText = ViewBindings.findChildViewById(rootView, id);
            if (modeText == null) {
                break missingId;
            }
            return new PrepareStageBinding((ConstraintLayout) rootView, stageTitleText, tipsText, modeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
