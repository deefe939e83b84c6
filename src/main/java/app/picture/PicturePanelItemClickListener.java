/*
 * Forwards a picture click from the presenter to the panel's picture-click listener, passing 0,
 * the item index and the clicked view; when the panel has no listener, the click is dropped.
 */
package app.picture;

import android.view.View;

import com.yy.huanju.moment.contactmoment.picture.PicturePanelView;

public final class PicturePanelItemClickListener implements MainContentPresenter.PictureItemClickListener {
    public final PicturePanelView panelView;

    public PicturePanelItemClickListener(PicturePanelView panelView) {
        this.panelView = panelView;
    }

    @Override
    public void onItemClick(View view, int index, String pictureUrl) {
        PicturePanelView.OnPictureClickListener callback = panelView.pictureClickListener;
        if (callback != null) {
            callback.onPictureClick(0, index, view);
        }
    }
}
