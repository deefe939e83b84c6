package lib.core.app.gift.market.avatar

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.adapter.BindingViewHolder
import com.drakeet.multitype.ItemViewBinder
import dora.voice.changer.R
import lib.core.app.databinding.ItemDiyAvatarBinding
import main.app.module.diygift.option.avatar.AvatarSelector
import main.app.module.diygift.option.avatar.DiyAvatarTypeA

/** The no-avatar tile of the DIY market (the gift without the user's photo, free); a tap selects it. */
class DiyAvatarExtraBinder(private val selector: AvatarSelector) :
    ItemViewBinder<DiyAvatarTypeA, BindingViewHolder<ItemDiyAvatarBinding>>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ItemDiyAvatarBinding> =
        BindingViewHolder(ItemDiyAvatarBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<ItemDiyAvatarBinding>, item: DiyAvatarTypeA) {
        val binding = holder.binding
        binding.avatarPrice.setText(R.string.diy_gift_no_avatar)
        binding.root.isSelected = selector.isAvatarSelected(item)
        binding.root.setOnClickListener { selector.selectAvatar(item) }
    }
}
