/*
 * Holds one Flutter route's url, params, prepare params and behavior as fields and returns them
 * through the FLBBaseFragment getters. It carries them across recreation through the
 * saved-instance Bundle. The values are set either by Companion.create, which gets the instance
 * from FLBBaseFragment.create and then calls the setters, or by newInstance, which calls the
 * constructor and assigns the fields directly. onCreate replaces them only when it is restoring
 * from a saved state.
 */
package sg.bigo.mobile.android.flutter.terra.container;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.HashMap;

import sg.bigo.kyiv.FLBBaseFragment;

public class TerraFragment extends TerraBaseFragment {

    private String mUrl;
    private Serializable mParams;
    private Serializable mPrepareParams;
    /**
     * -1 is the behavior reported when no factory has set one.
     */
    private int mBehavior = -1;

    public TerraFragment() {
    }

    @Override
    public String getFlutterUrl() {
        return mUrl;
    }

    @Override
    public Serializable getFlutterParams() {
        return mParams;
    }

    @Override
    public Serializable getPrepareParams() {
        return mPrepareParams;
    }

    @Override
    public int getBehavior() {
        return mBehavior;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On first creation savedInstanceState is null, so the fields set by the factory stay as
        // they are. On recreation the four saved values are read back before super.onCreate, so
        // the base class sees them. A missing url key keeps the current mUrl, but a missing
        // behavior key yields 0, not -1. The params value is cast to HashMap, so restoring expects
        // the saved params to be a HashMap or null.
        if (savedInstanceState != null) {
            mUrl = savedInstanceState.getString("url", mUrl);
            mParams = (HashMap) savedInstanceState.getSerializable("params");
            mPrepareParams = savedInstanceState.getSerializable("prepareParams");
            mBehavior = savedInstanceState.getInt("behavior");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the same four keys that onCreate reads; a key string that differs between the two
        // methods makes restore fall back to the defaults.
        outState.putString("url", mUrl);
        outState.putSerializable("params", mParams);
        outState.putSerializable("prepareParams", mPrepareParams);
        outState.putInt("behavior", mBehavior);
        super.onSaveInstanceState(outState);
    }

    /**
     * Static holder of create; the Factory constructor ignores its argument, so null is passed.
     */
    public static final Factory Companion = new Factory(null);

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public TerraFragment create(String url, Serializable params, Serializable prepareParams, int behavior) {
            // The instance comes from FLBBaseFragment.create and gets all four values through the
            // setters before it is returned; the not-null check throws if create returned null.
            TerraFragment fragment = FLBBaseFragment.create(TerraFragment.class);
            fragment.setMUrl(url);
            fragment.setMParams(params);
            fragment.setMPrepareParams(prepareParams);
            fragment.setMBehavior(behavior);
            Intrinsics.checkExpressionValueIsNotNull(fragment, "fragment");
            return fragment;
        }
    }

    public final String getMUrl() {
        return mUrl;
    }

    public final void setMUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public final Serializable getMParams() {
        return mParams;
    }

    public final void setMParams(Serializable mParams) {
        this.mParams = mParams;
    }

    public final Serializable getMPrepareParams() {
        return mPrepareParams;
    }

    public final void setMPrepareParams(Serializable mPrepareParams) {
        this.mPrepareParams = mPrepareParams;
    }

    public final int getMBehavior() {
        return mBehavior;
    }

    public final void setMBehavior(int mBehavior) {
        this.mBehavior = mBehavior;
    }

    /**
     * Builds the fragment for one Flutter route: url, route params, prepared object and behavior,
     * the same four values onSaveInstanceState keeps.
     */
    public static TerraFragment newInstance(String url, Serializable params, Serializable prepareParams, int behavior) {
        // Uses the plain constructor rather than FLBBaseFragment.create, which Companion.create
        // uses.
        TerraFragment fragment = new TerraFragment();
        fragment.mUrl = url;
        fragment.mParams = params;
        fragment.mPrepareParams = prepareParams;
        fragment.mBehavior = behavior;
        return fragment;
    }
}
