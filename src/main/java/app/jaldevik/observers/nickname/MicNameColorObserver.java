/*
 * Sets the mic seat nickname colour from a Boolean: true picks one colour resource and false the
 * other, each resolved through getColor2.
 */
package app.jaldevik.observers.nickname;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.nickname.MicNameDecor;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

/**
 * 昵称文本颜色设置
 */
public final class MicNameColorObserver implements Observer {

    /**
     * 昵称文本
     */
    public final MicNameDecor view;

    public MicNameColorObserver(MicNameDecor view) {
        this.view = view;
    }

    @Override
    public final void onChanged(final Object t) {
        final MicNameDecor view = this.view;
        Boolean it = (Boolean)t;
        // The colour is set on every change, so the false branch is what restores the other colour
        // after a true.
        if (it.booleanValue()) {
            view.getNameView().setTextColor(AppUtils2.getColor2(R.color.uw));
        } else {
            view.getNameView().setTextColor(AppUtils2.getColor2(R.color.gf));
        }
    }

}
