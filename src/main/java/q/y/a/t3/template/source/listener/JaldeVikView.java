/*
 * Combines the seat-level view contracts into one type. A class that implements it must provide
 * each inherited method, and can then be passed around as one reference.
 */
package q.y.a.t3.template.source.listener;

import kotlin.Metadata;

@Metadata
public interface JaldeVikView extends JaldeVikUpdateView, UserProfileView, SpeakingView, VipLevelView, DressView, WearingView, ShowView, FacePacketView, NobleView, MineGameView, BosomEffectView, EmotionView, AvatarBoxView, LevelAvatarBoxView, LuckyBagView2, SvgaGiftView2, BrateZaView, KaraokeSoundEffectView, KaraokeView, WeldeNixView, VipCardView2 {
}
