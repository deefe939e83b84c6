/*
 * Two file helpers. copyFile appends the whole source to the destination in 4 KB chunks.
 * writeDumpFile overwrites a file with a tag line, a marker line, a blank line, the given lines
 * and a closing marker line.
 */
package app.crash;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

public class FileUtils {
    public static void copyFile(File src, File dst) throws IOException {
        byte[] buf;
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        try {
            buf = new byte[4096];
            bis = new BufferedInputStream(new FileInputStream(src));
            // Opened in append mode, so an existing destination keeps its content and the copy is
            // added at its end.
            bos = new BufferedOutputStream(new FileOutputStream(dst, true));
            while (true) {
                int len = bis.read(buf);
                if (len != -1) {
                    bos.write(buf, 0, len);
                } else {
                    bis.close();
                    bos.close();
                    return;
                }
            }
        } catch (Throwable t) {
            // On failure, whichever streams were opened are closed and the original error is
            // rethrown.
            if (bis != null) {
                bis.close();
            }
            if (bos != null) {
                bos.close();
            }
            throw t;
        }
    }

    public static void writeDumpFile(File dumpFile, List<String> lines, String tag) throws IOException {
        BufferedWriter bufferedWriter = null;
        try {
            // Passing false truncates any existing dump file.
            bufferedWriter = new BufferedWriter(new FileWriter(dumpFile, false));
            bufferedWriter.write(tag);
            bufferedWriter.newLine();
            bufferedWriter.write("nimbo native dump log start");
            bufferedWriter.newLine();
            bufferedWriter.newLine();
            for (String line: lines) {
                bufferedWriter.write(line);
                bufferedWriter.newLine();
            }
            bufferedWriter.write("nimbo native dump log start");
            bufferedWriter.newLine();
        } finally {
            // The writer is closed even when a write throws, which flushes the buffered text.
            if (bufferedWriter != null) {
                bufferedWriter.close();
            }
        }
    }
}
