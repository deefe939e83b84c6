/*
 * A ConstraintLayout that inflates its content layout at construction time and adds it as a child.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.bosom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;

import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import androidx.viewbinding.ViewBindings;

@Metadata
public final class NorleViaUpgradeGuideView extends ConstraintLayout {
    /**
     * XML-inflation constructor; it delegates with a default style attribute of 0.
     */
    public NorleViaUpgradeGuideView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NorleViaUpgradeGuideView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflated with attachToRoot false and then added through addView, so the inflated root
        // becomes a child view instead of having its children merged into this layout.
        View inflate = LayoutInflater.from(context).inflate(R.layout.s9, this, false);
        addView(inflate);
        HelloImageView helloImageView = (HelloImageView) ViewBindings.findChildViewById(inflate, R.id.bg);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
    }
}
