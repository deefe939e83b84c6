/*
 * Supplies the EventReporter service for the TerraLog module name. createService returns a new
 * LogBridge on each call, and TerraLogModuleDelegate reaches it through getService after
 * initService.
 */
package sg.bigo.mobile.android.flutter.terra.module;

import bridge.module.TerraModule;
import net.telvirix.flutter.LogBridge;
import app.flutter.terra.config.EventReporter;

import sg.bigo.mobile.android.flutter.terra.BaseAdapterModule;

/**
 * This module class only used to expose {@link EventReporter} to Flutter.
 */
public final class TerraLogModule extends BaseAdapterModule<EventReporter> {

    @Override
    public String getName() {
        return "TerraLog";
    }

    @Override
    public Class<EventReporter> getServiceInterface() {
        return EventReporter.class;
    }

    @Override
    public EventReporter createService() {
        return new LogBridge();
    }
}
