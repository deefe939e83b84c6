/*
 * Reports a gift's HelloCocosView outcome as a stat with action 6 and the Boolean result.
 */
package com.yy.huanju.diy3dgift

class UpdateAvatarCallback(private val view: HelloCocosView, private val giftId: Int) : (Boolean) -> Unit {

  override fun invoke(value: Boolean) {
    view.buildStat(giftId).let {
      it.setAction(6.toString())
      it.setResult(it, value)
      it.report()
    }
  }
}
