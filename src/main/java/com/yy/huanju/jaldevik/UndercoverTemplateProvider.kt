/*
 * Supplies a fresh UndercoverTemplate as a BaseJaldeVikTemplate whenever the provider is invoked.
 */
package com.yy.huanju.jaldevik

import com.yy.huanju.jaldevik.template.base.BaseJaldeVikTemplate
import com.yy.huanju.undercover.jaldevik.UndercoverTemplate

object UndercoverTemplateProvider : () -> BaseJaldeVikTemplate<*, *> {
    override fun invoke(): BaseJaldeVikTemplate<*, *> = UndercoverTemplate()
}
