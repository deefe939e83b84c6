package com.yy.huanju.jaldevik

import com.yy.huanju.jaldevik.config.jaldevik.five.FiveJaldeVikTemplate
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikTemplate

object FiveJaldeVikTemplateProvider : () -> BaseJaldeVikTemplate<*, *> {
    /**
     * Returns a new FiveJaldeVikTemplate on every invocation; nothing is cached here.
     */
    override fun invoke(): BaseJaldeVikTemplate<*, *> {
        return FiveJaldeVikTemplate()
    }
}
