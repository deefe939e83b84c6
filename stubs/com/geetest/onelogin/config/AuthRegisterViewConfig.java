// Stand-in for the GeeTest OneLogin SDK's custom view config; the stand-in SDK shows no auth page,
// so the view is not kept.
package com.geetest.onelogin.config;

import android.view.View;

public class AuthRegisterViewConfig {
    public static class Builder {
        public Builder setView(View view) { return this; }
        public Builder setRootViewId(int id) { return this; }
        public AuthRegisterViewConfig build() { return new AuthRegisterViewConfig(); }
    }
}
