/*
 * Factory whose create method returns a ChunkLink instance.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

import sg.bigo.chunklink.ChunkLink;

@Keep
public abstract class ChunkLinkCreator {
    public abstract ChunkLink create();
}
