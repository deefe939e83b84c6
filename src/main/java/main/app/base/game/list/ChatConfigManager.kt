package main.app.base.game.list

import android.content.Context
import app.core.AppState

/**
 * The chat config's game-list option: whether the game list is in recommended order, set from the
 * developer options and kept in the "chat_config" preferences (the list reads it when it refreshes).
 */
class ChatConfigManager private constructor() {

    companion object {
        @JvmStatic
        val instance by lazy { ChatConfigManager() }
    }

    fun setGameListRecOption(recommend: Boolean) {
        AppState.getContext().getSharedPreferences("chat_config", Context.MODE_PRIVATE).edit()
            .putBoolean("game_list_rec_option", recommend).apply()
    }
}
