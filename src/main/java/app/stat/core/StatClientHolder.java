/*
 * Only rejects a null StatClient at construction; the instance keeps no fields.
 */
package app.stat.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import sg.bigo.sdk.stat.StatClient;

public final
class StatClientHolder {

	public StatClientHolder(StatClient mClient) {
		Intrinsics.checkNotNullParameter(mClient, "mClient");
		new HashMap<>();
	}
}
