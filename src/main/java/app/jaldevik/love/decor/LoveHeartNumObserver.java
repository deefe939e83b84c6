/*
 * Observer that shows each emitted integer as the decor's heart count text.
 */
package app.jaldevik.love.decor;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.love.decoration.LoveHeartNumDecor;

public final class LoveHeartNumObserver implements Observer {
    public final LoveHeartNumDecor decor;

    public LoveHeartNumObserver(LoveHeartNumDecor loveHeartNumDecor) {
        this.decor = loveHeartNumDecor;
    }

    @Override
    public final void onChanged(Object obj) {
        LoveHeartNumDecor loveHeartNumDecor = this.decor;
        Integer num = (Integer) obj;
        ((TextView) loveHeartNumDecor.getHeartNumText()).setText(String.valueOf(num));
    }
}
