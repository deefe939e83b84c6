/*
 * Opens the contact card for the singer uid given at construction when an SVGA click area is
 * tapped.
 */
package com.yy.huanju.rennorex.view

import com.opensource.svgaplayer.SVGAClickAreaListener

class AvatarClickListener(private val mComponent: RennoRexAreaViewComponent, private val mCurrentSingUid: Int): SVGAClickAreaListener {
    override fun onClick(clickKey: String) {
        // Only the "avater" key reacts. It must match the key MicSuccessContactCallback registers.
        if (clickKey == "avater") {
            mComponent.showContactCard(mCurrentSingUid)
        }
    }

}
