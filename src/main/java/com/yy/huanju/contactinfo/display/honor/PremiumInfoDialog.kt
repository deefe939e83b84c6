package com.yy.huanju.contactinfo.display.honor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.widget.dialog.SafeDialogFragment
import com.yy.sdk.module.gift.PremiumInfoV2
import dora.voice.changer.R

/** Shows one medal of the honor page: its image, name and description. */
class PremiumInfoDialog : SafeDialogFragment() {

    private var mPremiumInfoV2: PremiumInfoV2? = null

    fun setMPremiumInfoV2(info: PremiumInfoV2?) {
        mPremiumInfoV2 = info
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.contact_premium_info_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val info = mPremiumInfoV2 ?: return
        view.findViewById<HelloImageView>(R.id.premiumImg).setImageUrl(info.img_url)
        view.findViewById<TextView>(R.id.premiumName).text = info.p_name
        view.findViewById<TextView>(R.id.premiumContent).text = info.content
    }
}
