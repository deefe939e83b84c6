/*
 * Carries one operation on a song, either removal or removing a label from it, together with the
 * song's id; both fields are fixed at construction.
 */
package com.yy.huanju.musiccenter.manager;

public final class MusicOpEvent {

	public enum OP_MUSIC {
		REMOVE_MUSIC,
		REMOVE_LABEL_FOR_MUSIC,
	}

	public final OP_MUSIC op;

	public final long musicId;

	public MusicOpEvent(OP_MUSIC op, long musicId) {
		this.op = op;
		this.musicId = musicId;
	}

	@Override
	public String toString() {
		return new StringBuilder("MusicLabelOpEvent{musicID=").append(musicId)
				.append(", op=").append(op)
				.append('}')
				.toString();
	}
}
