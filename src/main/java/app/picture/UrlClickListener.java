/*
 * Follows the same flow as the multi-picture tap, but for the single-picture layout. It reports
 * the holder's singlePicture view along with the URL's current index.
 */
package app.picture;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class UrlClickListener implements View.OnClickListener {
    public final String url;
    public final MainContentPresenter.PictureViewHolder holder;
    public final MainContentPresenter owner;
    public UrlClickListener(MainContentPresenter owner, String url, MainContentPresenter.PictureViewHolder holder) {
        this.owner = owner;
        this.url = url;
        this.holder = holder;
    }
    @Override
    public final void onClick(View view) {
        MainContentPresenter owner = this.owner;
        String url = this.url;
        MainContentPresenter.PictureViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(url, "$urlStr");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        // The index is looked up on each click. A URL no longer in the presenter's list gives -1
        // and nothing is reported; a null item listener also means no call is made.
        int position = owner.indexOfUrl(url);
        if (position != -1) {
            MainContentPresenter.PictureItemClickListener listener = owner.itemClickListener;
            if (listener != null) {
                listener.onItemClick(holder.singlePicture, position, url);
            }
        }
    }
}
