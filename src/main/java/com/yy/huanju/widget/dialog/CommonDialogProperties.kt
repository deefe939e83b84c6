package com.yy.huanju.widget.dialog

/**
 * The window settings of CommonDialogFragment as Kotlin properties, so that Kotlin dialogs can
 * `override var` them; CommonDialogFragment implements them with its getters and setters.
 */
abstract class CommonDialogProperties : SafeDialogFragment() {
    abstract var width: Int
    abstract var height: Int
    abstract var gravity: Int
    abstract var dimAmount: Float
    abstract var isCanceledOnTouchOutSide: Boolean
    abstract var yOffset: Int
    abstract var isInterceptBack: Boolean
}
