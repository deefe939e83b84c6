package platform.sdk.kit.service.basic.impl;

import android.content.Context;

import platform.sdk.kit.service.basic.ContextService;
import service.module.BaseModule;

/**
 * Holds the context passed at registration.
 */
public class ContextServiceImpl extends BaseModule implements ContextService {

    public ContextServiceImpl(Context context) {
        super(context);
    }

    @Override
    public void onInit() {
        // The context is kept by BaseModule; nothing else to set up.
    }
}
