package app.core;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * A filter to allow suffix match and pattern match
 * @param  suffix  the suffix string to match
 * @param  pattern the pattern regular expression to match
 */
public final class SuffixPatternFilter implements FilenameFilter {
    public final String suffix;
    public final FileFilter fileFilter;
    public final Pattern pattern;

    @Override
    public boolean accept(File dir, String s) {
        // All checks must pass: suffix, the optional directory filter, then the optional full-name
        // pattern.
        if (s.endsWith(suffix)) {
            // The file filter is applied to the directory, not the file.
            if (fileFilter == null || fileFilter.accept(dir)) {
                // The pattern must match the whole name, not just a part.
                if (pattern == null || pattern.matcher(s).matches()) {
                    return true;
                }
            }
        }
        return false;
    }

    public SuffixPatternFilter(String suffix, FileFilter fileFilter, Pattern pattern) {
        this.suffix = suffix;
        this.fileFilter = fileFilter;
        this.pattern = pattern;
    }
}
