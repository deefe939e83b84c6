/*
 * Binds recommended cards in a multitype list. Each holder gets the shared view model, and on bind
 * the card is sized, filled from the item's cover, tag, name and voice count, and tied to the
 * item's locked and gray-mode state through observers owned by the holder.
 */
package app.ixrilio.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.apm.util.AppUtils2
import app.ui.binding.CoverItemBinding
import ixrilio.data.IxriLioData
import com.yy.huanju.ixrilio.view.RecommendIxriLioPaddingObserver
import com.yy.huanju.ixrilio.view.RecommendIxriLioGrayObserver
import com.yy.huanju.ixrilio.view.IxriLioFragment
import com.yy.huanju.ixrilio.viewmodel.IxriLioViewModel
import dora.voice.changer.R
import com.drakeet.multitype.ItemViewBinder

class RecommendIxriLioAdapter(val viewModel: IxriLioViewModel) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.a1t, parent, false)
        return IxriLioViewHolder(CoverItemBinding.bind(view), viewModel)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as IxriLioViewHolder
        item as IxriLioData

        // The root and the image take the same fixed width, and the image also takes it as height,
        // so the cover stays square whatever the layout file says.
        holder.binding.root.layoutParams =
            (holder.binding.root.layoutParams as ViewGroup.LayoutParams).apply {
                width = IxriLioFragment.RECOMMEND_VOICE_PACKAGE_ITEM_WIDTH
            }
        holder.binding.bgImage.layoutParams =
            (holder.binding.bgImage.layoutParams as ViewGroup.LayoutParams).apply {
                width = IxriLioFragment.RECOMMEND_VOICE_PACKAGE_ITEM_WIDTH
                height = IxriLioFragment.RECOMMEND_VOICE_PACKAGE_ITEM_WIDTH
            }
        holder.binding.bgImage.setImageUrl(item.coverUrl)
        holder.binding.tagImage.setImageUrl(item.tagUrl)
        holder.binding.titleText.text = item.ixriLioName
        holder.binding.descText.text = AppUtils2.getFormattedString(R.string.cbg, item.voiceNumber)

        // Holders are recycled, so observers from the previous item are dropped first; otherwise
        // an old item's state changes would still restyle this row.
        holder.stateHolder.disposeAndReset()
        AppUtils2.disposeBy(
            AppUtils2.observeDisposable(
                item.isLockedLD,
                RecommendIxriLioPaddingObserver(holder)
            ),
            holder.stateHolder
        )
        // Only a changed gray-mode value reaches the observer, so repeated equal values do not
        // restyle the card.
        AppUtils2.disposeBy(
            AppUtils2.observeDisposable(
                AppUtils2.distinctUntilChanged(item.isGrayModeEnabledLD),
                RecommendIxriLioGrayObserver(holder)
            ),
            holder.stateHolder
        )
        holder.binding.root.setOnClickListener(RecommendIxriLioClickListener(holder, item))
    }
}
