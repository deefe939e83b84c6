// Stand-in for com.tencent.qgame.animplayer.AnimConfig (Tencent VAP, served by no registry): a VAP file's animation settings.
package com.tencent.qgame.animplayer;

public class AnimConfig {
}
