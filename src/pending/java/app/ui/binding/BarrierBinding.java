package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

/**
 * Tag, avatar and two names; the Barrier argument is not stored.
 */
public final class BarrierBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final HelloImageView avatarImage;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    public BarrierBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier gGiftTabBarrier,
                            @NonNull TextView chatBoxTagTv, @NonNull HelloImageView commonCp2Avatar,
                            @NonNull TextView giftCpForeverName2, @NonNull TextView giftCpForeverName1) {
        this.rootView = rootView;
        this.textView = chatBoxTagTv;
        // avatarImage holds commonCp2Avatar.
        this.avatarImage = commonCp2Avatar;
        // textOne takes giftCpForeverName2 and textTwo takes giftCpForeverName1, reversing the
        // numbering.
        this.textOne = giftCpForeverName2;
        this.textTwo = giftCpForeverName1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
