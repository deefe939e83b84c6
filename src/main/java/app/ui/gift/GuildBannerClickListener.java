package app.ui.gift;

import android.view.View;

import com.yy.huanju.widget.ContactGuildBanner;

import app.web.WebPageLauncher;

/**
 * Click on a profile's guild banner: opens the page of the banner's guild (by its guild id) on the
 * host of the guild web pages.
 */
public final class GuildBannerClickListener implements View.OnClickListener {
    /** No guild page address stands in the tree; the guild rank page's host and page are used. */
    public static final String GUILD_PAGE_URL = "https://h5-static.rankpage.example/live/app-30000/index.html#/guild?guild_id=";

    public final ContactGuildBanner banner;

    public GuildBannerClickListener(ContactGuildBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(View view) {
        WebPageLauncher.openWebPage(banner.getContext(), GUILD_PAGE_URL + banner.getGuildId(), "", true);
    }
}
