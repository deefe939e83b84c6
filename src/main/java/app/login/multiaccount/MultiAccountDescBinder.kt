/*
 * Binds the description row of the account-switch list, hiding its text while the view model is in
 * edit mode and showing it otherwise. Each holder keeps a DisposableContainer in its root tag from
 * onCreateViewHolder; binding clears it before subscribing to the edit state and recycling clears
 * it, so only the current binding's subscription stays live.
 */
package app.login.multiaccount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.TextOnlyBinding2
import com.yy.huanju.loginNew.multiaccount.SwitchAccountViewModel
import dora.voice.changer.R
import app.list.adapter.BindingViewHolder
import app.lifecycle.dispose.DisposableContainer
import app.apm.util.AppUtils2

class MultiAccountDescBinder(val viewModel: SwitchAccountViewModel) : com.drakeet.multitype.ItemViewBinder<AccountConstantsHolder, BindingViewHolder<TextOnlyBinding2>>() {
    override fun onBindViewHolder(holder: BindingViewHolder<TextOnlyBinding2>, item: AccountConstantsHolder) {
        val composite = holder.itemView.tag as DisposableContainer
        // Clearing first stops a rebind of the same holder from stacking a second observer on the
        // edit state.
        composite.disposeAndReset()
        with(holder.binding) {
            val disposable = AppUtils2.observeDisposable(viewModel.editState) { isEditing: Boolean ->
                holder.binding.desc.visibility = if (isEditing) View.GONE else View.VISIBLE
            }
            AppUtils2.addTo(disposable, composite)
        }
    }

    override fun onViewRecycled(holder: BindingViewHolder<TextOnlyBinding2>) {
        (holder.itemView.tag as? DisposableContainer)?.disposeAndReset()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<TextOnlyBinding2> {
        val root: View = inflater.inflate(R.layout.pf, parent, false)
        val binding = TextOnlyBinding2.bind(root)
        // The container lives as long as the view, across all of its binds.
        root.tag = DisposableContainer()
        return BindingViewHolder(binding)
    }
}

/** The description: the text view the binding finds by id. */
private val TextOnlyBinding2.desc: android.widget.TextView
    get() = rootView.findViewById(R.id.topic_text)
