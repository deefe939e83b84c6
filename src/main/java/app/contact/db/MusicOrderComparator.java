/*
 * Orders MusicInfoEntity objects by ascending version; any other object fails the cast.
 */
package app.contact.db;

import java.util.Comparator;

import app.music.info.MusicInfoEntity;

public class MusicOrderComparator implements Comparator {
	@Override
	public int compare(Object lhs, Object rhs) {
		return ((MusicInfoEntity) lhs).version - ((MusicInfoEntity) rhs).version;
	}
}
