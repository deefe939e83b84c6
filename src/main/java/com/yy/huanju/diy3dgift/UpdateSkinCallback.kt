/*
 * Reports a gift's HelloCocosView outcome as a stat with action 5, the skin id as "sid" (0 when
 * null) and the result.
 */
package com.yy.huanju.diy3dgift

class UpdateSkinCallback(private val view: HelloCocosView, private val giftId: Int, private val skinId: Int?) : (Boolean) -> Unit {

  override fun invoke(value: Boolean) {
    view.buildStat(giftId).let {
      it.setAction(5.toString())
            it.put("sid", (skinId ?: 0).toString())
      it.setResult(it, value)
      it.report()
    }
  }
}
