/*
 * Handles the result of deleting a moment. The code always goes to deleteResCode. On 200 the
 * moment is removed if present, the date-header flags are recomputed and the list is republished.
 * Other codes are only logged.
 */
package com.yy.huanju.moment.contactmoment

import app.logging.Logger

/**
 * 删除朋友圈回调
 */

class DeleteMomentCallback(private val viewModel: ContactMomentViewModel,
                           private val momentId: Long): (Int) -> Unit {

    override fun invoke(resCode: Int) {
        viewModel.deleteResCode.setValue(resCode)
        if (resCode == 200) {
            val index = viewModel.momentList.indexOfFirst { it.momentId == momentId }
            if (viewModel.momentList.indexOfFirst { it.momentId == momentId } != -1) {
                viewModel.momentList.removeAt(index)
                viewModel.refreshDateVisibility()
                viewModel.momentListData.setValue(viewModel.momentList)
            }
        } else {
            Logger.error("ContactMomentViewModel", "deleteMoment failed resCode = $resCode")
        }
    }

}
