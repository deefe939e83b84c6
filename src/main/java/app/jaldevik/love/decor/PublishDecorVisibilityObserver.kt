/*
 * Shows or hides decor.lovePublishDecor from a Boolean, using GONE when false. The check after it
 * reads the view's resulting visibility, and when visible it posts an ExpandTouchDelegateRunnable
 * with 5 dp to the parent, so it runs later on the parent's message queue.
 */
package app.jaldevik.love.decor

import android.view.View
import androidx.lifecycle.Observer
import app.apm.util.AppUtils2
import app.download2.DeviceUtils
import com.yy.huanju.jaldevik.template.love.decoration.LovePublishDecor

class PublishDecorVisibilityObserver(private val decor: LovePublishDecor) : Observer<Boolean> {

    override fun onChanged(isVisible: Boolean) {
        AppUtils2.setVisibilitySafe(
            decor.lovePublishDecor,
            if (isVisible) View.VISIBLE else View.GONE
        )

        // 按钮出现时，扩大触摸区域
        if (decor.lovePublishDecor.visibility == View.VISIBLE) {
            val publishView = decor.lovePublishDecor
            val expandSize = DeviceUtils.systemDpToPx(5)
            if (publishView != null) {
                val parentView = publishView.parent as View
                parentView.post(ExpandTouchDelegateRunnable(publishView, expandSize, parentView))
            }
        }
    }

}
