/*
 * Shows the cap image from a URL string: a null or empty URL clears the image and hides the view,
 * and any other URL shows the view and loads it.
 */
package app.jaldevik.observers.playcenter;

import android.view.View;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.playcenter.CapView;

import app.apm.util.AppUtils2;

/**
 * 帽子装饰显示控制
 */
public final class CapImageObserver implements Observer {

    /**
     * 帽子装饰
     */
    public final CapView view;

    public CapImageObserver(CapView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(final Object t) {
        final CapView view = this.view;
        String url = (String)t;
        CharSequence text = url;
        boolean isEmpty;
        // Null and zero length both count as empty, e.g. null gives isEmpty true and hides the
        // cap, while "a" gives false and shows it.
        if (text != null && text.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (isEmpty) {
            view.getNumericCapIv().setImageUrl("");
            AppUtils2.setVisibilitySafe(view.getNumericCapIv(), View.GONE);
        } else {
            AppUtils2.setVisibilitySafe(view.getNumericCapIv(), View.VISIBLE);
            view.getNumericCapIv().setImageUrl(url);
        }
    }

}
