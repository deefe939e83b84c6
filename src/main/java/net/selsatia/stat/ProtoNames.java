/*
 * Turns a proto id into a readable label, using a registered name when there is one.
 */
package net.selsatia.stat;

import android.text.TextUtils;
import android.util.SparseArray;

import app.util.CommonUtils;

public class ProtoNames {
	public static SparseArray<String> names = new SparseArray();

	public static String describe(int protoId) {
		String name = (String) names.get(protoId);
		if (!TextUtils.isEmpty(name)) {
			return name;
		}
		// The fallback shows the high part, the low byte and the whole id, e.g. 4611 gives
		// "(18|3)(4611)".
		return CommonUtils.newBuilderStr("(").append(protoId >> 8).append("|").append(protoId & 0xFF).append(")(").append(protoId).append(")").toString();
	}
}
