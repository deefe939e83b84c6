package com.yy.huanju.jaldevik

import com.yy.huanju.jaldevik.config.jaldevik.two.TwoJaldeVikTemplate
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikTemplate

object TwoJaldeVikTemplateProvider : () -> BaseJaldeVikTemplate<*, *> {
    /**
     * Returns a new TwoJaldeVikTemplate on every invocation; nothing is cached here.
     */
    override fun invoke(): BaseJaldeVikTemplate<*, *> {
        return TwoJaldeVikTemplate()
    }
}
