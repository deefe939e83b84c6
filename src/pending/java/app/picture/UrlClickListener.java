package app.picture;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up the position again at click time, so a holder that has been rebound reports the current
 * index of its URL.
 */
public final class UrlClickListener implements View.OnClickListener {
    public final String url;
    public final PictureAdapter.PictureViewHolder holder;
    public final PictureAdapter owner;
    public UrlClickListener(PictureAdapter owner, String url, PictureAdapter.PictureViewHolder holder) {
        this.owner = owner;
        this.url = url;
        this.holder = holder;
    }
    @Override
    public final void onClick(View view) {
        PictureAdapter owner = this.owner;
        String url = this.url;
        PictureAdapter.PictureViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(url, "$urlStr");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        int position = owner.indexOfUrl(url);
        // A URL that is no longer in the adapter gives -1, and then the click is dropped.
        if (position != -1) {
            PictureAdapter.OnPictureClickListener listener = owner.pictureClickListener;
            if (listener != null) {
                // The image view is passed as the click source.
                listener.onPictureClick(holder.imageView, position, url);
            }
        }
    }
}
