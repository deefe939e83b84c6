/*
 * A single Observer class serves four LiveData streams of StoreHouseFragment, picked by the type
 * code given at construction. Code 0 swaps the list adapter for the tab, 1 shows or hides the
 * empty view, and 2 and 3 format the store and DIY totals into the tab labels. It writes to the
 * fragment's views, so it must only fire after the layout is bound.
 */
package com.yy.huanju.diy3dgift.storehouse.view

import androidx.lifecycle.Observer
import dora.voice.changer.R
import app.apm.util.AppUtils2 as ResourceUtils

class StoreHouseObserver<T>(private val type: Int, private val owner: StoreHouseFragment) : Observer<T> {
    override fun onChanged(it: T) {
        when(type) {
            0 -> {
                val tabType = it as Int?
                owner.layout.diy3dGiftRecycleView.clearOnScrollListeners()
                when (tabType) {
                    1 -> {
                        owner.layout.diy3dGiftRecycleView.adapter = owner.storeAdapter
                        owner.layout.diy3dGiftRecycleView.addOnScrollListener(owner.storeGiftListScrollListener)
                    }
                    2 -> {
                        owner.layout.diy3dGiftRecycleView.adapter = owner.giftDiyRecordAdapter
                    }
                    else -> {
                        owner.layout.diy3dGiftRecycleView.adapter = null
                    }
                }
            }
            1 -> {
                // Cast to a non-null Int, so a null value throws here.
                val emptyType = it as Int
                owner.showEmptyView(emptyType > 0,
                    when (emptyType) {
                        1 -> {
                            ResourceUtils.res2String(R.string.xq)
                        }
                        2 -> {
                            ResourceUtils.res2String(R.string.xn)
                        }
                        else -> {
                            null
                        }
                    }
                )
            }
            2 -> {
                owner.layout.tabStoreGift.text = ResourceUtils.res2FormatString(R.string.bse, it as Int?)
            }
            3 -> {
                owner.layout.tabDiyRecord.text = ResourceUtils.res2FormatString(R.string.xm, it as Int?)
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
