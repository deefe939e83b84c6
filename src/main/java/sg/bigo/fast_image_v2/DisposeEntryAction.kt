/*
 * Runs when a node is disposed and removes that node's surface texture entry from the owning
 * manager's entries list.
 */
package sg.bigo.fast_image_v2

import app.texture.TextureKey
import io.flutter.view.TextureRegistry

class DisposeEntryAction(
    val textureEntry: TextureRegistry.SurfaceTextureEntry,
    val manager: TextureManager,
    val key: TextureKey
) : () -> Unit {
    override fun invoke() {
        manager.entries.remove(textureEntry)
    }
}
