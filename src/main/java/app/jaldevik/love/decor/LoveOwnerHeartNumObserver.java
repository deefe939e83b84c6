/*
 * Observer that shows each emitted integer as the owner decor's heart count text.
 */
package app.jaldevik.love.decor;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.love.decoration.LoveOwnerHeartNumDecor;

public final class LoveOwnerHeartNumObserver implements Observer {
    public final LoveOwnerHeartNumDecor decor;

    public LoveOwnerHeartNumObserver(LoveOwnerHeartNumDecor loveOwnerHeartNumDecor) {
        this.decor = loveOwnerHeartNumDecor;
    }

    @Override
    public final void onChanged(Object obj) {
        LoveOwnerHeartNumDecor loveOwnerHeartNumDecor = this.decor;
        Integer num = (Integer) obj;
        // An Integer of 7 shows "7", and a null one shows "null".
        loveOwnerHeartNumDecor.getHeartNumText().setText(String.valueOf(num));
    }
}
