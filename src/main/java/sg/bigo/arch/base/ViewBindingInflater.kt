/*
 * Function object that builds a ViewBinding by reading the activity's LayoutInflater and passing
 * it to bindingInflater, repeating both steps on every invoke.
 */
package sg.bigo.arch.base

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

class ViewBindingInflater(
    private val activity: AppCompatActivity, private val bindingInflater: (LayoutInflater) -> ViewBinding
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val inflater = activity.layoutInflater
        return bindingInflater.invoke(inflater)
    }
}
