/*
 * Keeps a single MiniMusicComponent, fixed at construction, in a public final field.
 */
package app.chatroom.minimusic;

import com.yy.huanju.component.minimusicPlayer.MiniMusicComponent;

/**
 * 迷你音乐组件持有类
 */
public final class MiniMusicComponentHolder {
    public final MiniMusicComponent component;
    public MiniMusicComponentHolder(MiniMusicComponent component){
        this.component = component;
    }
}
