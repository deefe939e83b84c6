/*
 * Reads the cached game resource config from disk when an RxJava Observable is subscribed. It uses
 * the same key that SaveGameResourceTask writes to.
 */
package app.veltenor;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import app.media.transfer.ProtoFileUtil;
import q.y.a.f4.gamenotify.GetGameResourceConfigRes;

public final class GameResConfigLoader implements ObservableOnSubscribe<Pair<Boolean, GetGameResourceConfigRes>> {
    public static final GameResConfigLoader INSTANCE = new GameResConfigLoader();

    @Override
    public final void subscribe(ObservableEmitter<Pair<Boolean, GetGameResourceConfigRes>> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        GetGameResourceConfigRes getGameResourceConfigRes = new GetGameResourceConfigRes();
        // The config object is emitted even when the read fails, so subscribers must check the
        // Boolean before trusting its fields.
        emitter.onNext(new Pair<>(Boolean.valueOf(ProtoFileUtil.readFromDisk("numeric_game_res_config", getGameResourceConfigRes)), getGameResourceConfigRes));
    }
}
