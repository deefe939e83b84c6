/*
 * Runnable that MyMusicLabelManager$7 posts to the database handler; it writes the outer
 * callback's new label id list into the local row for its music id.
 */
package com.yy.huanju.musiccenter.manager;

import app.contact.db.MyMusicListDbHelper;
import app.core.AppState;

public class MyMusicLabelManager$7$a implements Runnable {
    public MyMusicLabelManager$7$a(MyMusicLabelManager$7 outer2) {
        this.outer = outer2;
    }

    public final MyMusicLabelManager$7 outer;

    @Override
    public void run() {
        MyMusicListDbHelper.updateLabelByMusicId(AppState.getContext(), outer.musicId, outer.labelIdList);
    }
}
