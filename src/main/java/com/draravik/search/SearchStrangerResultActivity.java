/*
 * Shows stranger search results. Filter values arrive as intent extras, are copied into fields and
 * are then passed as arguments to a result fragment added to the container. onCreate must call
 * handleIntent before goToSearchStrangerFragment so the fields are filled in time. onYYCreate uses
 * mTopBar, so it relies on initView having run first.
 */
package com.draravik.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.search.SearchStrangerResultFragment;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

public class SearchStrangerResultActivity extends WhiteStatusBarActivity implements View.OnClickListener {
    private static final String TAG = "SearchStrangerResultActivity";

    //性别
    public static final String STRANGE_SEX="strange_sex";
    //年龄
    public static final String MIN_AGE="minage";
    public static final String MAX_AGE="maxage";
    //星座
    public static final String CONSTELLATION="constellation";
    public static final String STRONG_POINT="strong_point";

    private DefaultRightTopBar mTopBar;
    private int mStrangeSex;
    private int mMinAge;
    private int mMaxAge;
    private int mConstellationIndex;
    private String mConstellation="";
    private String mStrongPoint="";


    @Override
    public void onYYCreate() {
        super.onYYCreate();
        mTopBar.setShowConnectionEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cg);
        handleIntent();
        initView();
        goToSearchStrangerFragment();
    }

    private void goToSearchStrangerFragment(){
        Fragment searchStrangerResultFragment=new SearchStrangerResultFragment();

        // The arguments are attached after the commit call. This works because
        // commitAllowingStateLoss only schedules the transaction, so the fragment is not yet added
        // when setArguments runs.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_containor,searchStrangerResultFragment).commitAllowingStateLoss();
        Bundle args=new Bundle();
        // The literal keys equal the public constants above, so the fragment can read them using
        // those constants.
        args.putInt("strange_sex",mStrangeSex);
        args.putInt("minage",mMinAge);
        args.putInt("maxage",mMaxAge);
        args.putInt("constellation",mConstellationIndex);
        args.putString("strong_point",mStrongPoint);
        searchStrangerResultFragment.setArguments(args);
    }

    private void handleIntent(){
        Intent intent=getIntent();
        mStrangeSex=intent.getIntExtra(STRANGE_SEX,0);
        mMinAge=intent.getIntExtra(MIN_AGE,0);
        mMaxAge=intent.getIntExtra(MAX_AGE,0);
        // The constellation index defaults to -1 when absent, while the sex and age values default
        // to 0.
        mConstellationIndex=intent.getIntExtra(CONSTELLATION,-1);
        // A missing extra replaces the empty default with null, and that null is passed on into
        // the fragment arguments as is.
        mStrongPoint=intent.getStringExtra(STRONG_POINT);


    }


    private void initView() {
        mTopBar = (DefaultRightTopBar) findViewById(R.id.tb_topbar);
        mTopBar.setTitle(getString(R.string.a5l));
        mTopBar.setTitleBold();
        mTopBar.setCompoundDrawablesForBack(R.drawable.b7_);
        mTopBar.setBackgroundColor(getResources().getColor(R.color.uw));
        mTopBar.setTitleColor(getResources().getColor(R.color.gl));
        mTopBar.setShowConnectionEnabled(true);
        mTopBar.setLeftClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only a view with id layout_left is handled, and it finishes the activity; any other id
        // is ignored.
        switch (v.getId()){
            case R.id.layout_left:
                finish();
                break;
            default:
                break;
        }
    }
}
