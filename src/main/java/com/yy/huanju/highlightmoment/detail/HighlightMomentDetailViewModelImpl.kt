package com.yy.huanju.highlightmoment.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the highlight detail page: the visible flag last confirmed by the server through
 * setHighlightVisible, observed by HighlightMomentDetailFragment.
 */
class HighlightMomentDetailViewModel : ViewModel() {
    val visibleLiveData = MutableLiveData<Int>()
}
