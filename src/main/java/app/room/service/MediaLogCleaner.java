/*
 * Runnable that prunes subdirectories of the app's external medialog folder, ranking them with
 * FileTimeComparator so the newest come first. Plain files in that folder are never touched.
 */
package app.room.service;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.apm.util.AppUtils2;
import app.core.AppState;

// Keeps the three newest media log directories and deletes the rest.
public final class MediaLogCleaner implements Runnable {
  public final RoomServiceImpl service;

  public final void run() {
    File externalFilesDir = AppState.getContext().getExternalFilesDir("medialog");
    // getExternalFilesDir returns null when external storage is unavailable, and then nothing is
    // done.
    if (externalFilesDir != null) {
      File[] listFiles = externalFilesDir.listFiles();
      ArrayList arrayList = new ArrayList();
      // listFiles returns null on an I/O error, in which case the list stays empty and nothing is
      // deleted.
      if (listFiles != null) {
        for (File file : listFiles) {
          if (file.isDirectory()) {
            arrayList.add(file);
          }
        }
      }
      Collections.sort(arrayList, FileTimeComparator.INSTANCE);
      // Starting at index 3 keeps entries 0 to 2; for example, five directories lose the two
      // oldest.
      for (int i = 3; i < arrayList.size(); i++) {
        AppUtils2.deleteRecursively((File) arrayList.get(i));
      }
    }
  }

  public MediaLogCleaner(RoomServiceImpl service) {
    this.service = service;
  }
}
