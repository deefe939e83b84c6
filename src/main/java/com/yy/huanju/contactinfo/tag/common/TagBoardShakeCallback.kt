/*
 * Function0 adapter that shakes the given board's title when invoked.
 */
package com.yy.huanju.contactinfo.tag.common

class TagBoardShakeCallback(private val board: PersonalTagBoard) : Function0<Unit> {
    override fun invoke() {
        PersonalTagBoard.shakeTitle(board)
    }

}
