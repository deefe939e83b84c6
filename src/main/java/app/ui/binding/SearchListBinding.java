/*
 * Binds an existing tree holding a CommonSearchView input, a SmartRefreshLayout with header and
 * footer, a RecyclerView, an empty-state Group and text, and two action texts. bind checks twelve
 * child ids in order and throws a NullPointerException naming the first one missing, so only a
 * complete tree yields a binding. The constructor keeps eight of those views as fields, mostly
 * renamed from their ids.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.widget.CommonSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("unused")
public final class SearchListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View line2;

  @NonNull
  public final Group emtpyGroup;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvListEmpty;

  @NonNull
  public final CommonSearchView searchInput;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TextView search;

  /**
   * Mapping is by position: tvTips becomes cancel, group emtpyGroup, idMatchingList refreshLayout,
   * idIncludeHead searchInput and idMatchingListRv searchList. barrier, refreshFooter,
   * refreshHeader and tvHint are checked by bind but not stored.
   */
  public SearchListBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView tvTips, @NonNull View line2, @NonNull Group group,
      @NonNull ClassicsFooter refreshFooter, @NonNull ClassicsHeader refreshHeader,
      @NonNull TextView tvHint, @NonNull SmartRefreshLayout idMatchingList,
      @NonNull TextView tvListEmpty, @NonNull CommonSearchView idIncludeHead,
      @NonNull RecyclerView idMatchingListRv, @NonNull TextView search) {
    this.rootView = rootView;
    this.cancel = tvTips;
    this.line2 = line2;
    this.emtpyGroup = group;
    this.refreshLayout = idMatchingList;
    this.tvListEmpty = tvListEmpty;
    this.searchInput = idIncludeHead;
    this.searchList = idMatchingListRv;
    this.search = search;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the failure message can report it. The order below is
    // also the order in which missing views are found, so with both tv_hint and search absent,
    // only tv_hint is reported.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }
      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }
      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }
      id = R.id.refresh_header;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }
      id = R.id.id_matching_list;
      // The generic lookup result is assigned to a SmartRefreshLayout, so a view of another class
      // under id_matching_list fails with ClassCastException rather than NullPointerException.
      SmartRefreshLayout idMatchingList = ViewBindings.findChildViewById(rootView, id);
      if (idMatchingList == null) {
        break missingId;
      }
      id = R.id.tv_list_empty;
      TextView tvListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvListEmpty == null) {
        break missingId;
      }
      id = R.id.id_include_head;
      CommonSearchView idIncludeHead = ViewBindings.findChildViewById(rootView, id);
      if (idIncludeHead == null) {
        break missingId;
      }
      id = R.id.id_matching_list_rv;
      RecyclerView idMatchingListRv = ViewBindings.findChildViewById(rootView, id);
      if (idMatchingListRv == null) {
        break missingId;
      }
      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      // The root cast assumes a ConstraintLayout root; any other root type throws
      // ClassCastException here after all lookups have succeeded.
      return new SearchListBinding((ConstraintLayout) rootView, barrier, tvTips, line2, group, refreshFooter, refreshHeader, tvHint, idMatchingList, tvListEmpty, idIncludeHead, idMatchingListRv, search);
    }
    // This line is reached only through a break, when id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
