/*
 * Supplies a fresh VoiceLiveTemplate as a BaseJaldeVikTemplate whenever the provider is invoked.
 */
package com.yy.huanju.jaldevik

import com.yy.huanju.jaldevik.template.base.BaseJaldeVikTemplate
import com.yy.huanju.voicelive.jaldevik.VoiceLiveTemplate

object VoiceLiveTemplateProvider : () -> BaseJaldeVikTemplate<*, *> {
    override fun invoke(): BaseJaldeVikTemplate<*, *> = VoiceLiveTemplate()
}
