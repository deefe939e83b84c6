/*
 * Runnable that MyMusicLabelManager$7 posts to the main thread; it reports success to the given
 * set-label callback with the music id and the label id list that was sent.
 */
package com.yy.huanju.musiccenter.manager;

public class MyMusicLabelManager$7$b implements Runnable {
    public MyMusicLabelManager$7$b(MyMusicLabelManager$7 outer, MyMusicLabelManager.SetLabelListener callback) {
        this.outer = outer;
        this.callback = callback;
    }

    public final MyMusicLabelManager$7 outer;
    public final MyMusicLabelManager.SetLabelListener callback;

    @Override
    public void run() {
        callback.onSetLabel2MusicSuccess(outer.musicId, outer.labelIdList);
    }
}
