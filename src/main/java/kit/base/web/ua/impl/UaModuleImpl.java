package kit.base.web.ua.impl;

import android.content.Context;

import app.media.transfer.WebJsUtils;
import kit.base.web.ua.api.UaModule;
import service.module.BaseModule;

/**
 * The web views' user-agent prefix: the app's package and version, as the web component adds them to its agent.
 */
public class UaModuleImpl extends BaseModule implements UaModule {

    public UaModuleImpl(Context context) {
        super(context);
    }

    @Override
    public void onInit() {
        // The context is kept by BaseModule; nothing else to set up.
    }

    @Override
    public String getUaPrefix() {
        return WebJsUtils.buildUserAgent(null).trim();
    }
}
