/*
 * Handles a bridge method call that returns the recently used emoji ids for one package. It
 * resolves the loader from "emoji_pkg_id", with a missing id treated as an empty string. It then
 * replies with ChatUtil's stored ids for that loader, or with an error if no loader matches.
 */
package app.bridge.handler;

import bridge.module.MethodCall2;
import bridge.module.MethodResult;

import com.yy.huanju.emoji.data.EmojiCenter;

import q.y.a.h2.provider.EmojiProvider;
import app.emotion.util.ChatUtil;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiListTask implements java.lang.Runnable {
    public final MethodCall2 $call;
    public final MethodResult $result;

    public EmojiListTask(MethodCall2 methodCall, MethodResult methodResult) {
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
        if (pkgId == null) {
            pkgId = "";
        }
        EmojiCenter center = EmojiCenter.INSTANCE;
        EmojiProvider loader = EmojiCenter.INSTANCE.getEmojiLoader(pkgId);
        if (loader == null) {
            $result.sendError("can not find loader by " + pkgId, null, null);
            return;
        }
        // Unlike EmojiIdListTask, this returns only the saved recent ids, not every id the loader
        // holds.
        $result.sendSuccess(ChatUtil.getRecUsedIds(loader));
    }
}
