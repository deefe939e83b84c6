/*
 * Custom ConstraintLayout for a CP battle mic seat that shows a name, a seat number and a gender
 * icon. The constructor inflates its layout and binds the required children, failing at once if
 * any is absent. Afterwards setName, setNameColor, setGender and setMicIndex each write straight
 * into the binding's views, so they can be called in any order once the view exists.
 */
package com.yy.huanju.ralvolor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ViewImageBinding2;

import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

/**
 * CP大战麦位 昵称展示和麦位编号展示
 */
public final class RalvolorMicNameView extends ConstraintLayout {
    public final ViewImageBinding2 binding;
    public static final int DEFAULT_VALUE = 0;

    public final void setName(String name) {
        this.binding.titleText.setText(name);
    }

    public final void setNameColor(@ColorInt int color) {
        this.binding.titleText.setTextColor(color);
    }

    public final void setGender(int gender) {
        int genderIconRes;
        int subtitleColorRes;
        ImageView imageView = this.binding.icon;
        // Gender 1 and gender 2 each select their own drawable and color. Any other value,
        // including 0, falls back to the third pair.
        if (gender == 1) {
            genderIconRes = R.drawable.ad5;
        } else if (gender == 2) {
            genderIconRes = R.drawable.ad4;
        } else {
            genderIconRes = R.drawable.ad6;
        }
        imageView.setImageDrawable(AppUtils2.getDrawable2(genderIconRes));
        // The color goes onto the same text view that setMicIndex fills, so the seat number is
        // tinted by gender.
        TextView textView = this.binding.subtitleText;
        if (gender == 1) {
            subtitleColorRes = R.color.di;
        } else if (gender == 2) {
            subtitleColorRes = R.color.eg;
        } else {
            subtitleColorRes = R.color.du;
        }
        textView.setTextColor(AppUtils2.getColor2(subtitleColorRes));
    }

    public final void setMicIndex(int micIndex) {
        this.binding.subtitleText.setText(String.valueOf(micIndex));
    }

    public RalvolorMicNameView(Context context, AttributeSet attributeSet) {
        // Delegates with defStyleAttr 0, meaning no default style attribute.
        this(context, attributeSet, 0);
    }

    public RalvolorMicNameView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.tb, this);
        // missingId is advanced before each lookup, so when a child is null the exception names
        // the first missing id. All four children must exist, otherwise the constructor throws
        // NullPointerException.
        int missingId = R.id.ralvolorMicName;
        TextView nameText = (TextView) ViewBindings.findChildViewById(this, R.id.ralvolorMicName);
        if (nameText != null) {
            missingId = R.id.ralvolorMicNumber;
            TextView numberText = (TextView) ViewBindings.findChildViewById(this, R.id.ralvolorMicNumber);
            if (numberText != null) {
                missingId = R.id.ralvolorNameBg;
                ImageView nameBg = (ImageView) ViewBindings.findChildViewById(this, R.id.ralvolorNameBg);
                if (nameBg != null) {
                    missingId = R.id.vipCard;
                    HelloImageView vipCard = (HelloImageView) ViewBindings.findChildViewById(this, R.id.vipCard);
                    if (vipCard != null) {
                        this.binding = new ViewImageBinding2(this, nameText, numberText, nameBg, vipCard);
                        return;
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
