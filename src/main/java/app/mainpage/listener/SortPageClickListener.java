/*
 * Click handler that holds a sort page and closes it through the page's animated dismissal each
 * time the attached view is clicked.
 */
package app.mainpage.listener;

import android.view.View;

import com.yy.huanju.mainpage.view.MainPageRoomSortPage;

public final class SortPageClickListener implements View.OnClickListener {
    public final MainPageRoomSortPage sortPage;

    @Override         // android.view.View$OnClickListener
    public final void onClick(View view) {
        sortPage.dismissWithAnimation();
    }

    public SortPageClickListener(MainPageRoomSortPage sortPage) {
        this.sortPage = sortPage;
    }
}
