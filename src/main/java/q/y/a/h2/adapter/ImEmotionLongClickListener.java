/*
 * Long-press handler for an emotion cell. It hands the pressed view and the item's URL to the
 * shared view model's sendEvent, but only while the view model's pkgId equals
 * "emotion_im_customize".
 */
package q.y.a.h2.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.emoji.item.ImEmotionItem;
import com.yy.huanju.emoji.viewmodel.ImEmotionViewModel;

import java.util.Objects;

import kotlin.Pair;

public final class ImEmotionLongClickListener implements View.OnLongClickListener {
    public final ImEmotionAdapterDelegate adapterDelegate;
    public final ImEmotionItem item;

    public ImEmotionLongClickListener(ImEmotionAdapterDelegate imEmotionAdapterDelegate, ImEmotionItem imEmotionItem) {
        this.adapterDelegate = imEmotionAdapterDelegate;
        this.item = imEmotionItem;
    }

    public final boolean onLongClick(View view) {
        ImEmotionAdapterDelegate imEmotionAdapterDelegate = this.adapterDelegate;
        ImEmotionItem imEmotionItem = this.item;
        Intrinsics.checkNotNullParameter(imEmotionAdapterDelegate, "this$0");
        Intrinsics.checkNotNullParameter(imEmotionItem, "$item");
        ImEmotionViewModel imEmotionViewModel = imEmotionAdapterDelegate.viewModel;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        String emotionUrl = imEmotionItem.getEmotionUrl();
        Objects.requireNonNull(imEmotionViewModel);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(emotionUrl, "url");
        // Any other package id makes the long press a no-op, though the event is still consumed
        // below.
        if (Intrinsics.areEqual(imEmotionViewModel.pkgId, "emotion_im_customize")) {
            // The Pair gives observers of sendEvent both the pressed view and the URL.
            imEmotionViewModel.postEvent(imEmotionViewModel.sendEvent, new Pair<>(view, emotionUrl));
        }
        // Returning true marks the long press as consumed, so the view does not also fire a click
        // when the finger lifts.
        return true;
    }
}
