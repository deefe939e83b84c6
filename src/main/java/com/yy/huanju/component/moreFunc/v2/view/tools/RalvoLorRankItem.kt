/*
 * A more-functions menu item whose label toggles between hiding and showing a rank list, backed by
 * a view model scoped to the host dialog fragment. The first label comes from the current info's
 * reserved map, and later labels come from the view model's loadingData. A click reads the current
 * label to decide which switch request to send.
 */
package com.yy.huanju.component.moreFunc.v2.view.tools

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.yy.huanju.component.moreFunc.v2.view.MoreFuncItem
import com.yy.huanju.component.moreFunc.v2.viewmodel.RalvoLorRankItemViewModel
import com.yy.huanju.ralvolor.RalvolorUtils
import app.helper.observeToastText
import dora.voice.changer.R
import app.logging.Logger
import app.apm.util.AppUtils2 as AppUtils
import app.util.toIntOrDefault
import sg.bigo.core.base.BaseActivity
import kotlin.LazyThreadSafetyMode

@SuppressLint("ViewConstructor")
class RalvoLorRankItem(
    val fragment: DialogFragment,
    val baseActivity: BaseActivity<*, *>
) : MoreFuncItem(baseActivity, null, 0, false) {

    /**
     * The view model is created lazily without synchronization, and its first access happens in
     * init below.
     */
    private val ralvoLorRankViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(fragment).get(RalvoLorRankItemViewModel::class.java)
    }
    private val mRalvoLorRankItemViewModel: RalvoLorRankItemViewModel
        get() {
            return ralvoLorRankViewModel
        }


    init {

        //初始化隐藏展开排行榜
        val info = RalvolorUtils.currentRalvolorInfo
        val map = info?.reserved
        val temp = map?.get("rank_list_switch")
        // If the info, the map or the key is missing, the rank counts as closed. Only a value read
        // as 1 shows the hide label; for example "1" gives 1, while "2" or an unparsable value
        // gives the show label.
        val open = if (info == null || map == null || temp == null) {
            0
        } else {
            temp.toIntOrDefault(0)
        }
        setRankText(open == 1)
        binding.ivIcon.background = AppUtils.getDrawable(R.drawable.a4z)
        binding.root.setOnClickListener(onClickListener)
        //监听是更新文案
        mRalvoLorRankItemViewModel.loadingData.observeWithLifecycle(fragment.viewLifecycleOwner, {
            setRankText(it)
        })

        mRalvoLorRankItemViewModel.toastMessage.observeToastText(fragment.viewLifecycleOwner)
    }

    /**
     * true means the rank is shown, so the label offers to hide it (ko); false offers to show it
     * (kp).
     */
    fun setRankText(display: Boolean) {
        if (display) {//已经展开点击按钮隐藏
            text = AppUtils.getString(R.string.ko)
        } else {//展开点击就展开
            text = AppUtils.getString(R.string.kp)
        }
    }

    override fun getId(): Int = R.id.more_func_tool_room_ralvolor_rank

    /**
     * The request is chosen by comparing the label with freshly loaded strings: ko sends 0 and kp
     * sends 1. Any other label only writes a log line.
     */
    private fun onRankClick(item: RalvoLorRankItem, view: View) {
        if (item.text == AppUtils.getString(R.string.ko)) {
            //隐藏排行榜
            item.mRalvoLorRankItemViewModel.switchRoomOwnerNumeric(0)
        } else if (item.text == AppUtils.getString(R.string.kp)) {
            item.mRalvoLorRankItemViewModel.switchRoomOwnerNumeric(1)
        } else {
            Logger.e("RalvoLorRankItem", "do nothing")

        }
    }

    /**
     * A new listener is built each time this property is read; init reads it once.
     */
    val onClickListener: View.OnClickListener
        get() = View.OnClickListener{ view ->
            onRankClick(this, view)
        }
}
