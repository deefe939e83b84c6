package com.yy.sdk.module.search;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A search discovery word crosses a real Parcel: Android finds its CREATOR and reads back the word, jump, url, id and extras. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchDiscoveryParcelTest {

    @Test
    public void aDiscoveryWordReadsBackThroughItsCreator() {
        HelloSearchDiscoveryInfo info = new HelloSearchDiscoveryInfo();
        info.setSearchWord("夜聊");
        info.setJumpWay(HelloSearchDiscoveryInfo.JUMP_FOR_H5);
        info.setUrl("https://h5/search?w=1");
        info.setId(42L);
        info.getExtras().put("icon", "hot");
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(info, 0);
        parcel.setDataPosition(0);
        HelloSearchDiscoveryInfo read = parcel.readParcelable(HelloSearchDiscoveryInfo.class.getClassLoader(), HelloSearchDiscoveryInfo.class);
        parcel.recycle();

        assertEquals("夜聊", read.getSearchWord());
        assertEquals(HelloSearchDiscoveryInfo.JUMP_FOR_H5, read.getJumpWay());
        assertEquals("https://h5/search?w=1", read.getUrl());
        assertEquals(42L, read.getId());
        assertEquals("hot", read.getExtras().get("icon"));
    }
}
