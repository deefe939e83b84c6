/*
 * Raises the loading flag, then creates the template.
 */
package com.yy.huanju.component.moreFunc.v2.viewmodel

suspend fun RalvoLorItemViewModel.createTemplateWithLoading() {
    boolLiveData.setValueSafely(true)
    this.createTemplateSuspend()
}
