/*
 * Relays the result of a send-note request to a SendNoteListener. The listener is captured with
 * the owning NoteManager when the callback is built. On timeout it reports code 13 through
 * onNoteSendDone. On a response, code 200 goes to onNoteUpdated and any other code goes to
 * onNoteSendDone. A RemoteException from the listener is only printed, so a failed delivery is not
 * retried.
 */
package com.yy.sdk.module.note;

import android.os.RemoteException;

import java.util.Objects;

import app.note.ipc.NoteManager;
import app.note.ipc.SendNoteListener;
import q.y.c.s.note.SendNoteRes;

import sg.bigo.svcapi.RequestCallback;

public class NoteManager$1 extends RequestCallback<SendNoteRes> {
    public final NoteManager this$0;
    /**
     * May be null, in which case both callbacks finish without telling anyone.
     */
    public final SendNoteListener val$sendNoteListener;

    @Override
    public void onTimeout() {
        try {
            if (this.val$sendNoteListener != null) {
                // A timeout reuses the failure path with code 13, so the listener cannot tell it
                // apart from a server reply that carries code 13.
                this.val$sendNoteListener.onNoteSendDone(13);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public NoteManager$1(NoteManager noteManager, SendNoteListener sendNoteListener) {
        this.this$0 = noteManager;
        this.val$sendNoteListener = sendNoteListener;
    }

    @Override
    public void onResponse(SendNoteRes sendNoteRes) {
        NoteManager noteManager = this.this$0;
        SendNoteListener sendNoteListener = this.val$sendNoteListener;
        int defaultValue = NoteManager.DEFAULT_CODE3;
        Objects.requireNonNull(noteManager);
        // A null response or a null listener is dropped without a report.
        if (sendNoteRes != null && sendNoteListener != null) {
            try {
                // Only 200 counts as success; for example, a reply of 500 is passed to
                // onNoteSendDone(500).
                if (sendNoteRes.resCode == 200) {
                    sendNoteListener.onNoteUpdated(sendNoteRes.resCode);
                } else {
                    sendNoteListener.onNoteSendDone(sendNoteRes.resCode);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
