// Stand-in for the GeeTest OneLogin SDK's listener (see OneLoginHelper).
package com.geetest.onelogin.listener;

import android.app.Activity;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {
    public abstract void onResult(JSONObject jsonObject);

    public void onAuthActivityCreate(Activity activity) {
    }

    public void onPrivacyClick(String name, String url) {
    }

    public void onLoginButtonClick() {
    }
}
