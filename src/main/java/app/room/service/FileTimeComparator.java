/*
 * Comparator over File objects by last-modified time, shared as a single instance.
 */
package app.room.service;

import java.io.File;
import java.util.Comparator;

// Orders files newest first.
public final class FileTimeComparator implements Comparator {
  public static final FileTimeComparator INSTANCE = new FileTimeComparator();

  public final int compare(Object o1, Object o2) {
    // The arguments are swapped to reverse the order; lastModified returns 0 for a missing file,
    // so such files sort last.
    return Long.compare(((File) o2).lastModified(), ((File) o1).lastModified());
  }
}
