package com.yy.huanju.slidemenu;

/**
 * One entry of the "mine" side menu: its id, icon, title and an optional description line.
 */
public class MenuItem {
    public final MenuId id;
    public final int iconRes;
    public final String title;
    public final String desc;

    public MenuItem(MenuId id, int iconRes, String title) {
        this(id, iconRes, title, null);
    }

    public MenuItem(MenuId id, int iconRes, String title, String desc) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
        this.desc = desc;
    }

    public enum MenuId {
        INVITATION_CODE,
        MY_ACCOUNT,
        MY_GIFT,
        MY_DRESS,
        SIGNIN,
        GUARD_GROUP,
        KTV,
        DNF,
        EXPAND,
        USER_GUIDE,
        SAFE_CENTER,
        HELP_FEEDBACK
    }
}
