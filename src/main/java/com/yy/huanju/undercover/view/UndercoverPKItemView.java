/*
 * Holds one undercover PK entry, an avatar plus a number image, inflated from layout a4g straight
 * into this view. Both child views are looked up once in the constructor and kept in final fields.
 * Callers fill them through the getters, since the class sets no content itself.
 */
package com.yy.huanju.undercover.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.image.HelloAvatar;

import dora.voice.changer.R;

@Metadata
public final class UndercoverPKItemView extends ConstraintLayout {
    public final HelloAvatar pkAvatar;
    public final ImageView pkNumber;

    public UndercoverPKItemView(Context context) {
        this(context, null, 0);
    }

    public UndercoverPKItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public UndercoverPKItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Passing this as the root attaches the layout's children here, so the findViewById calls
        // below search inside them.
        View.inflate(getContext(), R.layout.a4g, this);
        View findViewById = findViewById(R.id.pkAvatar);
        // Throws if layout a4g has no view with this id.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.pkAvatar)");
        // The cast fails if the view with id pkAvatar is not a HelloAvatar.
        this.pkAvatar = (HelloAvatar) findViewById;
        View findViewById2 = findViewById(R.id.pkNumber);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.pkNumber)");
        this.pkNumber = (ImageView) findViewById2;
    }

    public final HelloAvatar getPkAvatar() {
        return this.pkAvatar;
    }

    public final ImageView getPkNumber() {
        return this.pkNumber;
    }
}
