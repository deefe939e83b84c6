/*
 * Text field that keeps mention spans and treats each span as a unit. Each span is an AtUserModel
 * whose start offset plus name length gives its end. onSelectionChanged snaps both selection ends
 * out of any span. onKeyDown turns a backspace after a span's first character into a selection
 * from the span start to the caret. onTextChanged shifts or drops spans after each edit and
 * re-snaps the caret, using selectionAdjustEnabled to suspend snapping meanwhile.
 */
package com.yy.huanju.at;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;

import kotlin.Metadata;

import com.yy.huanju.chat.message.view.PasteEmojiEditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import at.model.AtUserModel;
import app.apm.util.AppUtils2;

@Metadata
public final class AtEditText extends PasteEmojiEditText {
    /**
     * When false, onSelectionChanged leaves the selection as it was set.
     */
    public boolean selectionAdjustEnabled = true;
    public List<AtUserModel> atTexts = new CopyOnWriteArrayList();

    /**
     * Returns the nearer end of the first span containing offset (both ends inclusive), ties going
     * to the start. E.g. a span at 5 with a 6-character name covers 5..11, so 8 maps to 5 and 9 to
     * 11. A boundary offset maps to itself, so re-snapping a snapped selection changes nothing.
     */
    public final int snapToAtBoundary(int offset) {
        if (!AppUtils2.isCollectionEmpty(this.atTexts)) {
            for (AtUserModel atUserModel : this.atTexts) {
                int startOffset = atUserModel.getStartOffset();
                int endOffset = atUserModel.getStartOffset() + atUserModel.getAtName().length();
                boolean inside = false;
                if (startOffset <= offset && offset <= endOffset) {
                    inside = true;
                }
                if (inside) {
                    return offset - startOffset > endOffset - offset ? endOffset : startOffset;
                }
            }
        }
        return offset;
    }

    public final List<AtUserModel> getAtTextList() {
        // A copy, so callers can't add or remove spans in the live list.
        return new ArrayList(this.atTexts);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Only a backspace with no range selected is intercepted; ranged deletes go straight to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_DEL && getSelectionStart() == getSelectionEnd()) {
            Editable text = getText();
            if (text != null) {
                int selectionEnd = getSelectionEnd();
                int mentionStart = -1;
                if (!AppUtils2.isCollectionEmpty(this.atTexts)) {
                    Iterator<AtUserModel> it = this.atTexts.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            AtUserModel next = it.next();
                            int startOffset = next.getStartOffset();
                            int endOffset = next.getStartOffset() + next.getAtName().length();
                            boolean inside = false;
                            // The start + 1 bound excludes a caret sitting just before the span,
                            // so backspace there deletes the preceding character normally. E.g.
                            // span 5..11 matches caret 11 but not caret 5.
                            if (startOffset + 1 <= selectionEnd && selectionEnd <= endOffset) {
                                inside = true;
                            }
                            if (inside) {
                                mentionStart = startOffset;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // The key is consumed, so this press only selects from the span start to the
                // caret. A following backspace, now with a range selected, reaches the superclass.
                if (mentionStart >= 0) {
                    int selectionStart = getSelectionStart();
                    if (selectionStart > mentionStart) {
                        selectionStart = mentionStart;
                    }
                    int selectionEnd2 = getSelectionEnd();
                    clearFocus();
                    requestFocus();
                    setSelection(selectionStart, selectionEnd2);
                    return true;
                }
            }
            return super.onKeyDown(keyCode, keyEvent);
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        if (!this.selectionAdjustEnabled) {
            return;
        }
        int snappedStart = snapToAtBoundary(selStart);
        int snappedEnd = snapToAtBoundary(selEnd);
        // A snapped pair that would be reversed or run past the text is not applied. setSelection
        // re-enters this method, but boundaries snap to themselves, so the second pass sets the
        // same values.
        if (snappedEnd >= snappedStart && snappedEnd <= length()) {
            setSelection(snappedStart, snappedEnd);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        String debugText = "text = " + text + ", start = " + start + ", lengthBefore = " + lengthBefore + ", lengthAfter = " + lengthAfter;
        // end is the end of the replaced range and removedCount the count of removed characters.
        int end = lengthBefore + start;
        int removedCount = end - start;
        // Spans ending after start are examined. One ending within start..end is dropped, and one
        // starting at or after end shifts by lengthAfter minus removedCount. E.g. typing 3
        // characters at 2 moves a span from 10 to 13, and deleting 12..14 drops a span covering
        // 10..14.
        if (removedCount > 0 || lengthAfter > 0) {
            // With no spans nothing shifts; only the caret, placed after the inserted text, goes
            // through snapping.
            if (AppUtils2.isCollectionEmpty(this.atTexts)) {
                int cursor = start + lengthAfter;
                onSelectionChanged(cursor, cursor);
                return;
            }
            // Snapping is suspended while offsets are rewritten and restored before the caret is
            // re-snapped.
            this.selectionAdjustEnabled = false;
            for (AtUserModel atUserModel : this.atTexts) {
                int startOffset = atUserModel.getStartOffset();
                int endOffset = atUserModel.getStartOffset() + atUserModel.getAtName().length();
                if (endOffset > start) {
                    if (endOffset <= end) {
                        // Removing during the loop is allowed because the CopyOnWriteArrayList
                        // iterator walks a snapshot.
                        this.atTexts.remove(atUserModel);
                    } else if (startOffset >= end) {
                        atUserModel.setStart((atUserModel.getStartOffset() - removedCount) + lengthAfter);
                    }
                }
            }
            this.selectionAdjustEnabled = true;
            // The caret goes after the inserted text and is then snapped out of any span it lands
            // in.
            int cursor = start + lengthAfter;
            onSelectionChanged(cursor, cursor);
        }
    }

    public AtEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new LinkedHashMap<>();
    }

    public AtEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        new LinkedHashMap<>();
    }
}
