// Stand-in for androidx.viewbinding.ViewBinding (AndroidX view binding; served only by Google's Maven): the root view of a binding.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
