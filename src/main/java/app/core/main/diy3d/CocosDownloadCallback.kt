package app.core.main.diy3d

import app.core.ui.diygift.CocosState
import app.logging.Logger
import com.yy.huanju.diy3dgift.Diy3dGiftViewModel
import sdk.platform.cocos.core.CocosSoLoader

/** The Cocos engine library's download for the 3D gift panel: ready when it arrived, failed otherwise. */
class CocosDownloadCallback(private val viewModel: Diy3dGiftViewModel) : CocosSoLoader.DownloadListener {
    override fun onComplete(success: Boolean) {
        Logger.info("Diy3dGiftViewModel", "cocos so download complete: $success")
        viewModel.postValue(viewModel.cocosStateLiveData, if (success) CocosState.Ready else CocosState.Failed)
    }

    override fun onProgress(current: Int, total: Int) = Unit
}
