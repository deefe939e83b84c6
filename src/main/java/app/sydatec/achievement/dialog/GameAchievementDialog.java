/*
 * Bottom-anchored base dialog for picking a game and its configuration. It holds a paged game
 * grid, a character-name field, an embedded GameAchievementView and two action buttons. A subclass
 * calls initViews to inflate the layout and fill the view fields, then calls bindAchievementView
 * once gameLayout exists; onCreate here only styles the window. bindAchievementView registers the
 * observer on the achievement status LiveData, dismiss removes it, and show registers it again.
 * updateButtons combines notReady with the per-game GameConfigContent held in contentMap, and it
 * always enables or disables both buttons together.
 */
package app.sydatec.achievement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.yy.huanju.feature.sydatec.gfsearch.model.GameAchievementVM;
import com.yy.huanju.feature.sydatec.gfsearch.widget.GameAchievementView;
import com.yy.huanju.feature.sydatec.gfsearch.widget.GameConfigContent;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.AutoFitScrollView;
import com.yy.huanju.widget.viewpager.CirclePageIndicator;

import dora.voice.changer.R;

import java.util.HashMap;
import java.util.Map;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.download2.DeviceUtils;
import app.sydatec.achievement.adapter.AchievementStatusObserver;
import app.lordanor.DetailConfig;
import app.text.filter.LengthLimitFilter;
import app.text.filter.LineBreakTabFilter;
import app.misc.AppUtils;

/**
 * The context must be a FragmentActivity that is also a LifecycleOwner, because it is cast to both
 * types when the view model and the observers are set up.
 */
public abstract class GameAchievementDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener, AutoFitScrollView.HeightChangedListener {
    public Context context;

    public RelativeLayout contentLayout;
    public ViewGroup rootView;
    public AutoFitScrollView configScroll;
    public View slideDownHint;
    public LinearLayout gameLayout;
    public TextView selectView;
    public TextView gameNameView;
    public LinearLayout subLayout;
    public TextView subNameView;
    public LinearLayout inputGameNameLayout;
    public EditText characterNameInput;

    public RelativeLayout gameListLayout;
    public ViewPager gameListPager;
    public CirclePageIndicator pageIndicator;

    public TextView titleView;
    public ImageView closeButton;
    public LinearLayout actionLayout;
    public TextView actionButton;
    public TextView matchingButton;   // 开始实时匹配按钮

    /**
     * 游戏及详细配置
     */
    public DetailConfig selectedGame;

    /**
     * Per-game content, keyed by configuration. updateButtons disables both buttons for any
     * configuration that has no entry here.
     */
    public Map<DetailConfig, GameConfigContent> contentMap = new HashMap<>();

    /**
     * Starts true, which keeps both buttons disabled whatever is selected until something sets it
     * to false.
     */
    public boolean notReady = true;

    public GameAchievementView achievementView;

    public GameAchievementVM achievementVm;

    /**
     * Kept together with the observer below so that dismiss and the next bind can remove exactly
     * the registration made earlier.
     */
    private LiveData achievementStatusData;

    private AchievementStatusObserver achievementStatusObserver;

    public GameAchievementDialog(@NonNull Context context) {
        super(context, R.style.ge);
        this.context = context;
    }

