package com.yy.huanju.component.moreFunc.v2.viewmodel

import androidx.lifecycle.viewModelScope
import app.lifecycle.viewmodel.SafeLiveData
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import kotlinx.coroutines.launch

/**
 * The live video item of the more-functions panel: titleData carries the dialog the item's click
 * leads to, and closing the live video template publishes true on visibilityData, which closes
 * the panel.
 */
class LiveVideoItemViewModel : BaseViewModel() {
    val titleData = SafeLiveData<String>()
    val visibilityData = PublishLiveData<Boolean>()

    fun closeTemplate() {
        viewModelScope.launch { CloseTemplateAction(this@LiveVideoItemViewModel).run() }
    }
}
