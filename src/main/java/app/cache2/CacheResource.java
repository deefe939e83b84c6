/*
 * A cached item that reports its size and opens an input stream over its content.
 */
package app.cache2;

import java.io.IOException;
import java.io.InputStream;

public interface CacheResource {

    long size();

    InputStream openStream() throws IOException;
}
