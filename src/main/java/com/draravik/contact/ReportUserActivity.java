/*
 * Hosts a ReportUserFragment for reporting a user and passes it the uid from the intent.
 * handleIntent runs both after onYYCreate and on each new intent, and it flags the fragment with
 * setmFromRoom(true). The toolbar's up arrow closes the screen, and activity results are forwarded
 * to the fragment.
 */
package com.draravik.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import q.y.a.roomstat.ViewPageTracker;
import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.contact.ReportUserFragment;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

public class ReportUserActivity extends WhiteStatusBarActivity
{

  private static final String TAG = "ReportUserActivity";

  public static final String UID = "uid";

  private DefaultRightTopBar mTopBar;
  private ReportUserFragment mReportUserFragment;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.c2);
    final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    toolbar.setNavigationIcon(R.drawable.b7_);
    setSupportActionBar(toolbar);

    mTopBar = (DefaultRightTopBar)findViewById(R.id.report_user_tb_topbar);
    mTopBar.setMainContentVisible(false);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setTitle(R.string.b_w);
    getSupportActionBar().show();

    // After recreation the FragmentManager may already hold the fragment, so it is reused rather
    // than added twice.
    mReportUserFragment = (ReportUserFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
    if (mReportUserFragment == null)
    {
      mReportUserFragment = new ReportUserFragment();
      getSupportFragmentManager().beginTransaction().add(R.id.content_frame, mReportUserFragment).commitAllowingStateLoss();
    }
  }

  @Override
  public void onYYCreate()
  {
    super.onYYCreate();
    handleIntent();
  }

  @Override
  public void onNewIntent(Intent intent)
  {
    super.onNewIntent(intent);
    // setIntent replaces the stored intent, so handleIntent reads the uid of the new intent.
    setIntent(intent);
    handleIntent();
  }

  private void handleIntent()
  {
    Intent intent = getIntent();
    int uid = intent.getIntExtra(UID, 0);
    // A missing or zero uid closes the activity.
    if (uid == 0)
    {
      finish();
    }

    mReportUserFragment.setUid(uid);
    mReportUserFragment.setmFromRoom(true);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    // The up arrow closes the screen; super still runs for every item.
    if (item.getItemId() == android.R.id.home)
    {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause()
  {
    super.onPause();
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // Records the page view on every resume, not only the first.
    ViewPageTracker.getInstance().markViewPage("T3044");
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwards results so that the fragment receives answers to requests routed through this
    // activity.
    if (mReportUserFragment != null)
    {
      mReportUserFragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
  }
}
