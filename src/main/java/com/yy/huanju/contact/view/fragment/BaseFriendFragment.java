/*
 * Base fragment for a pull-to-refresh friend list that implements the FriendListView callbacks for
 * a FriendPresenter created with the fragment itself. onCreate builds the presenter, onCreateView
 * inflates the layout and builds the list, footers and adapter, and onViewCreated attaches the
 * adapter and the click, refresh and scroll listeners, in that order. Paging works by the scroll
 * listener adding a loading footer and asking the presenter to reload near the end of the friend
 * rows, while onLoadOnePageMainInfoEnd and onLoadOver swap the footers. An empty-state header is
 * inflated lazily and toggled by showEmptyView and showMainView.
 */
package com.yy.huanju.contact.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.commonView.ListExposureBaseFragment;
import com.yy.huanju.contact.presenter.FriendPresenter;
import com.yy.huanju.contact.recommend.view.YFriendWithRecommendAdapter;

import dora.voice.changer.R;

import q.y.a.v1.contacts.FriendListMarker;
import q.y.a.v1.contacts.FriendListView;
import app.media.transfer.ViewLayoutUtils;
import app.relation.fetch.RelationCounters;
import app.core.AppState;

public abstract class BaseFriendFragment extends ListExposureBaseFragment implements FriendListView {
   private String TAG = new StringBuilder("huanju-contact-").append(BaseFriendFragment.class.getSimpleName()).toString();
   public YFriendWithRecommendAdapter mAdapter;
   private View mEmptyLayout;
   public TextView mEmptyButton;
   public TextView mEmptyText;
   /**
    * True while mEmptyLayout is attached as a list header; keeps showEmptyView from adding it
    * twice and is cleared by showMainView.
    */
   private boolean mIsShowEmptyView = false;
   public ListView mListView;
   /**
    * Footer shown while the next page loads; added by the scroll listener and removed when a page
    * ends or loading is over.
    */
   public View mLoadNextPageFooterView;
   /**
    * Footer shown once loading is over; removed again when the empty view appears.
    */
   public View mLoadOverFooterView;
   /**
    * Declared as FriendListMarker but created as a FriendPresenter in onCreate, which the casts
    * throughout this class rely on.
    */
   public FriendListMarker mFriendPresenter;
   private PullToRefreshListView mYYContactListView;

   private void initEmptyView() {
      // Inflated without a parent because showEmptyView attaches it to the list as a header.
      this.mEmptyLayout = View.inflate(AppState.getContext(), R.layout.u9, null);
      this.mEmptyText = (TextView)this.mEmptyLayout.findViewById(R.id.tv_empty);
      this.mEmptyButton = (TextView)this.mEmptyLayout.findViewById(R.id.empty_button);
   }

   private void initViews(View view) {
      this.mYYContactListView = (PullToRefreshListView)view.findViewById(R.id.contact_refresh_listview);
      this.mYYContactListView.setListViewId(10894);
      this.mYYContactListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
      this.mYYContactListView.setScrollingWhileRefreshingEnabled(true);
      this.mListView = (ListView)this.mYYContactListView.getRefreshableView();
      this.mListView.setChoiceMode(1);
      this.mLoadOverFooterView = LayoutInflater.from(this.getContext()).inflate(R.layout.e5, this.mListView, false);
      this.mLoadNextPageFooterView = LayoutInflater.from(this.getContext()).inflate(R.layout.va, this.mListView, false);
      // The adapter takes mFriendPresenter, so onCreate must have run before this; the header
      // count is read now, before showEmptyView can add its header.
      this.mAdapter = new YFriendWithRecommendAdapter(this.getContext(), this.mListView.getHeaderViewsCount());
      this.mAdapter.setMReporter(this);
      this.mAdapter.setFriendPresenter(this.mFriendPresenter);
   }

   public ListView getListView() {
      return this.mListView;
   }

   @Override
   public View getScrollToTopActionView() {
      // Until initViews has run the wrapper is null and the parent's view is used instead.
      return this.mYYContactListView != null ? this.mListView : super.getScrollToTopActionView();
   }

   @Override
   public void hideFriendRequestCount() {
   }

   @Override
   public void hideLoadingView() {
      this.mYYContactListView.onRefreshComplete();
   }

   @Override
   public boolean isRemoved() {
      return this.isRemoving() || this.isDetached() || this.isDestory();
   }

