package sg.bigo.core.base;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import service.component.ComponentHost;
import service.component.ComponentProvider;
import service.component.bus.Bus;
import service.component.registry.ComponentLocator;
import service.component.wrapper.Wrapper;

/**
 * Fragment that is a component host by default through its host activity: when that activity
 * hosts components, this fragment answers with the activity's registry, bus and wrapper; detached
 * or hosted elsewhere, each answers null. Subclasses may keep their own registry instead.
 */
public abstract class BaseDialogFragment extends DialogFragment implements ComponentHost<Wrapper> {

    private ComponentHost<?> getHostActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof ComponentHost ? (ComponentHost<?>) activity : null;
    }

    @Override
    public ComponentProvider getComponentHelp() {
        ComponentHost<?> host = getHostActivity();
        return host != null ? host.getComponentHelp() : null;
    }

    @Override
    public ComponentLocator getComponent() {
        ComponentHost<?> host = getHostActivity();
        return host != null ? host.getComponent() : null;
    }

    @Override
    public Bus getPostComponentBus() {
        ComponentHost<?> host = getHostActivity();
        return host != null ? host.getPostComponentBus() : null;
    }

    @Override
    public Wrapper getWrapper() {
        ComponentHost<?> host = getHostActivity();
        return host != null ? host.getWrapper() : null;
    }
}
