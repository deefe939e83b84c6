/*
 * Supplies a fresh LiveVideoTemplate as a BaseJaldeVikTemplate each time the provider is invoked.
 */
package com.yy.huanju.jaldevik

import com.yy.huanju.livevideo.LiveVideoTemplate
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikTemplate

object LiveVideoTemplateProvider : () -> BaseJaldeVikTemplate<*, *> {
    override fun invoke(): BaseJaldeVikTemplate<*, *> {
        return LiveVideoTemplate()
    }
}
