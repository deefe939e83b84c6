/*
 * Binds one lyric line to a panel row. The icon image depends on iconState, isLight and
 * isRennoRexActive, while text size and weight depend on isLight scaled by textScale. textScale is
 * a field of the binder that onCreateViewHolder overwrites from the parent's tag, so the latest
 * value applies to every row bound after it. The words are set before highlight is called, so the
 * highlight point applies to this line's content.
 */
package app.rennorex.lrc

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lib.arch.util.ext.setVisibilitySafe
import app.core.DensityUtils
import app.list.adapter.BindingViewHolder
import app.ui.binding.LrcPanelBinding
import com.yy.huanju.rennorex.lrc.LrcUtils
import com.yy.huanju.rennorex.lrc.RennoRexLrcItem
import com.yy.huanju.rennorex.utils.isRennoRexActive
import dora.voice.changer.R
import com.drakeet.multitype.ItemViewBinder

class RennoRexLrcItemBinder : ItemViewBinder<RennoRexLrcItem, BindingViewHolder<LrcPanelBinding>>() {

    companion object {
        @JvmField
        var lrcOffset = LrcUtils.lrcWidth - DensityUtils.dpToPx(17f)
    }

    var textScale = 1f

    override fun onBindViewHolder(holder: BindingViewHolder<LrcPanelBinding>, item: RennoRexLrcItem) {
        with(holder) {
            with(itemView) {
                this.tag = item.iconState
            }
            val iconState = item.iconState
            // Example: iconState 2 on a light line with RennoRex active gives bf_, and on a
            // non-light line with it inactive gives bea. State 1 ignores isLight.
            when (iconState) {
                1 -> {
                    binding.robSingerIcon.setImageResource(if (isRennoRexActive()) R.drawable.bfa else R.drawable.bed)
                    binding.robSingerIcon.setVisibilitySafe(View.VISIBLE)
                }
                2 -> {
                    val icon = if (item.isLight) {
                        if (isRennoRexActive()) {
                            R.drawable.bf_
                        } else {
                            R.drawable.bec
                        }
                    } else {
                        if (isRennoRexActive()) {
                            R.drawable.bf9
                        } else {
                            R.drawable.bea
                        }
                    }
                    binding.robSingerIcon.setImageResource(icon)
                    binding.robSingerIcon.setVisibilitySafe(View.VISIBLE)
                }
                else -> {
                    // INVISIBLE, unlike GONE, keeps the icon's layout space for rows without an
                    // icon.
                    binding.robSingerIcon.setVisibilitySafe(View.INVISIBLE)
                }
            }
            // Example: with textScale 1.5, a light line gets size 24 in bold and any other line
            // gets 19.5 in normal weight.
            if (item.isLight) {
                binding.robSingerText.textSize = 16f * textScale
                binding.robSingerText.setTypeface(null, Typeface.BOLD)
            } else {
                binding.robSingerText.textSize = 13f * textScale
                binding.robSingerText.setTypeface(null, Typeface.NORMAL)
            }
            binding.robSingerText.setWords(item.content)
            binding.robSingerText.highlight(item.currentPoint)
        }
    }

    override fun onCreateViewHolder(
        container: LayoutInflater,
        parent: ViewGroup,
    ): BindingViewHolder<LrcPanelBinding> {
        // the parent carries the text scale in its tag
        textScale = parent.tag as Float

        val view = container.inflate(R.layout.qc, parent, false)
        return BindingViewHolder(LrcPanelBinding.bind(view))
    }
}
