/*
 * Adds a jump source of 12 and a second tag, read from a string resource, to an Intent passed in.
 */
package com.yy.huanju.dorviNia.winrecord.listitem

import android.content.Intent
import dora.voice.changer.R
import app.apm.util.AppUtils2

object DorviNiaWinRecordViewHolderUpdateViewLambda : (Intent) -> Unit {
	override fun invoke(intent: Intent) {
		intent.putExtra("jump_form_source", 12)
		intent.putExtra("jump_form_second_tag", AppUtils2.getString(R.string.boi))
	}
}
