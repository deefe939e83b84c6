package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloAvatar;

/**
 * Views of the quiz entrance in an anonymous room: each side's avatar, id, quiz title and two options.
 * The holder inflates and finds them itself.
 */
public final class QuizEntranceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final HelloAvatar ivLeftAvatar;
    @NonNull
    public final HelloAvatar ivRightAvatar;
    @NonNull
    public final LinearLayoutCompat llTestEntranceLeft;
    @NonNull
    public final LinearLayoutCompat llTestEntranceRight;
    @NonNull
    public final TextView tvIdLeft;
    @NonNull
    public final TextView tvIdRight;
    @NonNull
    public final TextView tvTestEntranceLeftOption1;
    @NonNull
    public final TextView tvTestEntranceLeftOption2;
    @NonNull
    public final TextView tvTestEntranceLeftTitle;
    @NonNull
    public final TextView tvTestEntranceRightOption1;
    @NonNull
    public final TextView tvTestEntranceRightOption2;
    @NonNull
    public final TextView tvTestEntranceRightTitle;

    public QuizEntranceBinding(@NonNull LinearLayout rootView, @NonNull HelloAvatar ivLeftAvatar, @NonNull HelloAvatar ivRightAvatar, @NonNull LinearLayoutCompat llTestEntranceLeft, @NonNull LinearLayoutCompat llTestEntranceRight, @NonNull TextView tvIdLeft, @NonNull TextView tvIdRight, @NonNull TextView tvTestEntranceLeftOption1, @NonNull TextView tvTestEntranceLeftOption2, @NonNull TextView tvTestEntranceLeftTitle, @NonNull TextView tvTestEntranceRightOption1, @NonNull TextView tvTestEntranceRightOption2, @NonNull TextView tvTestEntranceRightTitle) {
        this.rootView = rootView;
        this.ivLeftAvatar = ivLeftAvatar;
        this.ivRightAvatar = ivRightAvatar;
        this.llTestEntranceLeft = llTestEntranceLeft;
        this.llTestEntranceRight = llTestEntranceRight;
        this.tvIdLeft = tvIdLeft;
        this.tvIdRight = tvIdRight;
        this.tvTestEntranceLeftOption1 = tvTestEntranceLeftOption1;
        this.tvTestEntranceLeftOption2 = tvTestEntranceLeftOption2;
        this.tvTestEntranceLeftTitle = tvTestEntranceLeftTitle;
        this.tvTestEntranceRightOption1 = tvTestEntranceRightOption1;
        this.tvTestEntranceRightOption2 = tvTestEntranceRightOption2;
        this.tvTestEntranceRightTitle = tvTestEntranceRightTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
