package sg.bigo.core.base;

import androidx.fragment.app.Fragment;

import service.plugin.Plugin;

/**
 * Fragment base of the status pages; T is the plugin type a page may work with, as the activity
 * base takes its presenter type.
 */
public abstract class BaseFragment<T extends Plugin> extends Fragment {
}
