/*
 * Holder for the placeholder footer row; it keeps no binding because the adapter binds nothing to
 * it.
 */
package q.y.a.videocomment;

import app.ui.binding.PlaceholderBinding;

public final class FooterViewHolder extends CommentViewHolder {
    public FooterViewHolder(PlaceholderBinding placeholderBinding) {
        super(placeholderBinding.root);
    }
}
