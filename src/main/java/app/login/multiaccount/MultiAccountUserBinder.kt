/*
 * Binds one saved account row in the account-switch list: avatar, nickname, formatted id, a delete
 * control and a tap that switches to that account. The root tag holds a DisposableContainer made
 * in onCreateViewHolder, emptied on each bind and on recycle, so only the current row's edit-state
 * subscription runs; the delete control is visible only while editing.
 */
package app.login.multiaccount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.AccountUserBinding
import app.extension.clickWithFrequencyCheck
import com.yy.huanju.loginNew.multiaccount.SwitchAccountViewModel
import dora.voice.changer.R
import app.list.adapter.BindingViewHolder
import app.lifecycle.dispose.DisposableContainer
import app.apm.util.AppUtils2

class MultiAccountUserBinder(@JvmField val viewModel: SwitchAccountViewModel) : com.drakeet.multitype.ItemViewBinder<AccountBean, BindingViewHolder<AccountUserBinding>>() {
    override fun onBindViewHolder(holder: BindingViewHolder<AccountUserBinding>, item: AccountBean) {
        val composite = holder.itemView.tag as DisposableContainer
        // This must run before the new subscription below, or the previous item's observer would
        // stay attached.
        composite.disposeAndReset()
        with(holder.binding) {
            this.avatar.setImageUrl(item.avatar)
            this.nickname.text = item.nickname
            this.helloId.text = AppUtils2.getFormattedString(R.string.ax7, item.id)
            // The listener is built on every bind with the current item, so a reused holder acts
            // on the account it now shows.
            this.delete.setOnClickListener(RemoveAccountClickListener(this@MultiAccountUserBinder, item))
            this.root.clickWithFrequencyCheck {
                viewModel.switchAccount(item)
            }
            val disposable = AppUtils2.observeDisposable(viewModel.editState) { isEditing: Boolean ->
                holder.binding.delete.visibility = if (isEditing) View.VISIBLE else View.GONE
            }
            AppUtils2.addTo(disposable, composite)
        }
    }

    override fun onViewRecycled(holder: BindingViewHolder<AccountUserBinding>) {
        (holder.itemView.tag as? DisposableContainer)?.disposeAndReset()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<AccountUserBinding> {
        val root: View = inflater.inflate(R.layout.pg, parent, false)
        val binding = AccountUserBinding.bind(root)
        root.tag = DisposableContainer()
        return BindingViewHolder(binding)
    }
}
