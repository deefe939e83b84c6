/*
 * Closes the live video template, then publishes true to the view model's visibility data.
 */
package com.yy.huanju.component.moreFunc.v2.viewmodel

import com.yy.huanju.livevideo.LiveVideoUtils

/**
 * 关闭模板.
 * */
class CloseTemplateAction(private val viewModel: LiveVideoItemViewModel){

    suspend fun run() {
        LiveVideoUtils.closeTemplate()
        viewModel.visibilityData.publish(true)
    }
}
