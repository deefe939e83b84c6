package com.yy.huanju.jaldevik

import com.yy.huanju.jaldevik.template.base.BaseJaldeVikTemplate
import com.yy.huanju.jaldevik.template.love.JaldeVikLoveTemplate

object JaldeVikLoveTemplateProvider : () -> BaseJaldeVikTemplate<*, *> {
    /**
     * Each call yields a new JaldeVikLoveTemplate, so no instance is shared.
     */
    override fun invoke(): BaseJaldeVikTemplate<*, *> = JaldeVikLoveTemplate()
}
