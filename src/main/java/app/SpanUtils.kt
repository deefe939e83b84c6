package app

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.apm.util.AppUtils2

object SpanUtils {
    /**
     * The string of [formatResId] formatted with [arg], where the inserted [arg] is drawn in the
     * colour [colorResId].
     */
    @JvmStatic
    fun getColorSpanString(formatResId: Int, colorResId: Int, arg: String): CharSequence {
        val text = AppUtils2.getFormattedString(formatResId, arg)
        val builder = SpannableStringBuilder(text)
        val start = text.indexOf(arg)
        if (arg.isNotEmpty() && start >= 0) {
            builder.setSpan(ForegroundColorSpan(AppUtils2.getColor(colorResId)), start, start + arg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}
