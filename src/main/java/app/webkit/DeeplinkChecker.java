package app.webkit;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Metadata;

@Metadata
public final class DeeplinkChecker {

	public static final DeeplinkChecker INSTANCE = null;
	public static final ArrayList<String> deeplinkWhiteList = new ArrayList();

	static {
		deeplinkWhiteList.add("dorah://ktv");
	}

	public static final boolean isDeeplinkAllowed(String redirectUrl) {
		Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
		Iterator<String> it = deeplinkWhiteList.iterator();
		while (it.hasNext()) {
            String deeplink =  it.next();
			// Empty entries are skipped, because every string starts with "".
			if (!TextUtils.isEmpty(deeplink)) {
				Intrinsics.checkNotNullExpressionValue(deeplink, "deeplink");
				if (StringsKt.startsWith(redirectUrl, deeplink, false)) {
					return true;
				}
			}
		}
		return false;
	}
}
