/*
 * Holds the constant key prefix "k"; the constructor ignores its Context.
 */
package app.music.download;

import android.content.Context;

public class MusicConfig {
	public static final String keyPrefix;

	static {
		keyPrefix = "k";
	}

	public MusicConfig(Context context) {
	}
}
