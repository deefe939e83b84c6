/*
 * Binds footer rows for a multitype list: each row is inflated into a binding holder, and on bind
 * its height and text come from a ListFooterData item.
 */
package app.ixrilio.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.BindingViewHolder
import app.ui.binding.TextRowBinding2
import dora.voice.changer.R
import com.drakeet.multitype.ItemViewBinder

class ListFooterAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.yz, parent, false)
        return BindingViewHolder(TextRowBinding2.bind(view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw if this binder receives another holder type or an item that is not
        // ListFooterData.
        holder as BindingViewHolder<TextRowBinding2>; val binding = holder.binding
        item as ListFooterData; val lp = binding.root.layoutParams
        lp.height = item.viewHeight; binding.root.layoutParams = lp
        binding.textView.text = item.tips
    }
}
