/*
 * Reports a tap on one picture of a multi-picture post to the presenter's item listener, passing
 * the picture view, the URL and the URL's current index.
 */
package app.picture;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PositionClickListener implements View.OnClickListener {
    public final String url;
    public final MainContentPresenter.PictureViewHolder holder;
    public final MainContentPresenter owner;
    public PositionClickListener(MainContentPresenter owner, String url, MainContentPresenter.PictureViewHolder holder) {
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
        // The index is looked up at click time, so it reflects the current list. A result of -1
        // means the URL is gone and the tap is dropped; a tap with no listener set is dropped too.
        int position = owner.indexOfUrl(url);
        if (position != -1) {
            MainContentPresenter.PictureItemClickListener listener = owner.itemClickListener;
            if (listener != null) {
                listener.onItemClick(holder.picture, position, url);
            }
        }
    }
}
