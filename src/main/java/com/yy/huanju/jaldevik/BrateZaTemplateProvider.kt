package com.yy.huanju.jaldevik

import com.yy.huanju.jaldevik.template.base.BaseJaldeVikTemplate
import com.yy.huanju.jaldevik.template.brateza.BrateZaTemplate

object BrateZaTemplateProvider : () -> BaseJaldeVikTemplate<*, *> {
    /**
     * Each call yields a new BrateZaTemplate, so no instance is shared.
     */
    override fun invoke(): BaseJaldeVikTemplate<*, *> = BrateZaTemplate()
}
