/*
 * Reports whether the love template counts as closed: true when it is not open, otherwise true
 * only if the data source's current state has 0 as its first element; a null state gives false.
 */
package com.yy.huanju.chatroom.tag.impl

import app.service.ServiceLocator
import app.template.service.TemplateDataSource

/**
 * 检查LoveTemplate的关闭延时任务
 *
 * @return Boolean 如果关闭成功
 */
suspend fun loveTemplateCloseDeferred(isLoveTemplateOpen: Boolean): Boolean {
    // 未开启时视为已关闭(返回true),取不到服务时返回false
    if (!isLoveTemplateOpen) return true
    val templateDataSource = ServiceLocator.getService(TemplateDataSource::class.java) ?: return false
    val currentState = templateDataSource.getCurrentState()
    return currentState?.run {
        currentState.first.toInt() == 0
    } ?: false
}
