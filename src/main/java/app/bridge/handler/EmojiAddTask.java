/*
 * Handles a bridge method call that records recently used emojis for one emoji package. It reads
 * "emoji_pkg_id" and looks up that package's loader in EmojiCenter. It then saves the "emojis"
 * list through ChatUtil and replies true. If no loader is found, it replies with an error instead,
 * and nothing is saved.
 */
package app.bridge.handler;

import bridge.module.MethodCall2;
import bridge.module.MethodResult;

import com.yy.huanju.emoji.data.EmojiCenter;

import q.y.a.h2.provider.EmojiProvider;
import app.emotion.util.ChatUtil;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiAddTask implements Runnable {
    public final MethodCall2 $call;
    public final MethodResult $result;

    public EmojiAddTask(MethodCall2 methodCall, MethodResult methodResult) {
        this.$call = methodCall;
        this.$result = methodResult;
    }

    @Override
    public final void run() {
        MethodCall2 $call = this.$call;
        MethodResult $result = this.$result;
        Intrinsics.checkNotNullParameter($call, "$call");
        Intrinsics.checkNotNullParameter($result, "$result");
        Intrinsics.checkNotNullParameter($call, "call");
        String pkgId = (String) $call.getValue("emoji_pkg_id");
        // A missing package id is looked up as an empty string, so a call without the key still
        // gets a single reply.
        if (pkgId == null) {
            pkgId = "";
        }
        EmojiCenter center = EmojiCenter.INSTANCE;
        EmojiProvider loader = EmojiCenter.INSTANCE.getEmojiLoader(pkgId);
        if (loader == null) {
            $result.sendError("can not find loader by " + pkgId, null, null);
            return;
        }
        Intrinsics.checkNotNullParameter($call, "call");
        List emojis = (List) $call.getValue("emojis");
        // A missing "emojis" list is saved as an empty list rather than passed on as null.
        ChatUtil.saveRecUsedIds(loader, emojis == null ? EmptyList.INSTANCE : emojis);
        // Sent only after the save returns, so a true reply means the save call finished without
        // throwing.
        $result.sendSuccess(Boolean.TRUE);
    }
}
