/*
 * Dialog window for WebViewDialog that sends back-key releases and unconsumed touch releases to
 * notifyCloseWebView instead of closing itself, so the web page can handle closing first.
 */
package com.yy.huanju.webcomponent

import android.app.Dialog
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity

class CancelableDialog(activity: FragmentActivity,private val webViewDialog: WebViewDialog) : Dialog(activity) {

    override fun onBackPressed() {
        // The default back handling runs only while the owning fragment allows outside
        // cancellation.
        if (webViewDialog.canceledOnTouchOutside) {
            super.onBackPressed()
        }
    }

    //监听关闭键
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //关闭对话框
            webViewDialog.notifyCloseWebView()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches that no view consumed arrive here, and notifyCloseWebView ignores them while
        // canceledOnTouchOutside is false.
        if (event.action == MotionEvent.ACTION_UP) {
            // we need to close the dialog manually (only when user click the outside window)
            webViewDialog.notifyCloseWebView()
        }
        return super.onTouchEvent(event)
    }
}
