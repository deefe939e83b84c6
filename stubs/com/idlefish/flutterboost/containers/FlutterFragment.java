// Stand-in for com.idlefish.flutterboost.containers.FlutterFragment (flutter_boost, served by no registry): a fragment
// that would host a Flutter page. No Flutter engine runs here, so it shows an empty view.
package com.idlefish.flutterboost.containers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.HashMap;

public class FlutterFragment extends Fragment {

    /** Makes a fragment of the given FlutterFragment subclass. */
    public static class Builder {
        private final Class<? extends FlutterFragment> type;

        public Builder(Class<? extends FlutterFragment> type) {
            this.type = type;
        }

        public <T extends FlutterFragment> T build() {
            try {
                @SuppressWarnings("unchecked")
                T fragment = (T) type.getDeclaredConstructor().newInstance();
                return fragment;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + type, e);
            }
        }
    }

    public String getContainerUrl() {
        return "";
    }

    public Serializable getContainerUrlParams() {
        return null;
    }

    public HashMap<String, Object> getExtraParams() {
        return new HashMap<>();
    }

    /** A container needs the engine: the first one attached starts it (FlutterBoost.ConfigBuilder.FLUTTER_ACTIVITY_CREATED). */
    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        com.idlefish.flutterboost.FlutterBoost.instance().doInitialFlutter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
