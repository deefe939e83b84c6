package module.app.core.diygift.skin.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.list.adapter.BindingViewHolder
import com.drakeet.multitype.ItemViewBinder
import dora.voice.changer.R
import main.app.module.diygift.option.skin.SkinCategory
import main.app.module.diygift.option.skin.SkinSelector
import module.app.core.databinding.ItemSkinBinding

/** The default-skin tile of the DIY market (the gift's own look, free); a tap selects it. */
class SkinCategoryBinder(private val selector: SkinSelector) :
    ItemViewBinder<SkinCategory, BindingViewHolder<ItemSkinBinding>>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ItemSkinBinding> =
        BindingViewHolder(ItemSkinBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<ItemSkinBinding>, item: SkinCategory) {
        val binding = holder.binding
        binding.skinName.setText(R.string.diy_gift_default_skin)
        binding.skinPrice.visibility = View.GONE
        binding.root.isSelected = selector.isSkinSelected(item)
        binding.root.setOnClickListener { selector.selectSkin(item) }
    }
}
