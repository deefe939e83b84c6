/*
 * Service-side note manager that stores only the ConnectionService the note stub uses to number
 * and send note requests.
 */
package app.note.ipc;

import android.content.Context;

import app.core3.ConnectionService;

import com.yy.sdk.config2.AppConfig;

public class NoteManager extends NoteManagerInterface.NoteManagerStub {
   public static final int DEFAULT_CODE3 = 0;
   public ConnectionService dispatcher;

   public NoteManager(Context ctx, AppConfig cfg, ConnectionService dispatcher) {
      this.dispatcher = dispatcher;
   }
}
