/*
 * Function1 adapter that stores a list's selected tags under its config id in the board's
 * selectedTagMap, then refreshes the board title and notifies outSelectListener.
 */
package com.yy.huanju.contactinfo.tag.common

import app.tag.TitleConfig

class TagListUpdateCallback(private val board: PersonalTagBoard,
                            private val tagConfig: PersonalTagList.TagConfig,
                            private val titleConfig: TitleConfig?) : Function1<List<String>, Unit> {

    override fun invoke(selectedList: List<String>) {
        board.selectedTagMap[tagConfig.id] = selectedList
        board.updateTitle(titleConfig)
        board.outSelectListener?.invoke()
    }

}
