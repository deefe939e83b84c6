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
    public boolean selectionAdjustEnabled = true;
    /**
     * Copy-on-write, so entries can be removed while onTextChanged iterates over the list.
     */
    public List<AtUserModel> atTexts = new CopyOnWriteArrayList();

    /**
     * Moves an offset inside a mention to its nearer edge; a tie goes to the start. For a mention
     * at 5 of length 4, offset 7 becomes 5 and offset 8 becomes 9.
     */
    public final int snapToAtBoundary(int i) {
        if (!AppUtils2.isCollectionEmpty(this.atTexts)) {
            for (AtUserModel atUserModel : this.atTexts) {
                int startOffset = atUserModel.getStartOffset();
                int startOffset2 = atUserModel.getStartOffset() + atUserModel.getAtName().length();
                boolean z = false;
                if (startOffset <= i && i <= startOffset2) {
                    z = true;
                }
                if (z) {
                    return i - startOffset > startOffset2 - i ? startOffset2 : startOffset;
                }
            }
        }
        return i;
    }

    /**
     * Returns a copy so callers cannot change the tracked list.
     */
    public final List<AtUserModel> getAtTextList() {
        return new ArrayList(this.atTexts);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key 67 is KEYCODE_DEL. It applies only with no selection, so a backspace at the end of a
        // mention selects the whole mention instead of deleting one character.
        if (i == 67 && getSelectionStart() == getSelectionEnd()) {
            Editable text = getText();
            if (text != null) {
                int selectionEnd = getSelectionEnd();
                int i2 = -1;
                if (!AppUtils2.isCollectionEmpty(this.atTexts)) {
                    Iterator<AtUserModel> it = this.atTexts.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            AtUserModel next = it.next();
                            int startOffset = next.getStartOffset();
                            int startOffset2 = next.getStartOffset() + next.getAtName().length();
                            boolean z = false;
                            // start+1 excludes a cursor at the very start, where a backspace would
                            // delete the character before the mention.
                            if (startOffset + 1 <= selectionEnd && selectionEnd <= startOffset2) {
                                z = true;
                            }
                            if (z) {
                                i2 = startOffset;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                if (i2 >= 0) {
                    int selectionStart = getSelectionStart();
                    if (selectionStart > i2) {
                        selectionStart = i2;
                    }
                    int selectionEnd2 = getSelectionEnd();
                    // Focus is cleared and requested again before setSelection, and the key is
                    // consumed so nothing is deleted on this press.
                    clearFocus();
                    requestFocus();
                    setSelection(selectionStart, selectionEnd2);
                    return true;
                }
            }
            return super.onKeyDown(i, keyEvent);
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onSelectionChanged(int i, int i2) {
        // Off while onTextChanged rewrites offsets, so it cannot snap against stale spans.
        if (!this.selectionAdjustEnabled) {
            return;
        }
        int snapToAtBoundary = snapToAtBoundary(i);
        int snapToAtBoundary2 = snapToAtBoundary(i2);
        // The selection is applied only when the snapped range stays ordered and inside the text.
        if (snapToAtBoundary2 >= snapToAtBoundary && snapToAtBoundary2 <= length()) {
            setSelection(snapToAtBoundary, snapToAtBoundary2);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        super.onTextChanged(charSequence, i, i2, i3);
        String str = "text = " + ((Object) charSequence) + ", start = " + i + ", lengthBefore = " + i2 + ", lengthAfter = " + i3;
        // i4 is the end of the replaced range and i5 the count of removed characters.
        int i4 = i2 + i;
        int i5 = i4 - i;
        if (i5 > 0 || i3 > 0) {
            if (AppUtils2.isCollectionEmpty(this.atTexts)) {
                int i6 = i + i3;
                onSelectionChanged(i6, i6);
                return;
            }
            this.selectionAdjustEnabled = false;
            for (AtUserModel atUserModel : this.atTexts) {
                int startOffset = atUserModel.getStartOffset();
                int startOffset2 = atUserModel.getStartOffset() + atUserModel.getAtName().length();
                // Mentions that overlap the edit and end inside it are dropped; mentions wholly
                // after it shift by the net change. A mention at 10 with 2 removed and 5 inserted
                // before it moves to 13.
                if (startOffset2 > i) {
                    if (startOffset2 <= i4) {
                        this.atTexts.remove(atUserModel);
                    } else if (startOffset >= i4) {
                        atUserModel.setStart((atUserModel.getStartOffset() - i5) + i3);
                    }
                }
            }
            this.selectionAdjustEnabled = true;
            // Puts the cursor just after the inserted text, then snaps it to mention edges.
            int i7 = i + i3;
            onSelectionChanged(i7, i7);
        }
    }

    public AtEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new LinkedHashMap<>();
    }

    public AtEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        new LinkedHashMap<>();
    }
}
