/*
 * List item that pairs one day's sign-in state with a normal reward and an extra reward;
 * getItemType returns the layout id TYPE as its view type.
 */
package com.yy.huanju.rewardsystem.listitem

import com.yy.huanju.widget.recyclerview.BaseItemData

import dora.voice.changer.R

data class RewardDoubleData(

    val extraData : RewardExtraData,

    val normalReward : RewardRawData,

    val extraReward : RewardRawData,

) : BaseItemData {

    companion object {

        const val TYPE = R.layout.qa

    }

    override fun getItemType(): Int = TYPE

}
