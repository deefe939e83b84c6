/*
 * Process-wide static slots for one zstd compression dictionary and one decompression dictionary,
 * both null until assigned.
 */
package app.tunnel.compress;

import com.github.luben.zstd.ZstdDictCompress;
import com.github.luben.zstd.ZstdDictDecompress;

/**
 * Holds the zstd dictionaries.
 */
public class ZstdDictHolder {

    public static ZstdDictCompress compressDict;

    public static ZstdDictDecompress decompressDict;

}
