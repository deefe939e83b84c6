/*
 * Observer that sets the decor's mic name text and colour from an emitted pair.
 */
package app.jaldevik.love.decor;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.love.decoration.LoveMicNameDecor;

import kotlin.Pair;

public final class LoveMicNameObserver implements Observer {
    public final LoveMicNameDecor decor;

    public LoveMicNameObserver(LoveMicNameDecor loveMicNameDecor) {
        this.decor = loveMicNameDecor;
    }

    @Override
    public final void onChanged(Object obj) {
        LoveMicNameDecor loveMicNameDecor = this.decor;
        Pair pair = (Pair) obj;
        loveMicNameDecor.getMicName().setText((CharSequence) pair.getFirst());
        // The second pair element must be a Number holding a packed colour int, and it is applied
        // as the text colour.
        loveMicNameDecor.getMicName().setTextColor(((Number) pair.getSecond()).intValue());
    }
}
