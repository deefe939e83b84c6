/*
 * RecyclerView holder that keeps one text view for a row, plus a bindPosition field that stays 0
 * until it is set from outside.
 */
package app.music.list2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MusicViewHolder extends RecyclerView.ViewHolder {
    public int bindPosition;
    public final TextView textView;

    public MusicViewHolder(@NonNull View view, @NonNull TextView textView) {
        super(view);
        this.textView = textView;
    }
}
