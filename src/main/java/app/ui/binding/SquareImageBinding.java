/*
 * Holds a FrameLayout root, a SquareNetworkImageView and a TextView, filled only by the
 * constructor, since no lookup code exists.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.SquareNetworkImageView;

public final class SquareImageBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SquareNetworkImageView sqiUserNobility;

    @NonNull
    public final TextView tvChatroomMsgOpenNobility;

    /**
     * sqiUserNobility takes the avatarImage argument and tvChatroomMsgOpenNobility takes nameText,
     * so match arguments by parameter name, not field name.
     */
    public SquareImageBinding(@NonNull FrameLayout rootView,
                             @NonNull ImageView selectedImage,
                             @NonNull SquareNetworkImageView avatarImage,
                             @NonNull TextView nameText) {
        this.rootView = rootView;
        this.sqiUserNobility = avatarImage;
        this.tvChatroomMsgOpenNobility = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
