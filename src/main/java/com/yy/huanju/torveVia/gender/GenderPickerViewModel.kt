package com.yy.huanju.torveVia.gender

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.BaseViewModel
import com.yy.huanju.torveVia.matching.api.EMatchSource

/** The gender picker's state: the picked gender (1 male, 2 female, none before a pick) and the match source it was opened for. */
class GenderPickerViewModel : BaseViewModel() {
    val matchStatus: LiveData<Int> = MutableLiveData()
    var matchSource: EMatchSource? = null
}
