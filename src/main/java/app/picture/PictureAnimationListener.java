/*
 * Reacts to a GIF animation started by MainContentPresenter.showPicture. While frames play, it
 * hides the row's static image; when playback stops, it shows that image again and passes the turn
 * to the next GIF. The turn is passed by editing isPlaying flags in the adapter's shared items
 * list and calling notifyItemChanged, which rebinds those rows.
 */
package app.picture;

import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.BaseAnimationListener;

import app.apm.util.AppUtils2;

import java.util.List;

public final class PictureAnimationListener extends BaseAnimationListener {
    public final MainContentPresenter.PictureViewHolder viewHolder;
    public final int position;

    public PictureAnimationListener(MainContentPresenter.PictureViewHolder holder, int position) {
        this.viewHolder = holder;
        this.position = position;
    }

    @Override
    public void onAnimationStart(AnimatedDrawable2 drawable) {
        AppUtils2.setVisibilitySafe(viewHolder.pictureHolder, 8);
    }

    @Override
    public void onAnimationStop(AnimatedDrawable2 drawable) {
        AppUtils2.setVisibilitySafe(viewHolder.pictureHolder, 0);

        // Clearing isPlaying and rebinding makes the row show its GIF tag and static URL again.
        int index = position;
        PictureInfo info = viewHolder.presenter.items.get(index);
        info.isPlaying = false;
        viewHolder.presenter.notifyItemChanged(index);

        // Start playing the next GIF in the list, if any
        int nextIndex = index + 1;
        List<PictureInfo> items = viewHolder.presenter.items;
        int foundIndex = -1;
        int size = items.size();
        int i = nextIndex;
        // Scans forward only, so nothing further starts after the last GIF; for example, with GIFs
        // at 1 and 4, stopping at 1 starts 4.
        while (i < size) {
            PictureInfo item = items.get(i);
            if (item.isGif) {
                foundIndex = i;
                break;
            }
            i++;
        }

        if (foundIndex != -1) {
            PictureInfo nextInfo = viewHolder.presenter.items.get(foundIndex);
            nextInfo.isPlaying = true;
            viewHolder.presenter.notifyItemChanged(foundIndex);
        }
    }
}
