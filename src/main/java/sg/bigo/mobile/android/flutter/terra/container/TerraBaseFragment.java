/*
 * Narrows FLBBaseFragment so that each Terra container must supply its Flutter route url, route
 * params, prepare params and behavior code; onDestroyView only passes through to the base class.
 */
package sg.bigo.mobile.android.flutter.terra.container;

import java.io.Serializable;

import sg.bigo.kyiv.FLBBaseFragment;

public abstract class TerraBaseFragment extends FLBBaseFragment {
    @Override
    public abstract String getFlutterUrl();

    @Override
    public abstract Serializable getFlutterParams();

    @Override
    public abstract Serializable getPrepareParams();

    @Override
    public abstract int getBehavior();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
