/*
 * Runnable that rebuilds the recently used emoji list. It reads the stored ids, resolves each one
 * against the loader's full emoji list and posts the result to recentlyUsedList. Stored order is
 * kept, and ids with no matching emoji are dropped.
 */
package app.emoji.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.emoji.data.EmoInfo;
import com.yy.huanju.emoji.viewmodel.EmoInfoPkgViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import q.y.a.h2.provider.EmojiProvider;
import app.emotion.util.ChatUtil;

public final class RecentEmojiLoader implements Runnable {
    public final EmoInfoPkgViewModel viewModel;

    public RecentEmojiLoader(EmoInfoPkgViewModel emoInfoPkgViewModel) {
        this.viewModel = emoInfoPkgViewModel;
    }

    @Override
    public final void run() {
        EmoInfoPkgViewModel emoInfoPkgViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(emoInfoPkgViewModel, "this$0");
        MutableLiveData mutableLiveData = emoInfoPkgViewModel.getRecentlyUsedList();
        EmojiProvider emojiLoader = emoInfoPkgViewModel.getEmojiLoader();
        Intrinsics.checkNotNullParameter(emojiLoader, "<this>");
        Iterable recUsedIds = ChatUtil.getRecUsedIds(emojiLoader);
        Iterable emoInfos = emojiLoader.getEmoInfos();
        ArrayList<EmoInfo> arrayList = new ArrayList<>();
        // Each id is found by a linear search, so the cost is ids times emojis. For example,
        // stored ids [b, x, a] against emojis [a, b, c] yield [b, a]. A repeated stored id is
        // added once per repeat.
        for (String id : (Iterable<String>) recUsedIds) {
            // first emoji whose id matches the stored id, or null
            Iterator it = emoInfos.iterator();
            Object found;
            do {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
            } while (!Intrinsics.areEqual(((EmoInfo) found).getId(), id));
            EmoInfo emoInfo = (EmoInfo) found;
            if (emoInfo != null) {
                arrayList.add(emoInfo);
            }
        }
        // Posted even when empty, replacing any earlier value.
        mutableLiveData.postValue(arrayList);
    }
}