   @Override
   public void notifyAdapterDataSet() {
      this.mAdapter.notifyDataSetChanged();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Created here, before onCreateView, because initViews hands this presenter to the adapter.
      this.mFriendPresenter = new FriendPresenter(this, (BaseActivity)this.getActivity(), this);
   }

   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.kn, container, false);
      this.initViews(view);
      return view;
   }

   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
   }

   public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
      return false;
   }

   @Override
   public void onLoadOnePageMainInfoEnd(boolean isFirstPage) {
      // Removes the loading footer the scroll listener added; refreshListExposureInitPos runs only
      // after the first page.
      this.mListView.removeFooterView(this.mLoadNextPageFooterView);
      this.mAdapter.notifyDataSetChanged();
      if (isFirstPage) {
         this.refreshListExposureInitPos();
      }

   }

   @Override
   public void onLoadOver() {
      this.mAdapter.getCount();
      ((FriendPresenter)this.mFriendPresenter).friendListModel.getBlacklistUids().size();
      ((FriendPresenter)this.mFriendPresenter).getFriendIds().size();
      // Both footers are removed before the load-over footer is added, so repeated calls leave a
      // single copy of it at the end.
      this.mListView.removeFooterView(this.mLoadNextPageFooterView);
      this.mListView.removeFooterView(this.mLoadOverFooterView);
      this.mListView.addFooterView(this.mLoadOverFooterView);
   }

   public void onRefresh() {
   }

   @Override
   public void onRefreshComplete() {
      this.mYYContactListView.onRefreshComplete();
      // Besides ending the refresh animation as hideLoadingView does, this reports the refresh
      // exit for the current stat page.
      this.reportRefreshExit(this.getCurStatPageName(), 2);
   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.mYYContactListView.setAdapter(this.mAdapter);
      this.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         @Override
         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            BaseFriendFragment.this.onItemClick(parent, view, position, id);
         }
      });
      this.mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
         @Override
         public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            return BaseFriendFragment.this.onItemLongClick(parent, view, position, id);
         }
      });
      this.mYYContactListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
         @Override
         public void onRefresh(PullToRefreshBase<ListView> refreshView) {
            // The presenter is marked as refreshing and its blacklist cleared before the subclass
            // hook runs.
            FriendPresenter presenter = (FriendPresenter)BaseFriendFragment.this.mFriendPresenter;
            presenter.isRefreshing = true;
            presenter.friendListModel.clearBlacklist();
            BaseFriendFragment.this.onRefresh();
         }
      });
      this.mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
         @Override
         public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Fires when the last visible row is the last friend row, leaving out the
            // recommendation rows counted at the end: first 10, 8 visible, 23 total with 5
            // recommendations gives 18 == 18.
            if (firstVisibleItem + visibleItemCount == totalItemCount - BaseFriendFragment.this.mAdapter.recommendItems.size()) {
               BaseFriendFragment fragment = BaseFriendFragment.this;
               FriendListMarker friendPresenter = fragment.mFriendPresenter;
               FriendPresenter presenter = (FriendPresenter)friendPresenter;
               boolean skip;
               // Loading starts only when the presenter is not over, no load is pending and it
               // asks for a reload; hasMoreData is then set true, so later scroll events skip
               // until it is cleared.
               if (!presenter.isLoadOver && !presenter.hasMoreData && presenter.needReload) {
                  skip = false;
               } else {
                  skip = true;
               }

               if (!skip) {
                  FriendPresenter loadingPresenter = (FriendPresenter)friendPresenter;
                  loadingPresenter.hasMoreData = true;
                  // When the footer is found it is removed and added again, which moves it to the
                  // end without a second copy.
                  if (fragment.mListView.indexOfChild(fragment.mLoadNextPageFooterView) == -1) {
                     fragment.mListView.addFooterView(fragment.mLoadNextPageFooterView);
                  } else {
                     fragment.mListView.removeFooterView(fragment.mLoadNextPageFooterView);
                     fragment.mListView.addFooterView(fragment.mLoadNextPageFooterView);
                  }

                  ((FriendPresenter)BaseFriendFragment.this.mFriendPresenter).reloadFriends();
               }

            }
         }

         @Override
         public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Exposure positions are updated only once the scroll state reaches 0, not on every
            // scroll frame.
            if (scrollState == 0) {
               BaseFriendFragment.this.updateListExposurePosInfo();
            }

         }
      });
   }

   @Override
   public void scrollFragmentListToTop() {
      super.scrollFragmentListToTop();
      if (this.mListView != null && this.mYYContactListView != null) {
         // Scrolled away from the top, the action jumps back to the first row; already at the top,
         // it starts a pull refresh instead.
         if (ViewLayoutUtils.getListScrollY(this.mListView) > 0) {
            this.mAdapter.notifyDataSetChanged();
            this.mListView.setSelection(0);
         } else {
            this.mYYContactListView.setRefreshing(true);
         }

      }
   }

   @Override
   public void showEmptyView() {
      // The header is attached only once, while the text below is set again on every call.
      if (!this.mIsShowEmptyView) {
         if (this.mEmptyLayout == null) {
            this.initEmptyView();
         }

         this.mListView.addHeaderView(this.mEmptyLayout);
         this.mIsShowEmptyView = true;
      }

      if (this.mEmptyText != null && this.mFriendPresenter != null) {
         // The empty text is chosen by whether RelationCounters.fetchCount is zero.
         if (RelationCounters.fetchCount == 0) {
            this.mEmptyText.setText(R.string.a7y);
         } else {
            this.mEmptyText.setText(R.string.a80);
         }
      }

      // The load-over footer is dropped so it does not show under the empty header.
      this.mListView.removeFooterView(this.mLoadOverFooterView);
   }

   @Override
   public void showFriendRequestCount(String count) {
   }

   @Override
   public void showLoadingView() {
      this.mYYContactListView.setRefreshing(true);
   }

   @Override
   public void showMainView() {
      this.mYYContactListView.setVisibility(0);
      // Detaching the header and clearing the flag lets a later showEmptyView attach it again.
      this.mListView.removeHeaderView(this.mEmptyLayout);
      this.mIsShowEmptyView = false;
   }

   @Override
   public String getCurStatPageName() {
      return "";
   }

   @Override
   public int getFirstVisiblePosition() {
      return 0;
   }

   @Override
   public int getLastVisiblePosition() {
      return 0;
   }

   @Override
   public int getListHeadViewCount() {
      return 0;
   }

   @Override
   public int getTotalItemCount() {
      return 0;
   }
}
