/*
 * Prefixes a message with a bracketed label chosen by a numeric source code and can color that
 * label. appendSourceTag gets the label from getSourceTag and concatenates it with the message.
 * When highlight is set, it colors the span from the first '[' through the first ']'.
 */
package q.y.a.v1.sourcetag;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonModel.kt.SpannableStringBuilderEx;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

@Metadata
public final class SourceTagKt {
    public static final CharSequence appendSourceTag(int source, String originalMsg, boolean highlight) {
        Intrinsics.checkNotNullParameter(originalMsg, "originalMsg");
        // Codes with no label give an empty prefix, so concat then equals originalMsg.
        CharSequence concat = getSourceTag(source).concat(originalMsg);
        if (!highlight) {
            return concat;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(concat);
        int length = concat.length();
        int closeIndex = 0;
        int openIndex = 0;
        while (true) {
            if (openIndex >= length) {
                openIndex = -1;
                break;
            } else if (concat.charAt(openIndex) == '[') {
                break;
            } else {
                openIndex++;
            }
        }
        // This scan also starts at 0, so it finds the first ']' anywhere, not the first one after
        // openIndex.
        int closeLength = concat.length();
        while (true) {
            if (closeIndex >= closeLength) {
                closeIndex = -1;
                break;
            } else if (concat.charAt(closeIndex) == ']') {
                break;
            } else {
                closeIndex++;
            }
        }
        // With no label and no brackets in the message, the plain originalMsg is returned even
        // though highlight was requested.
        if (openIndex == -1 || closeIndex == -1) {
            return originalMsg;
        }
        // Example: source 1 gives a 6-character label, so openIndex 0 and closeIndex 5 color
        // characters 0 to 5. The end is exclusive, hence the +1. 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        SpannableStringBuilderEx.setSpanSafely(spannableStringBuilder, new ForegroundColorSpan(AppUtils2.getColor2(R.color.m4)), openIndex, closeIndex + 1, 33);
        return spannableStringBuilder;
    }

    public static final String getSourceTag(int source) {
        // Codes 5, 10 and any unlisted value all fall through to the empty label.
        switch (source) {
            case 1:
                return "[来自房间]";
            case 2:
                return "[来自动态]";
            case 3:
                return "[来自蒙面交友]";
            case 4:
                return "[来自附近的人]";
            case 5:
            case 10:
            default:
                return "";
            case 6:
                return "[来自搜索]";
            case 7:
                return "[来自访问足迹]";
            case 8:
                return "[来自粉丝列表]";
            case 9:
                return "[来自关注列表]";
            case 11:
                return "[来自农场]";
        }
    }
}
