/*
 * List item holding one reward with its day's sign-in state; its view type is the layout id
 * R.layout.qb.
 */
package com.yy.huanju.rewardsystem.listitem

import com.yy.huanju.widget.recyclerview.BaseItemData

import dora.voice.changer.R

data class RewardSingleData(

    val extraData : RewardExtraData,

    val rewardData : RewardRawData,

) : BaseItemData {

    companion object {

        const val TYPE = R.layout.qb

    }

    override fun getItemType(): Int = TYPE

}
