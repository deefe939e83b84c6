/*
 * Renders a match-invite chat line as one spannable text: a colored prefix string, then the
 * message, then up to two tappable links. The links appear only when the DorvoTorMsgInfo extra
 * carries a deeplink or a URL. Positions are tracked by hand as text is appended, so each link
 * span lands on the text just added. The companion builds and sends a stat report carrying an
 * error message.
 */
package app.chat.item

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import q.y.a.t1.dorvotor2.DorvoTorMsgInfo
import app.dorvotor.match.DorvoTorStatReport
import app.ui.binding.LinearTextBinding
import android.text.method.LinkMovementMethod as SpanMovementMethod
import app.ui.gift.TextLinkSpan
import com.yy.huanju.databean.ChatMsgDorvotorBean
import com.yy.huanju.dorvotor.DorvoTorDataSource
import com.yy.huanju.dorvotor.config.data.GameConfigDataManager
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
import dora.voice.changer.R
import app.apm.util.AppUtils2

class ChatMsgDorvotorHolder : BaseHolderProxy<ChatMsgDorvotorBean, LinearTextBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.mm
    }

    override fun onViewBinding(itemView: View): LinearTextBinding {
        return LinearTextBinding.bind(itemView)
    }

    /**
     * Clears the text first, so a recycled row whose bean has no item shows nothing instead of an
     * old message.
     */
    override fun updateView(data: ChatMsgDorvotorBean, position: Int, itemView: View, binding: LinearTextBinding?) {
        binding?.textView?.text = ""
        val item = data.item ?: return
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(AppUtils2.getString2(R.string.p8))
        val oldLen = spannableStringBuilder.length
        // The color span ends at oldLen - 1, so the prefix's last character stays uncolored. A
        // 5-character prefix colors indices 0–3 only.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(AppUtils2.getColor2(R.color.oo)),
            0, oldLen - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(item.msg)

        // Marks where the first link text starts: right after the prefix and the message.
        var spannableStartPosition = oldLen + item.msg.length
        val extra = item.extra
        if (extra is DorvoTorMsgInfo) {
            val dorvoTorMsgInfo = extra as DorvoTorMsgInfo
            if (!TextUtils.isEmpty(dorvoTorMsgInfo.dorvoTorDeeplink)) {
                // A zero-width space is appended after the link text. The link spans cover a fixed
                // 4 characters from the start of the appended text. For example, a start of 10
                // gives spans 10–14.
                val watchText = AppUtils2.getString2(R.string.xi) + "\u200B"
                spannableStringBuilder.append(watchText)

                val clickableSpan = UrlClickableSpan(dorvoTorMsgInfo, this)
                val linkSpanStartPosition = spannableStartPosition
                val linkSpanEndPosition = linkSpanStartPosition + 4
                spannableStringBuilder.setSpan(
                    TextLinkSpan(), linkSpanStartPosition, linkSpanEndPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.setSpan(
                    clickableSpan, linkSpanStartPosition, linkSpanEndPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Advances by the full appended length, zero-width space included, so the second
                // link starts right after the first.
                spannableStartPosition += watchText.length
            }

            if (!TextUtils.isEmpty(dorvoTorMsgInfo.dorvoTorUrl)) {
                val challengeText = AppUtils2.getString2(R.string.xg) + "\u200B"
                spannableStringBuilder.append(challengeText)

                val clickableSpan = LinkClickableSpan(dorvoTorMsgInfo)
                val linkSpanStartPosition = spannableStartPosition
                val linkSpanEndPosition = linkSpanStartPosition + 4
                spannableStringBuilder.setSpan(
                    TextLinkSpan(), linkSpanStartPosition, linkSpanEndPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.setSpan(
                    clickableSpan, linkSpanStartPosition, linkSpanEndPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        binding?.textView?.text = spannableStringBuilder
        // A transparent highlight hides the tap flash on the link. LinkMovementMethod is what lets
        // the ClickableSpans receive taps.
        binding?.textView?.highlightColor = 0
        binding?.textView?.movementMethod = SpanMovementMethod.getInstance()
    }

    companion object {
        @JvmStatic
        fun reportDorvoTor(holder: ChatMsgDorvotorHolder, errorMsg: String) {
            val dorvoTorInfo = DorvoTorDataSource.getInstance().dorvoTorInfo
            val statReport = DorvoTorStatReport(31, null)
            statReport.gameName = if (dorvoTorInfo == null) "" else GameConfigDataManager.getInstance().getGameName(dorvoTorInfo.gameTypeId)
            statReport.startGameErrMsg = errorMsg
            statReport.report()
        }
    }
}
