/*
 * Singleton that holds the web view configuration. Its static block reads a cloud setting string
 * from preferences to choose cloudGroup and resourceCacheEnabled, then registers the instance as
 * SharedState.gate, and isEnabled answers from that group. syncCookies copies HTTP cookies into
 * the web view cookie store for the response listeners. pullConfigs refetches remote configs at
 * most once per minute, and getJsWhiteList merges the built-in hosts with a list saved in
 * preferences.
 */
package app.webkit;

import android.content.SharedPreferences;
import android.text.TextUtils;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.tencent.smtt.sdk.CookieManager;
import com.yy.huanju.fgservice.AppCommonConfigFetcher$pullCommonConfigs$1;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Result;
import kotlin.collections.EmptyList;

import org.json.JSONObject;

import app.logging.Logger;
import app.util.CommonUtils;
import app.pref.Preferences;
import app.prefs.store.ConfigEntry;
import app.core.AppState;
import k0.a.k.crash.ExceptionReporter;
import app.ipc.client.ProtoSourceHelper;
import app.config.pcs.PullAppModuleConfigReq;
import app.web.bridge.Gate;
import app.web.bridge.SharedState;
import solrilin.AppUtils;
import solrilin.ServerConfigHelper;
import kotlin.ResultKt;

@Metadata
public final class WebConfigHelper implements Gate {

	public static final WebConfigHelper instance;
	public static final List<String> defaultJsWhiteList;
	public static int cloudGroup;
	public static boolean resourceCacheEnabled;
	public static long lastUpdateTime;

	static {
		instance = new WebConfigHelper();
		defaultJsWhiteList = CollectionsKt.listOf(
			"alpha.example",
			"beta.example",
			"gamma.example",
			"delta.example",
			"epsilon.example",
			"zeta.example",
			"eta.example");
		// Default group, kept when the setting is empty or when parsing fails before the group is
		// read.
		cloudGroup = 1;
		String cloudConfig = null;
		try {
			ConfigEntry preferenceEntry = Preferences.deviceIdProvider;
			cloudConfig = Preferences.LaunchPrefHolder.instance.nimbusSetting.getValue();
			// A missing setting is treated as empty, so it is logged and the defaults stay.
			if (cloudConfig == null) {
				cloudConfig = "";
			}
			if (cloudConfig.length() == 0) {
				Logger.info("WebConfigHelper", "Get cloud config empty.");
			} else {
				Logger.info("WebConfigHelper", "updateCloudSetting: " + cloudConfig);
				JSONObject jSONObjectSafe = AppUtils.toJsonObjectSafe(cloudConfig);
				// Absent keys fall back to group 1 with the resource cache off; for example,
				// {"group":2} turns the gate on.
				cloudGroup = jSONObjectSafe.optInt("group", 1);
				resourceCacheEnabled = jSONObjectSafe.optBoolean("resource_cache", false);
			}
		} catch (Throwable e) {
			// Any failure is only logged: the class still finishes loading and the gate is still
			// registered below.
			Logger.warn("WebConfigHelper", CommonUtils.buildThreeStrNew("update filed (", cloudConfig, "): ").append(e.getMessage()).toString());
		}
		// Runs after the try block on every path, so the gate is registered whatever the setting
		// held.
		SharedState.gate = instance;
	}

	@Override
	public boolean isEnabled() {
		// Only group 2 enables; group 1, 3 or any other value disables.
		return cloudGroup == 2;
	}

	public final void syncCookies(HttpUrl httpUrl, List<Cookie> cookies) {
		Intrinsics.checkNotNullParameter(httpUrl, "httpUrl");
		Intrinsics.checkNotNullParameter(cookies, "cookies");
		Object result;
		try {
			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.setAcceptCookie(true);
			// Clears the whole store, not just this host, before writing, so only the cookies of
			// the latest sync remain.
			cookieManager.removeAllCookie();
			StringBuilder builder = new StringBuilder();
			for (Cookie cookie : cookies) {
				String name = cookie.name();
				String value = cookie.value();
				// Pairs with an empty name or value are dropped, so a=1, b= and c=3 produce
				// "a=1;c=3;".
				if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
					builder.append(name + "=");
					builder.append(value + ";");
				}
			}
			String buildString = builder.toString();
			Intrinsics.checkNotNullExpressionValue(buildString, "cookiesSB.toString()");

			// Splitting the joined string on ';' gives back one name=value piece per cookie, and
			// the emptiness check skips the trailing empty piece. Each cookie is stored under the
			// request host only.
			for (String cookie : StringsKt.split(buildString, new String[]{";"}, false, 0)) {
				if (!TextUtils.isEmpty(cookie)) {
					cookieManager.setCookie(httpUrl.host(), cookie);
				}
			}
			// Asks the cookie manager to persist the cookies just written.
			CookieManager.getInstance().flush();
			result = Unit.INSTANCE;
		} catch (Throwable e) {
			// The failure is captured instead of thrown, so callers never see an exception from
			// this method.
			result = ResultKt.createFailure(e);
		}

		// The failure is only reported and logged; cookies already cleared stay cleared.
		Throwable ex = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
		if (ex != null) {
			ExceptionReporter.reportJavaException(ex, false, new HashMap());
			Logger.error("WebConfigHelper", ex.getMessage(), ex);
		}
	}

	public final void pullConfigs() {
		// Throttle of at most one pull per 60000 ms; lastUpdateTime starts at 0, so the first call
		// always pulls.
		if (System.currentTimeMillis() - lastUpdateTime >= 60000) {
			Logger.info("WebConfigHelper", "try update webview js white list configs and host replace configs");
			// The timestamp is set before sending, so a failed request still blocks retries for a
			// minute.
			lastUpdateTime = System.currentTimeMillis();
			ArrayList arrayList = CollectionsKt.arrayListOf(123);

			PullAppModuleConfigReq request = new PullAppModuleConfigReq();
			request.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
			request.appId = 1;
			request.platform = 1;
			request.extraData = AppUtils.backupDomain;
			request.itemIds = arrayList;
			ProtoSourceHelper.getInstance().send(request, new AppCommonConfigFetcher$pullCommonConfigs$1(false, arrayList));

			// The server config pull runs in the same throttled window, right after the module
			// config request is sent.
			ServerConfigHelper.pullServerConfig();
		}
	}

	public final List<String> getJsWhiteList() {
		// A new list is built on each call, so callers may modify it.
		List listHosts = new ArrayList();
		listHosts.addAll(defaultJsWhiteList);
		SharedPreferences sp = app.AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", 0);
		List listFromJSON = null;

		// A missing or empty value skips parsing, and a null parse result also falls back to no
		// extra hosts.
		String string = sp.getString("web_js_white_hots_list", "");
		if (!TextUtils.isEmpty(string)) {
			com.google.gson.Gson jsonParser = new com.google.gson.Gson();
			Type type = new com.google.gson.reflect.TypeToken<List<String>>() {}.getType();
			listFromJSON = (List) app.util.CommonUtils.fromJson(jsonParser, string, type);
		}
		if (listFromJSON == null) {
			listFromJSON = EmptyList.INSTANCE;
		}
		// Saved hosts are appended after the seven defaults and duplicates are kept; for example,
		// a saved ["x.example"] gives eight entries.
		listHosts.addAll(listFromJSON);
		return listHosts;
	}
}
