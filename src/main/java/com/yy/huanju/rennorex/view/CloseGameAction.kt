/*
 * A no-argument function object that asks the component's view model to close the game.
 */
package com.yy.huanju.rennorex.view

class CloseGameAction(private val mComponent: RennoRexAreaViewComponent): () -> Unit {
    override fun invoke() {
        mComponent.viewModel.closeGame()
    }
}
