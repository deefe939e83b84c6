/*
 * Shared base holder type, so the comment adapter can return comment rows or footer rows.
 */
package q.y.a.videocomment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CommentViewHolder extends RecyclerView.ViewHolder {
    public CommentViewHolder(View view) {
        super(view);
    }
}
