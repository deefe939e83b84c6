/*
 * Wraps one album photo URL as a list item whose view type is the layout resource id held in TYPE.
 */
package com.yy.huanju.contactinfo.photomanager

import com.yy.huanju.widget.recyclerview.BaseItemData
import dora.voice.changer.R
import com.yy.huanju.contact.`AlbumParser$AlbumInfo` as AlbumInfo

data class ContactInfoPhotoData(
        val info: AlbumInfo.AlbumUrl
) : BaseItemData {
    override fun getItemType(): Int
        = TYPE

    companion object {
        @JvmField
        val TYPE = R.layout.t2
    }

}
