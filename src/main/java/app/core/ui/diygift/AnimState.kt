package app.core.ui.diygift

/** State of the 3D gift animation shown in the cocos view. */
sealed class AnimState {
    object Idle : AnimState()
    object Loading : AnimState()
    object Loaded : AnimState()
    object LoadFailed : AnimState()
    object Playing : AnimState()
    object PlayFailed : AnimState()
    object Stopped : AnimState()
    object Failed : AnimState()
    object Unavailable : AnimState()
}
