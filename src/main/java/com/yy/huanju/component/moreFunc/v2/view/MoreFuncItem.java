/*
 * Builds one tappable cell for a panel of room functions. It inflates a layout holding a caption,
 * an icon, a label image and a red-point image, binds the four into a ThreeImageBinding, and
 * offers setters for caption, label visibility, red point and enabled state. Subclasses call the
 * base constructor first, then fill in caption, icon and click handling through getBinding().
 * getMAttachFragmentComponent reaches from the hosting activity's component locator through
 * CalvaViaView to the locator of the room fragment currently shown.
 */
package com.yy.huanju.component.moreFunc.v2.view;

import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.calvavia.CalvaViaView;
import app.ui.binding.ThreeImageBinding;

import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomBaseFragment;

import dora.voice.changer.R;

import service.component.registry.ComponentLocator;

import java.util.LinkedHashMap;

import sg.bigo.core.base.BaseActivity;

public abstract class MoreFuncItem extends ConstraintLayout {
    public final BaseActivity<?, ?> activity;
    public final ThreeImageBinding binding;

    // Bits of defaultsMask choose the default value for the matching argument.
    public MoreFuncItem(BaseActivity baseActivity, AttributeSet attributeSet, int defStyleAttr, boolean showLabel, int defaultsMask) {
        // A mask of 14 sets bits 2, 4 and 8, giving a style of 0 and showLabel false, so the label
        // starts hidden.
        this(baseActivity, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, (defaultsMask & 8) != 0 ? false : showLabel);
        int attrsMask = defaultsMask & 2;
    }

    public MoreFuncItem(BaseActivity<?, ?> baseActivity, AttributeSet attributeSet, int defStyleAttr, boolean showLabel) {
        super(baseActivity, attributeSet, defStyleAttr);
        new LinkedHashMap<>();
        this.activity = baseActivity;
        // The layout is inflated without attaching, so its root gets layout params for this
        // parent, and is then added by hand as this view's child.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.w4, this, false);
        addView(view);
        // missingId always holds the id about to be looked up, so on failure the exception names
        // the first view the layout lacks.
        int missingId = R.id.id_tv_more_func_item_text;
        TextView tvText = ViewBindings.findChildViewById(view, R.id.id_tv_more_func_item_text);
        if (tvText != null) {
            missingId = R.id.iv_more_func_item_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(view, R.id.iv_more_func_item_icon);
            if (ivIcon != null) {
                missingId = R.id.iv_more_func_item_label;
                ImageView ivLabel = ViewBindings.findChildViewById(view, R.id.iv_more_func_item_label);
                if (ivLabel != null) {
                    missingId = R.id.iv_more_func_item_red_point;
                    ImageView ivRedPoint = ViewBindings.findChildViewById(view, R.id.iv_more_func_item_red_point);
                    if (ivRedPoint != null) {
                        this.binding = new ThreeImageBinding((ConstraintLayout) view, tvText, ivIcon, ivLabel, ivRedPoint);
                        // Subclasses override getId() to return a fixed resource id. Writing it
                        // back through setId stores that id on the view, so lookups such as
                        // findViewById and id matching can reach this cell.
                        setId(getId());
                        // 0 is View.VISIBLE and 8 is View.GONE.
                        setLabelVisibility(showLabel ? 0 : 8);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final BaseActivity<?, ?> getActivity() {
        return this.activity;
    }

    public final ThreeImageBinding getBinding() {
        return this.binding;
    }

    /**
     * Returns null when the activity has no component locator, no CalvaViaView is registered, or
     * no room fragment is current.
     */
    public final ComponentLocator getMAttachFragmentComponent() {
        ComponentLocator component = this.activity.getComponent();
        if (component != null) {
            CalvaViaView calvaViaView = component.get(CalvaViaView.class);
            if (calvaViaView != null) {
                ChatRoomBaseFragment currentRoomFragment = calvaViaView.getCurrentRoomFragment();
                if (currentRoomFragment != null) {
                    return currentRoomFragment.getComponent();
                }
            }
        }
        return null;
    }

    public final String getText() {
        return this.binding.tvText.getText().toString();
    }

    public final void hideRedPoint() {
        this.binding.ivRedPoint.setVisibility(8);
    }

    /**
     * Disabling dims the icon, caption and red point to 30% opacity and turns off the root so its
     * click listener is not fired. The label image keeps its alpha either way.
     */
    public final void setEnable(boolean enable) {
        if (enable) {
            this.binding.ivIcon.setAlpha(1.0f);
            this.binding.tvText.setAlpha(1.0f);
            this.binding.ivRedPoint.setAlpha(1.0f);
            this.binding.rootView.setEnabled(true);
            return;
        }
        this.binding.ivIcon.setAlpha(0.3f);
        this.binding.tvText.setAlpha(0.3f);
        this.binding.ivRedPoint.setAlpha(0.3f);
        this.binding.rootView.setEnabled(false);
    }

    /**
     * Expects a View visibility constant such as 0 (VISIBLE) or 8 (GONE).
     */
    public final void setLabelVisibility(int visibility) {
        this.binding.ivLabel.setVisibility(visibility);
    }

    public final void setText(String text) {
        this.binding.tvText.setText(text);
    }

    /**
     * The red-point drawable is set again on every call before the image is made visible.
     */
    public final void showRedPoint() {
        this.binding.ivRedPoint.setImageResource(R.drawable.a75);
        this.binding.ivRedPoint.setVisibility(0);
    }
}
