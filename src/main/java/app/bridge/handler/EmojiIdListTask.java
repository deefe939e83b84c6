/*
 * Handles a bridge method call that returns the id of every emoji a package's loader holds. It
 * resolves the loader from "emoji_pkg_id" the same way the other emoji tasks do. It maps each
 * EmoInfo to its id and sends the list. If no loader is found, it replies with an error.
 */
package app.bridge.handler;

import bridge.module.MethodCall2;
import bridge.module.MethodResult;

import com.yy.huanju.emoji.data.EmoInfo;
import com.yy.huanju.emoji.data.EmojiCenter;

import kotlin.collections.CollectionsKt;
import q.y.a.h2.provider.EmojiProvider;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiIdListTask implements Runnable {
    public final MethodCall2 $call;
    public final MethodResult $result;

    @Override
    public final void run() {
        MethodCall2 $call = this.$call;
        MethodResult $result = this.$result;
        Intrinsics.checkNotNullParameter($call, "$call");
        Intrinsics.checkNotNullParameter($result, "$result");
        Intrinsics.checkNotNullParameter($call, "call");
        String rawPkgId = (String) $call.getValue("emoji_pkg_id");
        // A null id becomes an empty string so the loader lookup and the error message never see
        // null.
        String emojiPkgId = rawPkgId == null ? "" : rawPkgId;
        EmojiCenter center = EmojiCenter.INSTANCE;
        EmojiProvider loader = EmojiCenter.INSTANCE.getEmojiLoader(emojiPkgId);
        if (loader == null) {
            $result.sendError("can not find loader by " + emojiPkgId, null, null);
            return;
        }
        Iterable emojiItems = loader.getEmoInfos();
        // Presizes to the source's size when it is a Collection, otherwise to 10, so a loader with
        // 50 emojis allocates 50 slots up front.
        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(emojiItems, 10));
        for (EmoInfo info : (Iterable<EmoInfo>) emojiItems) {
            ids.add(info.getId());
        }
        // Ids keep the loader's iteration order; a loader with no emojis yields an empty list, not
        // an error.
        $result.sendSuccess(ids);
    }

    public EmojiIdListTask(MethodCall2 $call, MethodResult $result) {
        this.$call = $call;
        this.$result = $result;
    }
}
