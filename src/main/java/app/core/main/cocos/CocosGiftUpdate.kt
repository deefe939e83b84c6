package app.core.main.cocos

import sg.bigo.android.cocos.BigoCocosView

/*
 * Changes to the 3D gift the Cocos view shows, sent to the gift's script in the engine
 * (animId: the gift's animation; preview: the market's preview; animated: play the change).
 */

fun BigoCocosView.updatePrimaryStyle(animId: Int, style: Int, preview: Boolean, animated: Boolean) {
    evalScript("gift.updatePrimaryStyle($animId, $style, $preview, $animated)")
}

fun BigoCocosView.updateSecondaryStyle(animId: Int, style: Int, preview: Boolean, animated: Boolean) {
    evalScript("gift.updateSecondaryStyle($animId, $style, $preview, $animated)")
}

fun BigoCocosView.updateText(animId: Int, text: String?, preview: Boolean, animated: Boolean) {
    evalScript("gift.updateText($animId, ${quote(text)}, $preview, $animated)")
}

/** skinName is the local path of the skin's resource; a null skin takes the gift's own look. */
fun BigoCocosView.updateSkin(animId: Int, skinId: Int?, skinName: String?, animated: Boolean) {
    evalScript("gift.updateSkin($animId, ${skinId ?: 0}, ${quote(skinName)}, $animated)")
}

fun BigoCocosView.updateDecorations(decorations: IntArray?) {
    evalScript("gift.updateDecorations([${decorations?.joinToString(",") ?: ""}])")
}

private fun quote(text: String?): String =
    if (text == null) "null" else "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"")
        .replace(Regex("[\\u0000-\\u001f\\u2028\\u2029]")) { "\\u%04x".format(it.value[0].code) } + "\""
