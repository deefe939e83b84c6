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

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("unused")
public final class SearchListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View line2;

  @NonNull
  public final Group group;

  @NonNull
  public final SmartRefreshLayout idMatchingList;

  @NonNull
  public final TextView tvListEmpty;

  @NonNull
  public final CommonSearchView idIncludeHead;

  @NonNull
  public final RecyclerView idMatchingListRv;

  /**
   * The barrier, the refresh footer and header, and tvHint are required but dropped. The refresh
   * layout and its RecyclerView are stored as separate fields, and group sets the visibility of
   * several views together.
   */
  public SearchListBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView tvTips, @NonNull View line2, @NonNull Group group,
      @NonNull ClassicsFooter refreshFooter, @NonNull ClassicsHeader refreshHeader,
      @NonNull TextView tvHint, @NonNull SmartRefreshLayout idMatchingList,
      @NonNull TextView tvListEmpty, @NonNull CommonSearchView idIncludeHead,
      @NonNull RecyclerView idMatchingListRv) {
    this.rootView = rootView;
    this.tvTips = tvTips;
    this.line2 = line2;
    this.group = group;
    this.idMatchingList = idMatchingList;
    this.tvListEmpty = tvListEmpty;
    this.idIncludeHead = idIncludeHead;
    this.idMatchingListRv = idMatchingListRv;
  }

  /**
   * Returns the ConstraintLayout given as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
