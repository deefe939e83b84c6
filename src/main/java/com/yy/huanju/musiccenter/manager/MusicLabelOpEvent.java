/*
 * Carries one label operation: its kind, the label's id and an optional label text, which toString
 * joins for logging.
 */
package com.yy.huanju.musiccenter.manager;

import androidx.annotation.Nullable;

public final class MusicLabelOpEvent {

	public enum OP_LABEL {
		GET_LABEL_LIST,
		ADD_LABEL,
		UPDATE_LABEL,
		REMOVE_LABEL,
	}

	public final OP_LABEL op;
	public final int labelId;

	public String label;

	public MusicLabelOpEvent(OP_LABEL op, int labelId, @Nullable String label) {
		this.op = op;
		this.labelId = labelId;
		this.label = label;
	}

	@Override
	public String toString() {
		return new StringBuilder("MusicLabelOpEvent{labelID=").append(labelId)
				.append(", op=").append(op)
				.append(", label=").append(label).append('}')
				.toString();
	}
}
