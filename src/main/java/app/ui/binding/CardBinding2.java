/*
 * Holds a ConstraintLayout root plus a CardView, an ImageView and a TextView for direct access. It
 * has no bind or inflate method, so whoever builds it must supply views that were already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    /**
     * storeGemDiamondItemLayout is kept as cardView, ivStoreGemDiamondBg as imageView and
     * tvStoreGemDiamondDiscount as titleText.
     */
    public CardBinding2(@NonNull ConstraintLayout rootView, @NonNull CardView storeGemDiamondItemLayout,
                          @NonNull ImageView ivStoreGemDiamondBg, @NonNull TextView tvStoreGemDiamondDiscount) {
        this.rootView = rootView;
        this.cardView = storeGemDiamondItemLayout;
        this.imageView = ivStoreGemDiamondBg;
        this.titleText = tvStoreGemDiamondDiscount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
