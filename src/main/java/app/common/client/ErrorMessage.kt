package app.common.client

import android.content.Context
import dora.voice.changer.R

/** The generic failure text for a result code (the "failed, code %d" text the callers toast). */
fun getErrorMessage(context: Context, code: Int): String = context.getString(R.string.a3f, code)
