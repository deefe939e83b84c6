/*
 * Runnable that persists the recently used emojis. It merges the in-memory recent queue with the
 * current recentlyUsedList value and saves, through ChatUtil, the ids of the first 10 distinct
 * entries.
 */
package app.emoji.viewmodel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.emoji.data.EmoInfo;
import com.yy.huanju.emoji.viewmodel.EmoInfoPkgViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import q.y.a.h2.model.RecentQueue;
import q.y.a.h2.provider.EmojiProvider;
import app.emotion.util.ChatUtil;

public final class RecentEmojiSaver implements Runnable {
    public final EmoInfoPkgViewModel viewModel;

    public RecentEmojiSaver(EmoInfoPkgViewModel emoInfoPkgViewModel) {
        this.viewModel = emoInfoPkgViewModel;
    }

    @Override
    public final void run() {
        EmoInfoPkgViewModel emoInfoPkgViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(emoInfoPkgViewModel, "this$0");
        EmojiProvider emojiLoader = emoInfoPkgViewModel.getEmojiLoader();
        RecentQueue recentQueue = emoInfoPkgViewModel.spanCache;
        List list = emoInfoPkgViewModel.getRecentlyUsedList().getValue();
        // The live data has no value until its first post, so null counts as an empty list.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        Objects.requireNonNull(recentQueue);
        Intrinsics.checkNotNullParameter(list, "list");
        // recent queue first, then the stored list; duplicates dropped, at most 10 kept
        List arrayList = CollectionsKt.toMutableList(recentQueue.items);
        ((ArrayList) arrayList).addAll(list);
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        // toMutableSet builds a LinkedHashSet, so the first occurrence of each emoji wins and
        // queue entries stay ahead of older stored ones.
        List distinct = CollectionsKt.toList(CollectionsKt.toMutableSet(arrayList));
        List recent;
        if (distinct.isEmpty()) {
            recent = EmptyList.INSTANCE;
        } else {
            int size = distinct.size();
            // For example, 14 distinct entries keep indices 0 to 9, while 3 entries are all kept.
            recent = distinct.subList(0, 10 <= size ? 10 : size);
        }
        Intrinsics.checkNotNullParameter(emojiLoader, "<this>");
        Intrinsics.checkNotNullParameter(recent, "emojiIds");
        ArrayList<String> ids = new ArrayList<>(recent.size());
        for (EmoInfo emoInfo : (Iterable<EmoInfo>) recent) {
            ids.add(emoInfo.getId());
        }
        // The ids reach ChatUtil in merged order, with the most recently tapped emoji first.
        ChatUtil.saveRecUsedIds(emojiLoader, ids);
    }
}
