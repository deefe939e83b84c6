/*
 * Holds the title row's icon, looked up once so onBindViewHolder can make it visible.
 */
package app.recommend.room.adapter;

import android.view.View;
import android.widget.ImageView;

import dora.voice.changer.R;

public final class TitleViewHolder extends BaseRoomViewHolder {
    public ImageView iconView;

    public TitleViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.title_icon);
        this.iconView = (ImageView) findViewById;
    }
}
