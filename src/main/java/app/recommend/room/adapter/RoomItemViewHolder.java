/*
 * Holds the room name, cover image and tag views of one room row. They are looked up by id once
 * when the holder is created, so binding only has to set their content. It also gives the name
 * view a 4 dp left and right margin.
 */
package app.recommend.room.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import app.download2.DeviceUtils;

public final class RoomItemViewHolder extends BaseRoomViewHolder {
    public TextView titleView;
    public HelloImageView coverView;
    public TextView tagView;

    public RoomItemViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvRoomName);
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.ivCover);
        this.coverView = (HelloImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvRoomTag);
        this.tagView = (TextView) findViewById3;
        ViewGroup.LayoutParams layoutParams = this.titleView.getLayoutParams();
        // The margins are set only when the name view's layout params support margins; other
        // params types are left unchanged.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) (!(layoutParams instanceof ViewGroup.MarginLayoutParams) ? null : layoutParams);
        if (marginLayoutParams != null) {
            marginLayoutParams.leftMargin = DeviceUtils.systemDpToPx(4);
            marginLayoutParams.rightMargin = DeviceUtils.systemDpToPx(4);
        }
    }
}
