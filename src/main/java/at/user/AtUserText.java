/*
 * Builds mention text for a name and can return it as a fully colored spannable.
 */
package at.user;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import app.apm.util.AppUtils2;
import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

@Metadata
public final class AtUserText {

    public String name;

    public AtUserText(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final String getDisplayText() {
        // Prefix is "@" followed by U+200E, then the name and a trailing space. For name "Ann"
        // that is six characters.
        return CommonUtils.appendStrChar(CommonUtils.newBuilderStr("@\u200e"), name, ' ');
    }

    public final Spannable createSpannable() {
        SpannableString text = new SpannableString(getDisplayText());
        // The color spans the whole string, prefix and trailing space included.
        // EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge uncolored.
        text.setSpan(new ForegroundColorSpan(AppUtils2.getColor2(R.color.eo)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

}
