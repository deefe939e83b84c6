package app.veltenor.tagselect

import com.yy.huanju.veltenor.view.VelteNorPageFragment

/**
 * Re-evaluates the page's start button; posted after a tag selection changes.
 */
class CheckButtonTask(private val fragment: VelteNorPageFragment) : Runnable {
    override fun run() {
        fragment.checkButtonEnable()
    }
}
