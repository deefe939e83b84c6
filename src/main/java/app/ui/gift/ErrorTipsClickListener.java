package app.ui.gift;

import android.view.View;

import com.yy.huanju.widget.BrowserPhotoFragment;

/** A tap on a browsed photo's load error tips: loads the picture again. */
public final class ErrorTipsClickListener implements View.OnClickListener {
    public final BrowserPhotoFragment.PhotoItemHolder holder;

    public ErrorTipsClickListener(BrowserPhotoFragment.PhotoItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.bindData();
    }
}
