package module.app.core.diygift.skin.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.list.adapter.BindingViewHolder
import com.drakeet.multitype.ItemViewBinder
import com.yy.huanju.diy3dgift.market.skinlist.SkinItemStateCallback
import main.app.module.diygift.option.skin.SkinListItem
import main.app.module.diygift.option.skin.SkinSelector
import module.app.core.databinding.ItemSkinBinding

/**
 * A skin tile of the DIY market: icon, name and price; the loading mark follows the skin's fetch
 * state while [owner] lives, and a tap selects the skin.
 */
class SkinItemViewBinder(private val selector: SkinSelector, private val owner: LifecycleOwner) :
    ItemViewBinder<SkinListItem, BindingViewHolder<ItemSkinBinding>>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ItemSkinBinding> =
        BindingViewHolder(ItemSkinBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<ItemSkinBinding>, item: SkinListItem) {
        val binding = holder.binding
        binding.skinIcon.setImageURI(item.icon)
        binding.skinName.text = item.name
        binding.skinPrice.text = item.price.toString()
        binding.root.isSelected = selector.isSkinSelected(item)
        binding.root.setOnClickListener { selector.selectSkin(item) }
        // A recycled row stops following the skin it showed before.
        @Suppress("UNCHECKED_CAST")
        (binding.root.tag as? Pair<LiveData<Byte>, Observer<Byte>>)?.let { it.first.removeObserver(it.second) }
        val callback = SkinItemStateCallback(binding)
        val observer = Observer<Byte> { callback(it) }
        item.loadState.observe(owner, observer)
        binding.root.tag = item.loadState to observer
    }
}
