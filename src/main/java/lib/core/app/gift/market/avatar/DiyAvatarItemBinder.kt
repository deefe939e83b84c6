package lib.core.app.gift.market.avatar

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.adapter.BindingViewHolder
import com.drakeet.multitype.ItemViewBinder
import lib.core.app.databinding.ItemDiyAvatarBinding
import main.app.module.diygift.option.avatar.AvatarSelector
import main.app.module.diygift.option.avatar.DiyAvatarItem

/** The custom avatar tile of the DIY market: the user's photo and its price; a tap selects it. */
class DiyAvatarItemBinder(private val selector: AvatarSelector) :
    ItemViewBinder<DiyAvatarItem, BindingViewHolder<ItemDiyAvatarBinding>>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ItemDiyAvatarBinding> =
        BindingViewHolder(ItemDiyAvatarBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<ItemDiyAvatarBinding>, item: DiyAvatarItem) {
        val binding = holder.binding
        binding.avatarIcon.setImageURI(item.imageUrl)
        binding.avatarPrice.text = item.price.toString()
        binding.root.isSelected = selector.isAvatarSelected(item)
        binding.root.setOnClickListener { selector.selectAvatar(item) }
    }
}
