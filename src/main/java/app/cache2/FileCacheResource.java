package app.cache2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A cached entry backed by a file (or an unzipped directory) on disk.
 */
public final class FileCacheResource implements CacheResource {
    public final File file;

    public FileCacheResource(File file, DefaultConstructorMarker marker) {
        this.file = file;
    }

    @Override
    public long size() {
        return this.file.length();
    }

    @Override
    public InputStream openStream() throws IOException {
        return new FileInputStream(this.file);
    }
}
