package com.yy.huanju.commonView

/**
 * Bottom dialog that leaves the screen behind it undimmed.
 */
abstract class NoDimBottomWrapDialogFragment : BottomWrapDialogFragment() {
    override var dimAmount: Float = 0f
}
