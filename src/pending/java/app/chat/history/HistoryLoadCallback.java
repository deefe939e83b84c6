/*
 * Carries the loaded history list and its parallel block flags until a map result arrives, then
 * passes all three to the fragment's onHistoryLoaded. The argument must be a Map, and the return
 * value is always null.
 */
package app.chat.history;

import kotlin.jvm.functions.Function1;

import com.yy.huanju.chat.ChatHistoryFragment;

import java.util.ArrayList;
import java.util.Map;

public final class HistoryLoadCallback implements Function1 {
    public final ChatHistoryFragment fragment;
    public final boolean[] isBlocks;
    public final ArrayList list;

    public HistoryLoadCallback(ChatHistoryFragment chatHistoryFragment, ArrayList arrayList, boolean[] isBlocks) {
        this.fragment = chatHistoryFragment;
        this.list = arrayList;
        this.isBlocks = isBlocks;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.fragment.onHistoryLoaded(this.list, this.isBlocks, (Map) obj);
        return null;
    }
}
