package com.yy.huanju.mainpage.party

import androidx.recyclerview.widget.GridLayoutManager
import com.yy.huanju.mainpage.gametab.model.FunctionBlockItem

class FirstItemSpanSizeLookup(private val items : List<FunctionBlockItem>) : GridLayoutManager.SpanSizeLookup(){
    override fun getSpanSize(position : Int) : Int {
        // with three or more items the first one spans two columns
        return if (items.size >= 3 && position == 0) {
            2
        } else {
            1
        }
    }
}
