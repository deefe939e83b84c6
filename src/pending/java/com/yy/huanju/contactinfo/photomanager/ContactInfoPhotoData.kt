package com.yy.huanju.contactinfo.photomanager

import com.yy.huanju.contact.AlbumParser
import com.yy.huanju.widget.recyclerview.BaseItemData
import dora.voice.changer.R

data class ContactInfoPhotoData(
        val info: AlbumParser.AlbumInfo.AlbumUrl
) : BaseItemData {
    override fun getItemType(): Int
        = TYPE

    companion object {
        /**
         * The layout resource id also serves as the view type.
         */
        @JvmField
        val TYPE = R.layout.t2
    }

}
