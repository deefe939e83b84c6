/*
 * Loads the saved numerical game type config from disk for an RxJava Observable. It reads the key
 * that SaveGameTypeConfigTask writes.
 */
package app.veltenor;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import app.media.transfer.ProtoFileUtil;
import q.y.a.f4.gamenotify.GetNumericalGameConfigRes;

public final class GameTypeConfigLoader implements ObservableOnSubscribe<Pair<Boolean, GetNumericalGameConfigRes>> {
    public static final GameTypeConfigLoader INSTANCE = new GameTypeConfigLoader();

    @Override
    public final void subscribe(ObservableEmitter<Pair<Boolean, GetNumericalGameConfigRes>> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        GetNumericalGameConfigRes getNumericalGameConfigRes = new GetNumericalGameConfigRes();
        // A fresh, empty config is paired with the read result and emitted whether or not the read
        // succeeded, so callers check the Boolean first.
        emitter.onNext(new Pair<>(Boolean.valueOf(ProtoFileUtil.readFromDisk("numeric_game_type_config", getNumericalGameConfigRes)), getNumericalGameConfigRes));
    }
}
