/*
 * Shows a lottery chat message in at most three lines. When the item's extra is true, it leaves
 * room on the last line for a close icon about 70dp wide. getFixedMsg measures the text with
 * StaticLayouts at the available width. It returns the text unchanged, adds a line break, or cuts
 * it to the longest prefix that fits with a trailing "... ". updateView then re-applies the item's
 * color spans to the result, clipping any span that runs into the ellipsis.
 */
package app.chat.item

import android.os.Build
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.util.Pair
import app.logging.Logger
import app.logging.ScreenUtils
import app.media.transfer.ViewLayoutUtils
import app.ui.binding.ItemSimpleTextBinding
import com.yy.huanju.databean.ChatMsgLotteryBean
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
import dora.voice.changer.R
import app.core.AppState
import service.component.ComponentProvider

class ChatMsgLotteryHolder(
    @JvmField
    val presenter: ComponentProvider
) : BaseHolderProxy<ChatMsgLotteryBean, ItemSimpleTextBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.mn
    }

    override fun onViewBinding(itemView: View): ItemSimpleTextBinding {
        return ItemSimpleTextBinding.bind(itemView)
    }

    /**
     * Resets the text and the close icon before the null check, so recycled rows lose any earlier
     * state.
     */
    override fun updateView(data: ChatMsgLotteryBean, position: Int, itemView: View, binding: ItemSimpleTextBinding?) {
        binding?.titleText?.text = ""
        binding?.iconImage?.visibility = View.GONE
        binding?.iconImage?.setOnClickListener(null)
        val item = data.item ?: return
        val msgExtra = item.extra
        // Only a Boolean extra counts. Any other type means there is no close icon.
        val hasCloseIcon = if (msgExtra is Boolean) msgExtra else false

        val viewGroup = binding?.titleText?.parent as? ViewGroup
        // Uses the parent's measured width. Before the first layout pass that width is 0, so the
        // screen width minus two dimension resources is used instead.
        var textWidth = if (viewGroup != null) viewGroup.measuredWidth else 0
        if (textWidth <= 0) {
            ScreenUtils.refreshMetrics()
            textWidth = ScreenUtils.getScreenWidth() - AppState.getContext().resources.getDimension(R.dimen.fs).toInt() -
                    AppState.getContext().resources.getDimension(R.dimen.ft).toInt()
        }
        var msg = item.msg.toString()
        if (Build.VERSION.SDK_INT == 23) {
            // replace soft hyphens on API 23
            if (msg.contains("\u00AD")) {
                msg = msg.replace("\\u00AD".toRegex(), "-")
            }
        }
        val fixedMsg = getFixedMsg(msg, textWidth, binding?.titleText, hasCloseIcon)
        val msgSpannable = SpannableStringBuilder(fixedMsg.second)
        val spanLen = msgSpannable.length
        val spanList = item.spannableTextFormatList

        // Only the length of this string (4) is used. It must match the "... " suffix that
        // getFixedMsg appends.
        var closeSpan = "... "
        if (spanList != null && spanList.size > 0) {
            for (span in spanList) {
                // Spans that overrun the full message are skipped.
                if (span.getLength() > 0 && span.getPosition() >= 0 && span.getPosition() + span.getLength() <= msg.length) {
                    // When the text was cut and a span reaches into the trailing "... ", the span
                    // is clipped to end where the ellipsis starts. For example, with spanLen 40, a
                    // span at 30 of length 15 ends at 45 ≥ 36 and is colored over 30–36. Spans
                    // that start inside the ellipsis fall to the later branches.
                    if (span.getPosition() + span.getLength() >= spanLen - closeSpan.length
                        && fixedMsg.first && spanLen - closeSpan.length > span.getPosition()
                    ) {
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                        msgSpannable.setSpan(
                            ForegroundColorSpan(span.color),
                            span.getPosition(),
                            spanLen - closeSpan.length,
                            33
                        )
                    } else if (span.getPosition() + span.getLength() <= spanLen) {
                        msgSpannable.setSpan(
                            ForegroundColorSpan(span.color),
                            span.getPosition(),
                            span.getPosition() + span.getLength(),
                            33
                        )
                    } else {
                        // Spans that still pass the end of the shortened text are logged, with the
                        // full message and the spannable, instead of being applied.
                        Logger.log(
                            "ChatMsgLotteryViewHolder",
                            "Exception\uff1a (" + span.getPosition() + '+' + span.getLength() + ") >" + spanLen
                        )
                        Logger.log("ChatMsgLotteryViewHolder", "msg = $msg")
                        Logger.log("ChatMsgLotteryViewHolder", "ss = $msgSpannable")
                    }
                }
            }
        }
        binding?.titleText?.text = msgSpannable
        // The close icon is shown and wired only when the extra is true.
        if (hasCloseIcon) {
            binding?.iconImage?.visibility = View.VISIBLE
            binding?.iconImage?.setOnClickListener(LotteryCloseClickListener(this))
        }
    }

    companion object {
        /**
         * Returns a pair: whether the text was cut, and the text to show. A null TextView gives
         * (false, "").
         */
        fun getFixedMsg(origMsg : String, textWidth : Int, textView: TextView?, hasCloseIcon : Boolean) : Pair<Boolean, String> {
            if (textView == null) {
                return Pair(false, "")
            }
            val extraWidth = if (hasCloseIcon) ScreenUtils.dpToPx(70f) else 0
            val layout = ViewLayoutUtils.createStaticLayout(origMsg, textView, textWidth)
            val lineCount = layout.lineCount
            // Text that fits in three lines and leaves room for the icon on its last line is
            // returned unchanged.
            if (lineCount <= 3) {
                val lastBound = lineCount - 1
                val lineWidth = layout.getLineWidth(lastBound)
                if (layout.getLineWidth(lastBound) + extraWidth <= textWidth) {
                    return Pair(false, origMsg)
                }
                // With one or two lines but no room for the icon, a line separator is appended so
                // the icon drops onto a new line. A full third line falls through to truncation.
                if (lineCount < 3) {
                    return Pair(false, origMsg + System.getProperty("line.separator"))
                }
            }
            // binary search for the longest prefix that still fits in three lines with the ellipsis
            var firstBound = layout.getLineEnd(1)
            var secondBound = layout.getLineEnd(2)
            var index = 0
            var lastLowBound = 0
            var lastSecondBound = 0
            // Each probe lays out prefix + "... ". If that fits in three lines, the text is not
            // re-wrapped, and there is room for the icon, the low bound rises; otherwise the high
            // bound falls below the probe. For example, bounds 20 and 30: probe 25 fits, so low =
            // 25. Probe 27 fails, so high = 26. Probe 25 fits again, the bounds stop changing, and
            // the loop ends with index 25.
            while (firstBound <= secondBound) {
                // When the bounds did not move in the last pass, the midpoint would repeat
                // forever, so the loop stops.
                if (lastSecondBound == secondBound && lastLowBound == firstBound) {
                    break
                }
                lastLowBound = firstBound
                lastSecondBound = secondBound
                index = (firstBound + secondBound) / 2
                val calcMsg = origMsg.substring(0, index) + "... "
                // Equal bounds need no further layout: index already equals that bound.
                if (firstBound == secondBound) {
                    break
                }
                val calcLayout = ViewLayoutUtils.createStaticLayout(calcMsg, textView, textWidth)
                val calcCount = calcLayout.lineCount
                if (calcCount <= 3 && calcLayout.getLineEnd(calcCount - 1) == (calcMsg.length) && (calcLayout.getLineWidth(calcCount - 1) + extraWidth <= textWidth)) {
                    firstBound = index
                } else {
                    secondBound = index - 1
                }
            }
            val charAt = origMsg.subSequence(0, index)
            // do not cut a surrogate pair in half
            if (charAt[charAt.length - 1].toInt() in 55296..56319) {
                index--
            }
            // The first value is true here because the text was cut at index and given the
            // ellipsis suffix.
            return Pair(true, StringBuilder().run {
                append(origMsg.subSequence(0, index).toString())
                append("... ")
                toString()
            })
        }
    }
}
