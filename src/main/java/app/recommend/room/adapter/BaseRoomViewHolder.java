/*
 * Common holder type so the room adapter can cast any row before binding.
 */
package app.recommend.room.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRoomViewHolder extends RecyclerView.ViewHolder {
    public BaseRoomViewHolder(View view) {
        super(view);
    }
}
