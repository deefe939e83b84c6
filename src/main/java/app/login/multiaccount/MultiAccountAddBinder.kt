/*
 * Binds the add-account tile of the account-switch list. Each holder's root carries a
 * DisposableContainer created in onCreateViewHolder; binding empties it and then subscribes to the
 * view model's edit state, and recycling empties it again, so a reused holder never keeps an old
 * subscription. While editing, the add icon is disabled.
 */
package app.login.multiaccount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ImageOnlyBinding4
import com.yy.huanju.loginNew.multiaccount.SwitchAccountViewModel
import dora.voice.changer.R
import app.list.adapter.BindingViewHolder
import app.lifecycle.dispose.DisposableContainer
import app.apm.util.AppUtils2

class MultiAccountAddBinder(@JvmField val viewModel: SwitchAccountViewModel) : com.drakeet.multitype.ItemViewBinder<SwitchAccountPlaceholder, BindingViewHolder<ImageOnlyBinding4>>() {
    override fun onBindViewHolder(holder: BindingViewHolder<ImageOnlyBinding4>, item: SwitchAccountPlaceholder) {
        // The unchecked cast relies on onCreateViewHolder having set the tag.
        val composite = holder.itemView.tag as DisposableContainer
        composite.disposeAndReset()
        with(holder.binding) {
            addIcon.setOnClickListener(AddAccountClickListener(this@MultiAccountAddBinder))
            val disposable = AppUtils2.observeDisposable(viewModel.editState) { isEditing: Boolean ->
                holder.binding.addIcon.isEnabled = !isEditing
            }
            AppUtils2.addTo(disposable, composite)
        }
    }

    override fun onViewRecycled(holder: BindingViewHolder<ImageOnlyBinding4>) {
        (holder.itemView.tag as? DisposableContainer)?.disposeAndReset()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ImageOnlyBinding4> {
        val root: View = inflater.inflate(R.layout.pe, parent, false)
        val binding = ImageOnlyBinding4.bind(root)
        // The tag is set once per holder; onBindViewHolder and onViewRecycled both read it back.
        root.tag = DisposableContainer()
        return BindingViewHolder(binding)
    }

}

/** The add button: the image view the binding finds by id. */
private val ImageOnlyBinding4.addIcon: android.widget.ImageView
    get() = rootView.findViewById(R.id.badge_image)
