/*
 * Runnable that fetches the full emoji list from the view model's loader and publishes it to
 * mutableEmoInfoList.
 */
package app.emoji.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.emoji.viewmodel.EmoInfoPkgViewModel;

public final class EmojiListLoader implements Runnable {
    public final EmoInfoPkgViewModel viewModel;

    public EmojiListLoader(EmoInfoPkgViewModel emoInfoPkgViewModel) {
        this.viewModel = emoInfoPkgViewModel;
    }

    @Override
    public final void run() {
        EmoInfoPkgViewModel emoInfoPkgViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(emoInfoPkgViewModel, "this$0");
        // postValue lets this run on a background thread. Observers receive the list later on the
        // main thread, and only the latest of several quick posts is delivered.
        emoInfoPkgViewModel.mutableEmoInfoList.postValue(emoInfoPkgViewModel.getEmojiLoader().getEmoInfos());
    }
}
