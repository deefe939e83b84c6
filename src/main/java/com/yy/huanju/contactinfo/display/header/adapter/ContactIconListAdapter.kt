package com.yy.huanju.contactinfo.display.header.adapter

import app.contact.iconinfo.IconData
import app.service.ServiceLocator
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.huanju.component.gift.paintedgift.view.CommonSimpleAdapter
import com.yy.huanju.image.HelloImageView
import dora.voice.changer.R
import q.y.a.level.LevelProvider

/**
 * The badges of the profile header, one icon each: the noble icon, the level icon of the user's
 * level group, a medal's image.
 */
class ContactIconListAdapter : CommonSimpleAdapter<IconData, BaseViewHolder>(R.layout.contact_icon_list_item) {

    override fun convert(helper: BaseViewHolder, item: IconData) {
        val icon = helper.itemView.findViewById<HelloImageView>(R.id.iconImg)
        when (item.iconType) {
            IconType.NOBLE -> icon.setImageUrl(item.userNobleEntity?.iconUrl)
            IconType.HONOR -> item.userLevel?.let { level ->
                val resId = ServiceLocator.getService(LevelProvider::class.java)
                    ?.getLevelIconResId(level.userType, level.userLevel) ?: 0
                if (resId != 0) icon.setImageResource(resId)
            }
            IconType.PREMIUM -> icon.setImageUrl(item.premiumInfo?.img_url)
            else -> Unit
        }
    }
}
