package com.yy.huanju.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.lifecycle.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The personal-recommendation switch page; resultData tells whether the last change was accepted.
 */
class RecommendSwitchViewModel : BaseViewModel() {
    val resultData = MutableLiveData<Boolean>()

    /** Sends the change; isOpen is the state shown before the tap. */
    fun switch(isOpen: Boolean) {
        viewModelScope.launch { requestSwitch(isOpen) }
    }
}
