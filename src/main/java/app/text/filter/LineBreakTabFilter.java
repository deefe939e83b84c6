/*
 * Rejects an insertion only when it is exactly one newline or one tab. Longer text that contains
 * them, such as a paste, passes unchanged.
 */
package app.text.filter;

import android.text.InputFilter;
import android.text.Spanned;

public final class LineBreakTabFilter implements InputFilter {
    public static final LineBreakTabFilter INSTANCE = new LineBreakTabFilter();

    @Override
    public final CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        String content = source.toString();
        if(content.contentEquals("\n") || content.contentEquals("\t")) {
            return "";
        }
        return null;
    }
}
