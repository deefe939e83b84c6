package com.yy.huanju.jaldevik

import com.yy.huanju.ralvolor.jaldevik.RalvolorTemplate
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikTemplate

/**
 * Each call builds a new RalvolorTemplate, so no template state is shared.
 */
object RalvolorTemplateProvider : () -> BaseJaldeVikTemplate<*, *> {
    override fun invoke(): BaseJaldeVikTemplate<*, *> = RalvolorTemplate()
}
