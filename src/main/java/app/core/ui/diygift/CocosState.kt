package app.core.ui.diygift

/** State of the cocos engine that renders 3D gifts. */
sealed class CocosState {
    object Loading : CocosState()
    object Ready : CocosState()
    object Failed : CocosState()
    object Stopped : CocosState()
}
