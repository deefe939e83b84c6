package module.app.core.diygift.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.list.adapter.BindingViewHolder
import com.drakeet.multitype.ItemViewBinder
import main.app.module.diygift.data.GiftCategory
import main.app.module.diygift.data.GiftListItem
import main.app.module.diygift.selector.GiftSelector
import module.app.core.databinding.ItemDiyGiftBinding

/**
 * A gift tile of the DIY lists: picture, name and, for a market gift, its price; the tile the
 * selector holds shows as selected, and a tap selects the gift.
 */
class GiftItemBinder(private val selector: GiftSelector) :
    ItemViewBinder<GiftCategory<*>, BindingViewHolder<ItemDiyGiftBinding>>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ItemDiyGiftBinding> =
        BindingViewHolder(ItemDiyGiftBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<ItemDiyGiftBinding>, item: GiftCategory<*>) {
        val binding = holder.binding
        binding.giftIcon.setImageURI(item.imageUrl)
        binding.giftName.text = item.name
        if (item is GiftListItem) {
            binding.giftPrice.visibility = View.VISIBLE
            binding.giftPrice.text = item.price.toString()
        } else {
            binding.giftPrice.visibility = View.GONE
        }
        binding.root.isSelected = selector.isGiftSelected(item)
        binding.root.setOnClickListener { selector.selectGift(item) }
    }
}
