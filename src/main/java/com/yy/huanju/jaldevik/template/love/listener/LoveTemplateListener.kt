package com.yy.huanju.jaldevik.template.love.listener

/**
 * Published through the event center when the love template closes; every registered observer
 * implementing it hears [onLoveTemplateClosed].
 */
interface LoveTemplateListener {
    fun onLoveTemplateClosed()
}
