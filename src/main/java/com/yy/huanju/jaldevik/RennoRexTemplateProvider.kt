package com.yy.huanju.jaldevik

import com.yy.huanju.jaldevik.template.base.BaseJaldeVikTemplate
import com.yy.huanju.rennorex.jaldevik.RennoRexTemplate

object RennoRexTemplateProvider : () -> BaseJaldeVikTemplate<*, *> {
    /**
     * Each call builds a new RennoRexTemplate; callers never share one.
     */
    override fun invoke(): BaseJaldeVikTemplate<*, *> = RennoRexTemplate()
}
