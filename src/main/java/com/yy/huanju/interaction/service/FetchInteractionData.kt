/*
 * Coroutine-scope entry point that delegates straight to the repository's pull-and-update.
 */
package com.yy.huanju.interaction.service

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.fetchInteractionData() =
    InteractionRepository.pullAndUpdateInteraction()
