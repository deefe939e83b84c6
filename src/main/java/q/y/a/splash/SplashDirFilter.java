/*
 * Filter for listing splash folders that keeps every regular file and each directory whose name,
 * read as an integer by MiscUtils.parseInt, is not in ids.
 */
package q.y.a.splash;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

import app.crash.core.MiscUtils;

/**
 * 接受文件，以及名称不在ids中的目录
 */
public final class SplashDirFilter implements FileFilter {
    public final List ids;

    @Override
    public final boolean accept(File file) {
        List ids = this.ids;
        boolean isFile = file.isFile();
        boolean accepted = true;
        if (!isFile) {
            try {
                String name = file.getName();
                // ids must hold Integer values, since the parsed int is boxed before contains; any
                // exception here leaves the entry accepted.
                if (ids.contains(MiscUtils.parseInt(name, 0))) {
                    accepted = false;
                }
            } catch (Exception e) {
            }
        }
        return accepted;
    }

    public SplashDirFilter(List ids) {
        this.ids = ids;
    }
}
