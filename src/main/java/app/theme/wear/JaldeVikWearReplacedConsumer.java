/*
 * RxJava consumer that shows a short toast from a fixed string only for an emitted JaldeVikView
 * whose wear was replaced. Other views pass silently, and the one stateless INSTANCE is shared.
 */
package app.theme.wear;

import io.reactivex.functions.Consumer;

import app.jaldevik.JaldeVikView;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

public final class JaldeVikWearReplacedConsumer implements Consumer {
    public static final JaldeVikWearReplacedConsumer INSTANCE = new JaldeVikWearReplacedConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        if (((JaldeVikView) obj).hasJaldeVikWearReplaced()) {
            HelloToast.showResToastShort(R.string.yx);
        }
    }
}