    /**
     * The slide-down hint appears when the scroll area shrinks and hides when it grows or keeps
     * its size. For example, a change from 900 to 600 shows it, and a change from 600 to 900 hides
     * it.
     */
    @Override
    public void onHeightChanged(int oldHeight, int newHeight) {
        if (oldHeight > newHeight) {
            slideDownHint.setVisibility(View.VISIBLE);
        } else {
            slideDownHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // Nothing happens when the activity is no longer alive, and in that case the observer is
        // not registered either.
        if (AppUtils.isActivityAlive(context)) {
            super.show();
            // Registers again the observer that dismiss removed. LiveData ignores a repeat
            // registration of the same observer with the same owner, so calling show right after
            // bindAchievementView is harmless. Once the observer is active, it receives the latest
            // status again.
            if (achievementStatusData != null) {
                achievementStatusData.observe((LifecycleOwner) context, achievementStatusObserver);
            }
        }
    }

    public void bindAchievementView() {
        if (achievementVm == null) {
            // The view model is scoped to the activity, so it outlives the dialog and is shared
            // with anything else in that activity that requests GameAchievementVM.
            achievementVm = ViewModelProviders.of((FragmentActivity) context).get(GameAchievementVM.class);
            // The view model's toasts (an unsupported picture format) are subscribed once per
            // dialog, when the view model is first resolved.
            achievementVm.getToastMessage().observeWithDisposable((LifecycleOwner) context, resId -> HelloToast.showResToastAt(resId, 0));
        }
        // Detaching the view first lets it be added again, because addView rejects a child that
        // already has a parent.
        if (achievementView != null && achievementView.getParent() == gameLayout) {
            gameLayout.removeView(achievementView);
        }
        // The view is created once and reused on later binds.
        if (achievementView == null) {
            achievementView = new GameAchievementView(context);
        }
        gameLayout.addView(achievementView);
        GameAchievementView view = achievementView;
        LifecycleOwner owner = (LifecycleOwner) context;
        GameAchievementVM vm = achievementVm;
        view.setViewModel(vm);
        // The previous observer is removed before a new one is registered, and dismiss releases
        // it until the dialog is shown again.
        if (achievementStatusData != null) {
            achievementStatusData.removeObserver(achievementStatusObserver);
        }
        // Each bind wraps the current status stream again and gives it a new observer tied to the
        // current view.
        achievementStatusData = AppUtils2.asLiveData(vm.getAchievementStatus());
        achievementStatusObserver = new AchievementStatusObserver(view);
        achievementStatusData.observe(owner, achievementStatusObserver);
    }

    @Override
    public void dismiss() {
        if (getContext() != null && getWindow() != null) {
            // The keyboard is hidden through the focused view's window token before the window
            // goes away.
            View focusView = getCurrentFocus();
            if (focusView != null) {
                InputMethodManager inputManager = (InputMethodManager) AppState.getContext()
                                                                               .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        if (achievementStatusData != null) {
            achievementStatusData.removeObserver(achievementStatusObserver);
        }
        // The observer is already removed by this point, even when the activity is gone and
        // super.dismiss is skipped.
        if (AppUtils.isActivityAlive(context)) {
            super.dismiss();
        }
    }

    /**
     * Returns 80% of the screen height minus 70dp. For example, a 2000px screen at density 3 gives
     * 1600 - 210 = 1390px.
     */
    public int calcMaxHeight() {
        return (int) (DeviceUtils.getScreenHeight() * 0.8) - DeviceUtils.dpToPx(70);
    }

    /**
     * Must run before bindAchievementView, updateButtons or onHeightChanged, because every view
     * field they use is assigned only here.
     */
    public void initViews() {
        contentLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.f7, null);
        setContentView(contentLayout);

        rootView = findViewById(R.id.ll_root_view);

        configScroll = (AutoFitScrollView) findViewById(R.id.sv_config);
        configScroll.setMaxHeight(calcMaxHeight());
        configScroll.setOnHeightChangedListener(this);

        slideDownHint = findViewById(R.id.v_slide_down_hint);
        slideDownHint.setVisibility(View.GONE);

        gameLayout = findViewById(R.id.ll_game_layout);

        selectView = findViewById(R.id.tv_select);
        gameNameView = findViewById(R.id.tv_game_name);

        subLayout = findViewById(R.id.ll_sub);
        subNameView = findViewById(R.id.tv_name_sub);

        inputGameNameLayout = findViewById(R.id.ll_input_game_name);

        characterNameInput = findViewById(R.id.et_input_character_name);
        setNameMaxLength(12);
        characterNameInput.addTextChangedListener(new PanelTextWatcher(this));

        gameListLayout = findViewById(R.id.ll_game_list);
        gameListPager = findViewById(R.id.vp_game_list);
        pageIndicator = findViewById(R.id.game_page_indicator);
        pageIndicator.setIsRect(true);

        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);
        actionButton = findViewById(R.id.tv_action_btn);
        // Both buttons start disabled in the cl and fh colours, which are the same pair
        // updateButtons uses for the not-ready state.
        actionButton.setEnabled(false);
        actionButton.setTextColor(getContext().getResources().getColor(R.color.cl));
        actionLayout = findViewById(R.id.ll_action_new);
        // 开始实时匹配
        matchingButton = findViewById(R.id.tv_begin_real_time_matching_btn);
        matchingButton.setEnabled(false);
        matchingButton.setTextColor(getContext().getResources().getColor(R.color.fh));
        // Taps on the area outside the panel go through onClick, which dismisses the dialog.
        findViewById(R.id.v_outside).setOnClickListener(this);
    }

    /**
     * View宽高都match_parent
     *
     * @param view 需要设置参数的视图
     */
    public void matchParent(ViewGroup view) {
        // Existing params are changed in place, so their other fields keep their values. A view
        // with no params gets new plain ones.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        view.setLayoutParams(params);
    }

    /**
     * 设置dialog的高度wrap_content
     *
     * @param params Dialog的window属性
     */
    public void setWrapHeight(WindowManager.LayoutParams params) {
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * setFilters replaces every existing filter, so this pair becomes the field's whole filter
     * set: a length cap and LineBreakTabFilter.
     */
    public void setNameMaxLength(int maxLength) {
        InputFilter[] filters = new InputFilter[2];
        filters[0] = new LengthLimitFilter(maxLength);
        filters[1] = LineBreakTabFilter.INSTANCE;
        characterNameInput.setFilters(filters);
    }

    /**
     * The enabled colours are k3 and f4, and the disabled ones are cl and fh. With no
     * configuration, only notReady decides. With a configuration, both buttons are enabled only
     * when contentMap holds its content, that content reports hasValidSelection, and notReady is
     * false.
     */
    public void updateButtons(DetailConfig newConfig) {
        if (newConfig == null) {
            if (notReady) {
                actionButton.setEnabled(false);
                actionButton.setTextColor(getContext().getResources().getColor(R.color.cl));
                matchingButton.setEnabled(false);
                matchingButton.setTextColor(getContext().getResources().getColor(R.color.fh));
            } else {
                actionButton.setEnabled(true);
                actionButton.setTextColor(getContext().getResources().getColor(R.color.k3));
                matchingButton.setEnabled(true);
                matchingButton.setTextColor(getContext().getResources().getColor(R.color.f4));
            }
        } else {
            GameConfigContent detailContent = contentMap.get(newConfig);
            if (detailContent != null) {
                if (detailContent.hasValidSelection() && !notReady) {
                    actionButton.setEnabled(true);
                    actionButton.setTextColor(getContext().getResources().getColor(R.color.k3));
                    matchingButton.setEnabled(true);
                    matchingButton.setTextColor(getContext().getResources().getColor(R.color.f4));
                } else {
                    actionButton.setEnabled(false);
                    actionButton.setTextColor(getContext().getResources().getColor(R.color.cl));
                    matchingButton.setEnabled(false);
                    matchingButton.setTextColor(getContext().getResources().getColor(R.color.fh));
                }
            } else {
                actionButton.setEnabled(false);
                actionButton.setTextColor(getContext().getResources().getColor(R.color.cl));
                matchingButton.setEnabled(false);
                matchingButton.setTextColor(getContext().getResources().getColor(R.color.fh));
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close icon and the outside area both dismiss the dialog, but only while it is
        // showing, so a late click after dismissal does nothing.
        if ((id == R.id.iv_close || id == R.id.v_outside) && isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Touches outside the window also cancel the dialog, in addition to the v_outside view
        // that onClick handles.
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The height is set to wrap content before the attributes are written back. The window
            // sits at the bottom of the screen and uses its own animation style.
            setWrapHeight(params);
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(params);
            window.setWindowAnimations(R.style.fu);
        }
    }
}
