/*
 * Binds a ConstraintLayout-rooted layout to typed fields: a mask view, three images, a
 * time-setting button, three RelativeLayouts and two texts. bind walks ten ids through nested null
 * checks and assigns id before each lookup. When any lookup misses, control drops out of the
 * nesting to a single throw naming that id. The class has no inflate, so the view is inflated
 * elsewhere, and ChangerMainBinding.bind calls this bind on its top_bar_binding child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.widget.ImageTextButton;

import dora.voice.changer.R;

public final class ChangerTopBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed only as View, so no cast is applied when it is found; it is the first id checked.
     */
    @NonNull
    public final View windowMask;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView loadingImage;

    /**
     * An ImageTextButton; the explicit cast in bind throws ClassCastException if the view under
     * ivTimeSetting is of another type.
     */
    @NonNull
    public final ImageTextButton timeSettingButton;

    @NonNull
    public final RelativeLayout backLayout;

    @NonNull
    public final RelativeLayout backToAppLayout;

    @NonNull
    public final RelativeLayout changeActionTipsLayout;

    @NonNull
    public final ImageView settingGuideImage;

    @NonNull
    public final TextView backMessageText;

    @NonNull
    public final TextView changeActionTipsText;

    /**
     * Stores each argument in the field of the same name without checks; bind is the path that
     * guarantees none is null.
     */
    public ChangerTopBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull View windowMask,
                                   @NonNull ImageView backImage,
                                   @NonNull ImageView loadingImage,
                                      @NonNull ImageTextButton timeSettingButton,
                             @NonNull RelativeLayout backLayout,
                             @NonNull RelativeLayout backToAppLayout,
                             @NonNull RelativeLayout changeActionTipsLayout,
                             @NonNull ImageView settingGuideImage,
                             @NonNull TextView backMessageText,
                             @NonNull TextView changeActionTipsText) {
        this.rootView = rootView;
        this.windowMask = windowMask;
        this.backImage = backImage;
        this.loadingImage = loadingImage;
        this.timeSettingButton = timeSettingButton;
        this.backLayout = backLayout;
        this.backToAppLayout = backToAppLayout;
        this.changeActionTipsLayout = changeActionTipsLayout;
        this.settingGuideImage = settingGuideImage;
        this.backMessageText = backMessageText;
        this.changeActionTipsText = changeActionTipsText;
    }

    /**
     * Checks run in this order: changerTopWindowMask, ivBack, ivLoading, ivTimeSetting, rlBack,
     * rlBackToApp, rlChangeActionTips, settingGuide, tvBackMessage, tvChangeActionTips. If rlBack
     * and tvBackMessage are both absent, id was set to R.id.rlBack just before that lookup failed,
     * so the message names rlBack and the later ids are never checked.
     */
    @NonNull
    public static ChangerTopBinding bind(@NonNull View rootView) {
        // Seeding id with the first lookup's id means a miss on the very first check still reports
        // a real name.
        int id = R.id.changerTopWindowMask;
        // Each lookup passes its id constant directly instead of the id variable, so when editing
        // one, the assignment to id above it must use the same constant or the message will name
        // the wrong view.
        View windowMask = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.changerTopWindowMask);
        if (windowMask != null) {
            id = R.id.ivBack;
            ImageView backImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivBack);
            if (backImage != null) {
                id = R.id.ivLoading;
                ImageView loadingImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivLoading);
                if (loadingImage != null) {
                    id = R.id.ivTimeSetting;
                    ImageTextButton timeSettingButton = (ImageTextButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivTimeSetting);
                    if (timeSettingButton != null) {
                        id = R.id.rlBack;
                        RelativeLayout backLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rlBack);
                        if (backLayout != null) {
                            id = R.id.rlBackToApp;
                            RelativeLayout backToAppLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rlBackToApp);
                            if (backToAppLayout != null) {
                                id = R.id.rlChangeActionTips;
                                RelativeLayout changeActionTipsLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rlChangeActionTips);
                                if (changeActionTipsLayout != null) {
                                    id = R.id.settingGuide;
                                    ImageView settingGuideImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.settingGuide);
                                    if (settingGuideImage != null) {
                                        id = R.id.tvBackMessage;
                                        TextView backMessageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvBackMessage);
                                        if (backMessageText != null) {
                                            id = R.id.tvChangeActionTips;
                                            TextView changeActionTipsText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvChangeActionTips);
                                            if (changeActionTipsText != null) {
                                                // The root is cast to ConstraintLayout only here,
                                                // after every child is found; a root of another type
                                                // throws ClassCastException, not the missing-view
                                                // message.
                                                return new ChangerTopBinding((ConstraintLayout) rootView, windowMask, backImage,
                                                        loadingImage, timeSettingButton, backLayout, backToAppLayout,
                                                        changeActionTipsLayout, settingGuideImage, backMessageText,
                                                        changeActionTipsText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the nested ifs, where id still holds the id of the lookup
        // that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
