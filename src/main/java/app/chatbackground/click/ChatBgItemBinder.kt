/*
 * Turns chat background items into list rows: onCreateViewHolder inflates an image-and-text row
 * with a square photo sized by itemWidth, and onBindViewHolder fills in the item's thumbnail and
 * name, sets click listeners on the row and its subtitle, and subscribes the row to the item's
 * selection state. Each row keeps a DisposableContainer on its root tag that lasts across rebinds
 * of the recycled view.
 */
package app.chatbackground.click

import android.view.LayoutInflater
import android.view.ViewGroup
import app.chatbackground.model.ChatBgItemData
import app.chatbackground.viewmodel.ChatBgViewModel
import app.list.adapter.BindingViewHolder
import app.lifecycle.dispose.DisposableContainer
import app.ui.binding.ImageTextViewBinding
import com.drakeet.multitype.ItemViewBinder
import app.apm.util.AppUtils2
import com.yy.huanju.socialintimacy.view.ChatBgItemVisibilityObserver

class ChatBgItemBinder(
    @JvmField
    val viewModel: ChatBgViewModel,
    val itemWidth: Int
) : ItemViewBinder<ChatBgItemData, BindingViewHolder<ImageTextViewBinding>>() {

    override fun onBindViewHolder(holder: BindingViewHolder<ImageTextViewBinding>, item: ChatBgItemData) {
        val binding = holder.binding
        holder.binding.run {
            photoImage.setImageUrl(item.bgThumbUrl)
            titleText.text = item.bgName
            root.setOnClickListener(ChatBgItemClickListener(this@ChatBgItemBinder, item))
            subtitleText.setOnClickListener(ChatBgApplyClickListener(this@ChatBgItemBinder, item))
            // The container stays on root.tag so a recycled row reuses it. Disposing it first
            // drops the previous item's subscription; without that, an earlier item's selection
            // changes would keep updating this row.
            val disposables = root.tag as? DisposableContainer ?: DisposableContainer()
            disposables.disposeAndReset()
            root.tag = disposables
            AppUtils2.addToComposite(AppUtils2.observeDisposable(item.isSelectedLD, ChatBgItemVisibilityObserver(binding)), disposables)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ImageTextViewBinding> {
        val itemBinding = ImageTextViewBinding.inflate(inflater, parent, false).apply {
            // Width and height both take itemWidth, so each photo cell is square.
            photoImage.layoutParams = photoImage.layoutParams.apply {
                width = itemWidth
                height = itemWidth
            }
        }
        return BindingViewHolder(itemBinding)
    }
}
