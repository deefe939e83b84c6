package app.ui.gift;

import android.view.View;

import com.yy.huanju.widget.BrowserPhotoFragment;

/** A tap on a browsed photo: the fragment's page content click (its listener closes the browser). */
public final class PhotoClickListener implements View.OnClickListener {
    public final BrowserPhotoFragment.PhotoItemHolder holder;

    public PhotoClickListener(BrowserPhotoFragment.PhotoItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.getFragment().onClick(v);
    }
}
