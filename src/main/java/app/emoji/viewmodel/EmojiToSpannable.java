/*
 * Maps an EmoInfo to an EmojiSpan that holds the loader's text for that emoji, drawn by a
 * ReplacementSpan when the loader's tag is one. As an androidx Function, it fits LiveData map
 * transformations.
 */
package app.emoji.viewmodel;

import android.text.SpannableString;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.emoji.data.EmoInfo;
import com.yy.huanju.emoji.viewmodel.EmoInfoPkgViewModel;

import androidx.arch.core.util.Function;

import q.y.a.h2.model.EmojiSpan;
import q.y.a.h2.provider.EmojiProvider;

public final class EmojiToSpannable implements Function {
    public final EmoInfoPkgViewModel viewModel;

    public EmojiToSpannable(EmoInfoPkgViewModel emoInfoPkgViewModel) {
        this.viewModel = emoInfoPkgViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        EmoInfoPkgViewModel emoInfoPkgViewModel = this.viewModel;
        EmoInfo emoInfo = (EmoInfo) obj;
        Intrinsics.checkNotNullParameter(emoInfoPkgViewModel, "this$0");
        EmojiProvider emojiLoader = emoInfoPkgViewModel.getEmojiLoader();
        Intrinsics.checkNotNullExpressionValue(emoInfo, "emoInfo");
        Intrinsics.checkNotNullParameter(emojiLoader, "<this>");
        Intrinsics.checkNotNullParameter(emoInfo, "emoInfo");
        String text = emojiLoader.getText(emoInfo);
        Object createTag = emojiLoader.createTag(emoInfo);
        // Any other tag type, or null, leaves the text as plain characters.
        ReplacementSpan span = createTag instanceof ReplacementSpan ? (ReplacementSpan) createTag : null;
        SpannableString spannableString;
        if (span == null) {
            spannableString = new SpannableString(text);
        } else {
            spannableString = new SpannableString(text);
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The span covers the whole text, so it draws
            // in place of every character, and text typed at either edge stays outside it.
            spannableString.setSpan(span, 0, spannableString.length(), 33);
        }
        return new EmojiSpan(spannableString, emoInfo);
    }
}
