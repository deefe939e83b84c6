/*
 * Holder for a comment row that keeps the inflated binding, so the adapter can set each child view
 * through its fields on every bind.
 */
package q.y.a.videocomment;

import app.ui.binding.ItemVideoCommentBinding;

public final class ItemViewHolder extends CommentViewHolder {
    public final ItemVideoCommentBinding binding;

    public ItemViewHolder(ItemVideoCommentBinding itemVideoCommentBinding) {
        super(itemVideoCommentBinding.root);
        this.binding = itemVideoCommentBinding;
    }
}
