/*
 * Reports a gift's HelloCocosView outcome as a stat with action 8 and the Boolean result.
 */
package com.yy.huanju.diy3dgift

class ChangeSignature1Callback(private val view: HelloCocosView, private val giftId: Int) : (Boolean) -> Unit {

  override fun invoke(value: Boolean) {
    view.buildStat(giftId).let {
      it.setAction(8.toString())
      it.setResult(it, value)
      it.report()
    }
  }
}
