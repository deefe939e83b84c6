/*
 * Custom row view that inflates priority_item into itself and binds its children into an
 * ImageRowBinding. It fills two image backgrounds and a label from XML attributes. A selected flag
 * drives two visual states. expand shows firstImage and sets secondImage's percent width and
 * height to 0.784, while collapse hides firstImage and sets them to 0.696. select and deselect act
 * only when the flag flips, and onAttachedToWindow reapplies whichever state the flag holds.
 */
package com.yy.huanju.torveVia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;


import dora.voice.changer.R;

import app.ui.binding.ImageRowBinding;
import androidx.viewbinding.ViewBindings;

@Metadata
public final class PriorityItem extends ConstraintLayout {
    public final ImageRowBinding binding;
    /**
     * Starts false; change it through select and deselect so the visual state follows.
     */
    public boolean selected;

    public final void collapse() {
        // 8 is View.GONE, so the image stops taking space as well as being hidden.
        binding.firstImage.setVisibility(8);
        ImageView imageView = binding.secondImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivFront");
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // If the params aren't ConstraintLayout params, the resize is skipped but the visibility
        // change above still applies.
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) (!(layoutParams instanceof ConstraintLayout.LayoutParams) ? null : layoutParams);
        if (layoutParams2 != null) {
            layoutParams2.matchConstraintPercentWidth = 0.696f;
            layoutParams2.matchConstraintPercentHeight = 0.696f;
            // Editing LayoutParams fields in place doesn't trigger layout by itself, hence
            // requestLayout.
            imageView.requestLayout();
        }
    }

    public final void expand() {
        // 0 is View.VISIBLE.
        binding.firstImage.setVisibility(0);
        ImageView imageView = binding.secondImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivFront");
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) (!(layoutParams instanceof ConstraintLayout.LayoutParams) ? null : layoutParams);
        if (layoutParams2 != null) {
            layoutParams2.matchConstraintPercentWidth = 0.784f;
            layoutParams2.matchConstraintPercentHeight = 0.784f;
            imageView.requestLayout();
        }
    }

    public final void deselect() {
        // Guarded so a repeated call doesn't redo the layout change.
        if (this.selected) {
            collapse();
            this.selected = false;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies the state on each attach, so a flag set before attachment shows correctly.
        if (this.selected) {
            expand();
        } else {
            collapse();
        }
    }

    public final void select() {
        if (!this.selected) {
            expand();
            this.selected = true;
        }
    }

    public PriorityItem(Context context, AttributeSet attributeSet) {
        // Delegates with defStyleAttr 0; the null check here runs only after the three-argument
        // constructor has used context.
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public PriorityItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this as root attaches the layout's views directly, so findChildViewById
        // searches this view's own subtree.
        View.inflate(context, R.layout.priority_item, this);
        // i holds the id being checked so the thrown exception can name the first missing child.
        int i = R.id.frame_select_img;
        ConstraintLayout frameSelectImg = (ConstraintLayout) ViewBindings.findChildViewById(this, i);
        if (frameSelectImg != null) {
            i = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(this, i);
            if (ivBack != null) {
                i = R.id.iv_front;
                ImageView ivFront = (ImageView) ViewBindings.findChildViewById(this, i);
                if (ivFront != null) {
                    i = R.id.tv;
                    TextView tv = (TextView) ViewBindings.findChildViewById(this, i);
                    if (tv != null) {
                        ImageRowBinding bind = new ImageRowBinding(this, frameSelectImg, ivBack, ivFront, tv);
                        Intrinsics.checkNotNullExpressionValue(bind, "bind(this)");
                        this.binding = bind;
                        // Without XML attributes the images and label keep the layout's own
                        // values.
                        if (attrs != null) {
                            // Indexes 0, 1 and 2 are positions within R.styleable.PriorityItem,
                            // read as firstImage's drawable, secondImage's drawable and the label
                            // text. An attribute left unset yields null.
                            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PriorityItem);
                            Intrinsics.checkNotNullExpressionValue(typedArray, "getContext().obtainStyle…R.styleable.PriorityItem)");
                            bind.secondImage.setBackground(typedArray.getDrawable(1));
                            bind.firstImage.setBackground(typedArray.getDrawable(0));
                            bind.labelText.setText(typedArray.getText(2));
                            // Recycling hands the TypedArray back for reuse, so it must not be
                            // read afterwards.
                            typedArray.recycle();
                            return;
                        }
                        return;
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
