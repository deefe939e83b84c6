/*
 * Observer that puts each emitted image URL string onto the decor's avatar, so the avatar follows
 * the latest value.
 */
package app.jaldevik.love.decor;

import androidx.lifecycle.Observer;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.jaldevik.template.love.decoration.LoveAvatarDecor;

public final class LoveAvatarObserver implements Observer {
    public final LoveAvatarDecor decor;

    public LoveAvatarObserver(LoveAvatarDecor loveAvatarDecor) {
        this.decor = loveAvatarDecor;
    }

    @Override
    public final void onChanged(Object value) {
        LoveAvatarDecor loveAvatarDecor = this.decor;
        // The value must be a String or the cast throws.
        String imageUrl = (String) value;
        ((HelloAvatar) loveAvatarDecor.getAvatar()).setImageUrl(imageUrl);
    }
}
