/*
 * Holds the avatar and tag views of one seat row. Both are found once by id in the constructor, so
 * SeatSelectAdapter binds them without further lookups; the casts throw if those ids hold other
 * view types.
 */
package app.gift.board;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.image.HelloAvatar;

import dora.voice.changer.R;

public final class SeatViewHolder extends RecyclerView.ViewHolder {
    public final HelloAvatar avatar;
    public final TextView tagView;

    public SeatViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.iv_avatar);
        this.avatar = (HelloAvatar) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_tag);
        this.tagView = (TextView) findViewById2;
    }
}
