/*
 * Holds the child views of one avatar row, each found by id in the inflated item view. It also
 * holds the two listeners that AvatarAdapter assigns on each bind.
 */
package app.avatar.shop.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class AvatarViewHolder extends RecyclerView.ViewHolder {

    public HelloImageView image;

    public AvatarPreviewListener previewListener;

    public AvatarFrameSelectListener saveListener;

    public TextView usingLabel;

    /**
     * Field initializers run after super(view) has set itemView, so these lookups see the inflated
     * row. A missing id leaves the field null, and AvatarAdapter checks for that before each use.
     */
    public View container = this.itemView.findViewById(R.id.avatarContainer);

    public TextView useButton = (TextView) this.itemView.findViewById(R.id.tv_use);

    public TextView nameLabel = (TextView) this.itemView.findViewById(R.id.tv_avatar_name);

    public TextView validityLabel = (TextView) this.itemView.findViewById(R.id.tv_avatar_validity);

    public AvatarViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.usingLabel = (TextView) this.itemView.findViewById(R.id.avatar_using);
        this.image = (HelloImageView) this.itemView.findViewById(R.id.img_avatar);
    }
}
