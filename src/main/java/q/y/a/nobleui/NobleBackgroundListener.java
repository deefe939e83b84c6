/*
 * Avatar cache callback that picks a background for the held view from a UserNobleEntity result.
 * One drawable is used when the entity is non-null and isNoble() returns true. The other is used
 * in every other case, including a null result. When the view is null, nothing happens.
 */
package q.y.a.nobleui;

import android.view.View;

import com.yy.huanju.noble.impl.UserNobleEntity;

import dora.voice.changer.R;

import app.avatarbox.loader.AvatarCache;

public final class NobleBackgroundListener implements AvatarCache.ItemCallback {
    public final View view;

    public NobleBackgroundListener(View view) {
        this.view = view;
    }

    @Override
    public final void onResult(Object result) {
        UserNobleEntity userNobleEntity = (UserNobleEntity) result;
        View view = this.view;
        if (view != null) {
            if (userNobleEntity != null && userNobleEntity.isNoble()) {
                view.setBackgroundResource(R.drawable.rb);
            } else {
                view.setBackgroundResource(R.drawable.ra);
            }
        }
    }
}
