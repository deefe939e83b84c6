package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dora.voice.changer.R;

/**
 * Binding of the undercover game card's gaming stage (inflated from its ViewStub; stages 1 and 3):
 * title, words/tips line, countdown tips with the whiteboard layout beside it, and the countdown.
 */
public final class GamingStageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countdownTipsText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView tipsInfoText;

    @NonNull
    public final TextView countdownText;

    public GamingStageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView countdownTipsText, @NonNull ConstraintLayout contentLayout, @NonNull TextView tipsInfoText, @NonNull TextView countdownText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.countdownTipsText = countdownTipsText;
        this.contentLayout = contentLayout;
        this.tipsInfoText = tipsInfoText;
        this.countdownText = countdownText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GamingStageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.countdown_tips_text;
            TextView countdownTipsText = ViewBindings.findChildViewById(rootView, id);
            if (countdownTipsText == null) {
                break missingId;
            }
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.tips_info_text;
            TextView tipsInfoText = ViewBindings.findChildViewById(rootView, id);
            if (tipsInfoText == null) {
                break missingId;
            }
            id = R.id.countdown_text;
            TextView countdownText = ViewBindings.findChildViewById(rootView, id);
            if (countdownText == null) {
                break missingId;
            }
            return new GamingStageBinding((ConstraintLayout) rootView, titleText, countdownTipsText, contentLayout, tipsInfoText, countdownText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
