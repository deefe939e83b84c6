/*
 * Loads the interaction list without forcing a refresh, then builds rows using the current
 * selectedIndex.
 */
package com.yy.huanju.interaction.interactionlist

import com.yy.huanju.interaction.service.InteractionRepository

suspend fun InteractionViewModel.initData() {
    val interactItems = InteractionRepository.getInteractionList(needForceRefresh = false)
    buildItemList(interactItems)
}
