/*
 * Holds a static code-to-timeout table with one entry, code 37.
 */
package app.callbacks;

import android.util.SparseIntArray;

public class CodeTimeouts {
  public static SparseIntArray codeTimeouts = new SparseIntArray();

  static {
    codeTimeouts.put(37, 10000000);
  }
}
