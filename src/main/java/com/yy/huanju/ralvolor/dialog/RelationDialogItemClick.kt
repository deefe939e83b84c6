/*
 * Handles a click on a relation row's button, sending a relation-status change through the row's
 * dialog view model only when the button shows one specific label.
 */
package com.yy.huanju.ralvolor.dialog

import app.ralvolor.relation.model.RelationDialogArgs
import app.ui.binding.ItemRalvolorRelationBinding
import app.apm.util.AppUtils2
import app.list.adapter.BindingViewHolder
import dora.voice.changer.R

class RelationDialogItemClick(
        private val holder: BindingViewHolder<ItemRalvolorRelationBinding>,
        private val item: RelationDialogArgs)
    : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // Any other label makes the click do nothing.
        if (holder.binding.btn.text == AppUtils2.getString2(R.string.x_)) {
            item.dialogViewModel.changeRelationStatusReq(item.uid, item.relationData.uidPeer, 1, item.relationData.relationId, item.relationData.peerFront)
        }
    }
}
