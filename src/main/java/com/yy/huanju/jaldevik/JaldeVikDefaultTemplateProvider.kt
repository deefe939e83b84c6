package com.yy.huanju.jaldevik

import com.yy.huanju.jaldevik.template.base.BaseJaldeVikTemplate
import com.yy.huanju.jaldevik.template.chat.JaldeVikDefaultTemplate

object JaldeVikDefaultTemplateProvider : () -> BaseJaldeVikTemplate<*, *> {
    /**
     * Returns a new JaldeVikDefaultTemplate on every invocation; nothing is cached here.
     */
    override fun invoke(): BaseJaldeVikTemplate<*, *> {
        return JaldeVikDefaultTemplate()
    }
}
