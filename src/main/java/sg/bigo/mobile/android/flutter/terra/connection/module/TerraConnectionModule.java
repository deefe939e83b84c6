/*
 * Adapts a ChannelProvider profile into a TerraConnection service that is registered under the
 * name TerraConnection. The base class passes the profile to createServiceFromProfile, which wraps
 * it in a TerraConnectionImpl.
 */
package sg.bigo.mobile.android.flutter.terra.connection.module;

import bridge.module.TerraModule;
import bridge.module.connection.api.TerraConnection;
import net.telvirix.protocol.ChannelProvider;

import sg.bigo.mobile.android.flutter.terra.BaseAdapterProfileModule;
import sg.bigo.mobile.android.flutter.terra.connection.impl.TerraConnectionImpl;

/**
 * This module class only used to expose {@link ProtoService} to Flutter
 */
public final class TerraConnectionModule extends BaseAdapterProfileModule<ChannelProvider, TerraConnection> {

    public TerraConnectionModule(ChannelProvider profile) {
        super(profile);
    }

    @Override
    public String getName() {
        return "TerraConnection";
    }

    @Override
    public Class<TerraConnection> getServiceInterface() {
        return TerraConnection.class;
    }

    @Override
    public TerraConnection createServiceFromProfile(ChannelProvider profile) {
        // Each call builds a new TerraConnectionImpl around the given profile, and nothing in this
        // class keeps the instance.
        return new TerraConnectionImpl(profile);
    }
}
