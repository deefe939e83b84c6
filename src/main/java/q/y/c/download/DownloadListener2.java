/*
 * Download callback contract: continue check, completion with a file, failure code.
 */
package q.y.c.download;

import java.io.File;

public interface DownloadListener2 {

    boolean canContinue(int code);

    void onComplete(File file);

    void onError(int code);
}
