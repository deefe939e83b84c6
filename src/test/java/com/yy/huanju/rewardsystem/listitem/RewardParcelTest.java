package com.yy.huanju.rewardsystem.listitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sign-in rewards cross a real Parcel: Android finds each one's CREATOR and reads back what was written. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardParcelTest {

    @Test
    public void theRewardListInTheResultDialogsArgumentsSurvivesASavedState() {
        ArrayList<RewardRawData> rewards = new ArrayList<>();
        rewards.add(new RewardRawData(3L, "https://img/3.png", "7 days"));
        rewards.add(new RewardRawData(4L, null, "car"));
        Bundle args = new Bundle();
        args.putParcelableArrayList("key_reward_list", rewards);
        Parcel parcel = Parcel.obtain(); // saved state goes out parcelled, as on a device
        parcel.writeBundle(args);
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(RewardRawData.class.getClassLoader());
        parcel.recycle();

        ArrayList<RewardRawData> read = restored.getParcelableArrayList("key_reward_list", RewardRawData.class);
        assertEquals(rewards, read);
    }

    @Test
    public void theDayMarkReadsBackThroughItsCreator() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new RewardExtraData(5, true), 0);
        parcel.setDataPosition(0);
        RewardExtraData read = parcel.readParcelable(RewardExtraData.class.getClassLoader(), RewardExtraData.class);
        parcel.recycle();

        assertEquals(5, read.getDayOfWeek());
        assertTrue(read.isGifted());
    }
}
