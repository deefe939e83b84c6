/*
 * Holds privilege display values: four strings and one Boolean flag, each with a getter and
 * setter. isSame compares two instances field by field after putEmpty has turned nulls into "" and
 * false, so an absent value and an empty one count as equal. That comparison changes both objects
 * rather than only reading them.
 */
package com.yy.huanju.person.data;

import androidx.annotation.Keep;

import java.util.Objects;

@Keep
public final class VipPrivilegeInfo {

    public VipPrivilegeInfo(String chat_icon_url, String have_custom_icon_url, String custom_premium_text, String custom_bg_url, Boolean guard_group_medal_prior) {
        this.chat_icon_url = chat_icon_url;
        this.have_custom_icon_url = have_custom_icon_url;
        this.custom_premium_text = custom_premium_text;
        this.custom_bg_url = custom_bg_url;
        this.guard_group_medal_prior = guard_group_medal_prior;
    }

    private String chat_icon_url;

    private String have_custom_icon_url;

    private String custom_premium_text;

    private String custom_bg_url;

    /**
     * May be null until putEmpty runs, and isSame then treats it as false.
     */
    private Boolean guard_group_medal_prior;


    public final String getChat_icon_url() {
        return chat_icon_url;
    }

    public final String getCustom_bg_url() {
        return custom_bg_url;
    }

    public final String getCustom_premium_text() {
        return custom_premium_text;
    }

    public final Boolean getGuard_group_medal_prior() {
        return guard_group_medal_prior;
    }

    public final String getHave_custom_icon_url() {
        return have_custom_icon_url;
    }

    /**
     * Returns false for a null argument; otherwise true only when all five fields match. Example:
     * a null custom_bg_url on one side and "" on the other compare equal, but a null flag and true
     * differ, since null becomes false.
     */
    public final boolean isSame(VipPrivilegeInfo vipPrivilegeInfo) {
        if (vipPrivilegeInfo == null) {
            return false;
        }
        // Normalize nulls on both sides so missing values compare equal to empty ones
        putEmpty();
        vipPrivilegeInfo.putEmpty();

        if (!Objects.equals(chat_icon_url, vipPrivilegeInfo.chat_icon_url)) {
            return false;
        }
        if (!Objects.equals(have_custom_icon_url, vipPrivilegeInfo.have_custom_icon_url)) {
            return false;
        }
        if (!Objects.equals(custom_premium_text, vipPrivilegeInfo.custom_premium_text)) {
            return false;
        }
        if (!Objects.equals(custom_bg_url, vipPrivilegeInfo.custom_bg_url)) {
            return false;
        }
        if (!Objects.equals(guard_group_medal_prior, vipPrivilegeInfo.guard_group_medal_prior)) {
            return false;
        }
        return true;
    }

    /**
     * Replaces each null field in place: strings become "" and the flag becomes false. Non-null
     * values, including true, are left as they are, so a second call changes nothing.
     */
    public final void putEmpty() {
        if (this.chat_icon_url == null) {
            this.chat_icon_url = "";
        }
        if (this.have_custom_icon_url == null) {
            this.have_custom_icon_url = "";
        }
        if (this.custom_premium_text == null) {
            this.custom_premium_text = "";
        }
        if (this.custom_bg_url == null) {
            this.custom_bg_url = "";
        }
        if (this.guard_group_medal_prior == null) {
            this.guard_group_medal_prior = false;
        }
    }

    public final void setChat_icon_url(String str) {
        this.chat_icon_url = str;
    }

    public final void setCustom_bg_url(String str) {
        this.custom_bg_url = str;
    }

    public final void setCustom_premium_text(String str) {
        this.custom_premium_text = str;
    }

    public final void setGuard_group_medal_prior(Boolean bool) {
        this.guard_group_medal_prior = bool;
    }

    public final void setHave_custom_icon_url(String str) {
        this.have_custom_icon_url = str;
    }
}
