/*
 * Writes each String the observed data emits into the nickname text view of the decor.
 */
package app.jaldevik.observers.nickname;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.nickname.MicNameDecor;

/**
 * 昵称文本显示设置
 */
public final class MicNameTextObserver implements Observer {

    /**
     * 昵称文本
     */
    public final MicNameDecor view;

    public MicNameTextObserver(MicNameDecor view) {
        this.view = view;
    }

    @Override
    public final void onChanged(final Object t) {
        MicNameDecor decor = this.view;
        // The value is cast to String, so the observed data must emit strings.
        decor.getNameView().setText((String) t);
    }

}
