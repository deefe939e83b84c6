/*
 * A composite view that inflates its layout directly into itself. It then looks up two image
 * children and wraps them, with the view itself, in a DualImageBinding exposed through binding.
 * Construction fails at once if either child is missing.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.bosom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;

import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import app.ui.binding.DualImageBinding;

import androidx.viewbinding.ViewBindings;

@Metadata
public final class NorleViaView extends ConstraintLayout {
    /**
     * Assigned by the constructor once both images are found; setBinding can replace it later.
     */
    public DualImageBinding binding;
    public NorleViaView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public final DualImageBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(DualImageBinding dualImageBinding) {
        this.binding = dualImageBinding;
    }

    public NorleViaView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflating with this as the root attaches the layout's views directly under this view,
        // which is why the lookups below search this.
        LayoutInflater.from(context).inflate(R.layout.s6, this);
        // Tracks which lookup failed so the exception can name it. It starts as the background ID
        // and switches to the icon ID only when the background was found but the icon was not.
        int missingId = R.id.bg;
        HelloImageView helloImageView = (HelloImageView) ViewBindings.findChildViewById(this, R.id.bg);
        if (helloImageView != null) {
            int iconId = androidx.media.R.id.icon;
            HelloImageView helloImageView2 = (HelloImageView) ViewBindings.findChildViewById(this, androidx.media.R.id.icon);
            if (helloImageView2 != null) {
                setBinding(new DualImageBinding(this, helloImageView, helloImageView2));
                return;
            }
            missingId = iconId;
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
    }
}
