/*
 * Maps each device maker to the object that updates the app icon badge count. XiaoMi and Xiao_Mi
 * share one updater, and Unknown gets the shared broadcaster instance.
 */
package com.yy.huanju.utils;

import app.media.transfer.BadgeCountBroadcaster;
import app.media.transfer.BadgeSettingType;
import app.media.transfer.BadgeUpdater;
import app.media.transfer.HomeBadgeUpdater;
import app.media.transfer.OppoBadgeUpdater;
import app.hello.main.utils.SamsungBadgeUpdater;
import app.hello.main.utils.VivoBadgeUpdater;

import kotlin.Metadata;

/**
 * Badge角标设置
 */
@Metadata
public enum Manufacturer {
    Oppo, Vivo, XiaoMi, Xiao_Mi, HuaWei, SamSung, Unknown;
    public final BadgeUpdater badgeImpl() {
        // The switch works on ordinal(), so reordering or inserting constants silently changes
        // which updater each maker gets.
        switch (ordinal()) {
            case 0:
                return new OppoBadgeUpdater();
            case 1:
                return new VivoBadgeUpdater();
            case 2:
            case 3:
                return new HomeBadgeUpdater();
            case 4:
                return new BadgeSettingType();
            case 5:
                return new SamsungBadgeUpdater();
            default:
                return BadgeCountBroadcaster.INSTANCE;
        }
    }
}
