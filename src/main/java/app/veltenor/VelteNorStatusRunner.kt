/*
 * Passes the manager's game status, read when run, back to its handler, and does nothing while it
 * is null.
 */
package app.veltenor

import com.yy.huanju.veltenor.VelteNorManager

/**
 * 重新处理管理器当前的游戏状态
 */
class VelteNorStatusRunner(
    val manager: VelteNorManager
) : Runnable {

    override fun run() {
        val gameStatus = manager.getGameStatus()
        if (gameStatus != null) {
            manager.handleGameStatus(gameStatus)
        }
    }
}
