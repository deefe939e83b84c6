/*
 * Draft at a given depth that takes its time from a parent draft and writes no values of its own.
 */
package sdk.core.message.impl.chat;

import android.content.ContentValues;

import im.sdk.base.ImManager;

public class NestedDraft extends Draft {

    public final int depth;
    public boolean visible;
    public Draft parentDraft;

    public NestedDraft(int depth) {
        super();
        this.depth = depth;
        // The depth doubles as the chat id.
        this.chatId = depth;
        this.visible = true;
    }

    @Override
    public void copyFrom(Draft source) {
        if (source == null || !(source instanceof NestedDraft)) {
            // Passing null makes the base copy a no-op, so copying from a plain Draft changes
            // nothing.
            super.copyFrom(null);
        } else {
            super.copyFrom(source);
            NestedDraft nestedDraftSource = (NestedDraft) source;
            this.visible = nestedDraftSource.visible;
            this.parentDraft = nestedDraftSource.parentDraft;
        }
    }

    @Deprecated
    @Override
    public ContentValues toContentValues() {
        // do nothing
        return new ContentValues();
    }

    @Override
    public long getLastTime() {
        long lastTime = 0;

        if (parentDraft == null) {
            return lastTime;
        }

        // only depths below 2 take the parent's time
        if (depth >= 2) {
            return lastTime;
        }

        // For depth 0 or 1 this is the parent's own getLastTime, which may itself defer to another
        // parent.
        lastTime = parentDraft.getLastTime();
        return lastTime;
    }

    @Override
    public final int getLevel() {
        // Depth 1 maps to level 0, depth 3 to level 2.
        return depth - 1;
    }

    @Override
    public boolean isTemporary() {
        return false;
    }

}
