/*
 * Asks HighlightMomentService in viewModelScope to change a highlight's visibility, then stores
 * the new value in visibleLiveData.
 */
package com.yy.huanju.highlightmoment.detail

import androidx.lifecycle.viewModelScope
import highlight.HighlightMomentService
import kotlinx.coroutines.launch
import app.service.ServiceLocator

/**
 * 设置是否展示
 */
fun HighlightMomentDetailViewModel.setHighlightVisible(highlightId: Int, isVisible: Int) {
    viewModelScope.launch {
        val res = ServiceLocator.get(
            HighlightMomentService::class.java
        )?.setHighlightVisible(highlightId, isVisible)
        // A missing service or a nonzero rescode leaves visibleLiveData unchanged.
        if (res != null && res.rescode == 0) {
            visibleLiveData.value = isVisible
        }
    }
}
