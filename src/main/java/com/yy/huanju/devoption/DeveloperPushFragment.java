/*
 * Developer options screen for push settings. After the superclass builds the developer_push
 * preferences, onCreate fills in three summaries: the readiness flags of two vendor push channels,
 * the push type last uploaded by TokenReporter, and the push token the client service holds for
 * that type.
 */
package com.yy.huanju.devoption;

import android.os.Bundle;
import android.os.RemoteException;
import android.preference.Preference;

import com.yy.client.proxy.ClientServiceProxy;
import com.yy.client.service.IClientService;
import app.push.token.TokenReporter;

import dora.voice.changer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.push.PushChannelHelper;

public final class DeveloperPushFragment extends BaseDeveloperFragment {
    public static final Companion Companion = new Companion(null);

    @Override
    public int getPreferencesResId() {
        return R.xml.developer_push;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both flags are read once at creation; nothing in this screen refreshes them later.
        String str = "Support: Oppo=" + PushChannelHelper.isOppoReady() + ", Vivo=" + PushChannelHelper.vivoEnabled;
        // These keys must exist in developer_push, because each lookup result is used without a
        // null check.
        Preference findPreference = findPreference("oppo_vivo_push_support");
        findPreference.setSummary(str);
        Preference findPreference2 = findPreference("push_type");
        findPreference2.setSummary(String.valueOf(TokenReporter.getUploadedType()));
        Preference findPreference3 = findPreference("push_token");
        // Queries the token for the same push type shown in the summary above.
        int pushType = TokenReporter.getUploadedType();
        IClientService clientService = ClientServiceProxy.getService();
        // Stays empty when the client service proxy is unavailable or the remote call throws, so
        // the summary then shows a blank token.
        String token = "";
        if (clientService != null) {
            try {
                token = clientService.getPushToken(pushType);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        findPreference3.setSummary(token);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
