package app.core.main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dora.voice.changer.R

/** The views of R.layout.store_house that its screen uses. */
class StoreHouseBinding(private val rootView: android.widget.LinearLayout, val diy3dGiftTabLayout: android.widget.LinearLayout, val tabStoreGift: android.widget.TextView, val tabDiyRecord: android.widget.TextView, val diy3dGiftMicUserList: com.yy.huanju.gift.boardv2.view.SendGiftUserListView, val diy3dGiftRecycleView: androidx.recyclerview.widget.RecyclerView, val diy2dGiftListEmptyImg: android.widget.ImageView, val diy2dGiftListEmptyTx: android.widget.TextView, val diy3DGiftMainBtn: android.widget.LinearLayout, val diy3DGiftMainTx: android.widget.TextView, val diy3DGiftSubTx: android.widget.TextView) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): StoreHouseBinding =
            bind(inflater.inflate(R.layout.store_house, parent, attachToParent))

        @JvmStatic
        fun bind(view: View): StoreHouseBinding = StoreHouseBinding(view as android.widget.LinearLayout, view.findViewById(R.id.diy3dGiftTabLayout), view.findViewById(R.id.tab_store_gift), view.findViewById(R.id.tab_diy_record), view.findViewById(R.id.diy3dGiftMicUserList), view.findViewById(R.id.diy3dGiftRecycleView), view.findViewById(R.id.diy2dGiftListEmptyImg), view.findViewById(R.id.diy2dGiftListEmptyTx), view.findViewById(R.id.diy3DGiftMainBtn), view.findViewById(R.id.diy3DGiftMainTx), view.findViewById(R.id.diy3DGiftSubTx))
    }
}
