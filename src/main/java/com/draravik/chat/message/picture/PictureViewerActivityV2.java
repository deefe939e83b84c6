/*
 * Full-screen activity that pages through pictures in a ViewPager and lets the user save the shown
 * one to the device gallery. onCreate reads a boolean extra to pick a data source: message
 * pictures from the static PictureMessageHolder list, or a parcelled list of GeneralItem. Either
 * source is wrapped in an IDataControl, which the PicturePagerAdapter and this activity query by
 * page position for local path and url. The more icon or a long press opens a one-item menu whose
 * entry runs saveImageToAlbum. That method either inserts an existing local file into MediaStore
 * on a background handler or hands the url to ImageSaver. The progress bar's visibility doubles as
 * a busy flag between a save and the next menu open.
 */
package com.draravik.chat.message.picture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.samples.zoomable.ZoomableDraweeView;
import com.yy.huanju.chat.message.picture.IDataControl;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.datatypes.YYPictureMessage;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.util.StorageManager;

import dora.voice.changer.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.gallery.PictureMessageHolder;
import app.gallery.PicturePagerAdapter;
import app.logging.Logger;
import app.media.transfer.ImageSaver;
import app.net.info.NetworkUtils2;
import app.download2.DateUtils2;
import app.download2.ImageExtensionKt;
import app.dialog2.MenuDialog;
import solrilin.AppUtils;
import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * Hosts the pager and top bar, and implements OnClickListener so the back and more icons and the
 * adapter's page views all route taps to onClick.
 */
public final class PictureViewerActivityV2 extends BaseActivity implements View.OnClickListener {
  private static final String TAG = "PictureViewerActivityV2";
  public static final String KEY_IS_START_FEEDLIST = "key_is_start_feedlist";
  public static final String KEY_GENERAL_PIC_ITEMS = "key_general_items";
  public static final String KEY_GENERAL_DEFAULT_INDEX = "key_general_default_index";
  private static final int SELECT_LIMIT_NUM = 10;
  private static final int DIRECTION_NEXT = 0;
  private static final int DIRECTION_PRE = 1;
  private static final int DIRECTION_MIDDLE = 2;
  /**
   * Last selected page in message mode; only that mode's page listener writes it.
   */
  private int lastIndex = 0;
  private boolean isMiddleSelectNoPicMsg = false;
  private boolean isYYPictureMsg = false;
  public static final String KEY_IS_YYPICTURE_MESSAGE = "key_is_yypicture_message";
  private PictureViewerActivityV2.OnSelectCallback mPreOnSelectCallBack;
  private PictureViewerActivityV2.OnSelectCallback mNextOnSelectCallBack;
  private long mLastNextMsgTime;
  private long mLastPreMsgTime;
  /**
   * Target of the copy in handleActivityResult, chosen in onCreate: app external storage when it
   * is mounted, otherwise the internal files dir.
   */
  private File mTempPhotoFile;
  private ProgressBar mProgress;
  private ViewPager mViewPager;
  private ImageView mIvBack;
  private ImageView mIvMore;
  private boolean isStartFromFeedList = false;
  private TextView mTvTitle;
  private RelativeLayout mTopBar;
  private MenuDialog mMoreDialog;
  private IDataControl mDataControl;
  private PicturePagerAdapter mPagerAdapter;
  /**
   * Guards setAdapter so the adapter is attached at most once.
   */
  private boolean mAdapterSetted = false;
  /**
   * True from onPause until onPostResume clears it; showMoreDialog opens the menu only while it is
   * false, so no dialog is shown while the activity is paused.
   */
  private boolean isOnResume;

  public PictureViewerActivityV2() {
  }

  /**
   * Inserts imageFile into the MediaStore images collection on the daemon handler, then reports on
   * the UI thread. Does nothing, and shows no progress, when the file is null or missing. The
   * progress bar is made visible before posting and hidden only in the UI callback, which onClick
   * checks to block a second menu while a save runs.
   */
  private void save(final Context appContext, final File imageFile) {
    if (imageFile != null) {
      if (imageFile.exists()) {
        this.mProgress.setVisibility(View.VISIBLE);
        AppUtils.getDaemonHandler().post(new Runnable() {
          public void run() {
            String absolutePath = imageFile.getAbsolutePath();
            // Title is "img_" plus the current time formatted by fileNameFormat, so it is never
            // empty and its isEmpty check always passes.
            String title = "img_" + DateUtils2.fileNameFormat.get().format(new Date());
            String savedPath = null;
            if (appContext != null && !TextUtils.isEmpty(absolutePath) && !TextUtils.isEmpty(title)) {
              String insertedUri;
              try {
                // insertImage returns the new row's content uri as a string, or null; any
                // exception is also turned into null so the failure toast follows.
                insertedUri = MediaStore.Images.Media.insertImage(appContext.getContentResolver(), absolutePath, title, "Hello");
              } catch (FileNotFoundException e) {
                e.printStackTrace();
                insertedUri = null;
              } catch (Exception e) {
                e.printStackTrace();
                insertedUri = null;
              }
              if (insertedUri != null) {
                // The returned uri is queried for its _data column to learn the stored file path;
                // the cursor is closed whether or not it has a row.
                Cursor cursor = appContext.getContentResolver().query(Uri.parse(insertedUri), null, null, null, null);
                if (cursor != null) {
                  if (cursor.moveToFirst()) {
                    String data = cursor.getString(cursor.getColumnIndex("_data"));
                    // A row with a null path still counts as success by becoming an empty string;
                    // savedPath stays null only when the insert, the query or moveToFirst fails.
                    savedPath = data == null ? "" : data;
                  }
                  cursor.close();
                }
              }
            }
            final String resultPath = savedPath;
            PictureViewerActivityV2.this.runOnUiThread(new Runnable() {
              public void run() {
                // Non-null, even empty, means success.
                if (resultPath != null) {
                  HelloToast.showResToastWithOptions(R.string.bn9, 0, 0, 0L);
                } else {
                  HelloToast.showResToast(R.string.bna, 0);
                }

                PictureViewerActivityV2.this.mProgress.setVisibility(View.GONE);
              }
            });
          }
        });
      }

    }
  }

  /**
   * Sets full screen, binds the pager and builds the data source before the top bar views are
   * looked up. updateTitle null-checks mTvTitle because a page selection during init can reach it
   * before the title view is bound.
   */
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
    this.setContentView(R.layout.ar);
    this.mProgress = (ProgressBar) this.findViewById(R.id.download_progressbar);
    this.mViewPager = (ViewPager) this.findViewById(R.id.iv_image_viewer);
    this.isYYPictureMsg = this.getIntent().getBooleanExtra("key_is_yypicture_message", false);
    // When init fails it calls finish(), which only schedules closing, so the rest of onCreate
    // still runs.
    if (this.isYYPictureMsg) {
      this.initYYPictureMessage();
    } else {
      this.initOther();
    }

    this.isStartFromFeedList = this.getIntent().getBooleanExtra("key_is_start_feedlist", false);
    this.mIvBack = (ImageView) this.findViewById(R.id.iv_album_viewer_back);
    this.mIvMore = (ImageView) this.findViewById(R.id.iv_album_viewer_more);
    this.mTvTitle = (TextView) this.findViewById(R.id.tv_album_viewer_title);
    this.mTopBar = (RelativeLayout) this.findViewById(R.id.rl_album_topbar);
    // The top bar starts hidden, and nothing in this class shows it again.
    this.mTopBar.setVisibility(View.GONE);
    this.mIvBack.setOnClickListener(this);
    this.mIvMore.setOnClickListener(this);
    // "mounted" is the value of Environment.MEDIA_MOUNTED.
    if ("mounted".equals(Environment.getExternalStorageState())) {
      this.mTempPhotoFile = new File(this.getExternalFilesDir((String) null), "temp_photo.jpg");
    } else {
      this.mTempPhotoFile = new File(this.getFilesDir(), "temp_photo.jpg");
    }

  }

  /**
   * Message mode uses the shared PictureMessageHolder.pictures list and the index extra. An empty
   * list or an index outside 0..size-1 logs both values, shows an error toast and finishes.
   * Example: with 3 pictures, index 3 fails the index < size check.
   */
  private void initYYPictureMessage() {
    List messages = PictureMessageHolder.pictures;
    int index = this.getIntent().getIntExtra("yy_message_index", 0);
    if (index >= 0 && messages.size() != 0 && index < messages.size()) {
      // The selected message is passed in, but YYPictureDataControl keeps only the list.
      this.mDataControl = new YYPictureDataControl(messages, this.getApplicationContext(), (YYPictureMessage)messages.get(index));
      this.mPagerAdapter = new PicturePagerAdapter(this, this.mDataControl);
      mPagerAdapter.clickListener = this;
      mPagerAdapter.longClickListener = new View.OnLongClickListener() {
        public boolean onLongClick(View v) {
          PictureViewerActivityV2.this.showMoreDialog();
          // Returning false reports the long press as not consumed.
          return false;
        }
      };
      mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
        public void onPageScrollStateChanged(int state) {
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        public void onPageSelected(int position) {
          PictureViewerActivityV2.this.choosePage(position);
          if(lastIndex != position) {
            lastIndex = position;
          }
        }
      });
      if (!mAdapterSetted) {
        mAdapterSetted = true;
        mViewPager.setAdapter(mPagerAdapter);
        // Jumps to the requested page without animation.
        mViewPager.setCurrentItem(index, false);
      }
    } else {
      Logger.error(TAG, "initYYPictureMessage mCurrPosition=" + index + ", mPictureMsgs.size=" + messages.size());
      HelloToast.showResToast(R.string.b9x, 1);
      this.finish();
    }

  }

  /**
   * General mode reads GeneralItem parcels and a start index; a null or empty list finishes the
   * activity. Its page listener also updates the title text.
   */
  private void initOther() {
      List list = getIntent().getParcelableArrayListExtra(KEY_GENERAL_PIC_ITEMS);
      int index = this.getIntent().getIntExtra("key_general_default_index", 0);
      if (list != null && !list.isEmpty()) {
        mDataControl = new GeneralDataControl(list, this.getApplicationContext(), null);
        mPagerAdapter = new PicturePagerAdapter(this, this.mDataControl);
        mPagerAdapter.clickListener = this;
        mPagerAdapter.longClickListener = new View.OnLongClickListener() {
          public boolean onLongClick(View v) {
            PictureViewerActivityV2.this.showMoreDialog();
            return false;
          }
        };
        this.mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
          public void onPageScrollStateChanged(int arg0) {
          }

          public void onPageScrolled(int arg0, float arg1, int arg2) {
          }

          public void onPageSelected(int arg0) {
            PictureViewerActivityV2.this.choosePage(arg0);
            PictureViewerActivityV2.this.updateTitle(arg0);
          }
        });
        if (!mAdapterSetted) {
          mAdapterSetted = true;
          mViewPager.setAdapter(this.mPagerAdapter);
        }
        // Unlike message mode, the start page is set even when the adapter was already attached.
        this.mViewPager.setCurrentItem(index, false);
      } else {
        this.finish();
      }
  }

  /**
   * Re-applies the selected position with default smooth scrolling; both page listeners call it.
   */
  private void choosePage(int index) {
    this.mViewPager.setCurrentItem(index);
  }

  /**
   * Shows a one-based counter, e.g. index 0 of 5 items gives "1/5"; does nothing when the data
   * source or the title view is null.
   */
  @SuppressLint({"SetTextI18n"})
  private void updateTitle(int index) {
    if (this.mDataControl != null) {
      if (index >= 0 && index <= this.mDataControl.getCount()) {
        if (this.mTvTitle != null) {
          this.mTvTitle.setText(index + 1 + "/" + this.mDataControl.getCount());
        }

      }
    }
  }

  /**
   * The menu dialog is built once and reused. Its only item, at index 0, triggers
   * saveImageToAlbum, and cancel does nothing.
   */
  private void showMoreDialog() {
    if(!isOnResume) {
      if (this.mMoreDialog == null) {
        this.mMoreDialog = new MenuDialog(this);
        this.mMoreDialog.addItemRes(R.string.bn_);
        this.mMoreDialog.setCancelText(R.string.i5);
        this.mMoreDialog.listener = new MenuDialog.Listener2() {
          public void onItemClick(int index) {
            if (index == 0) {
              PictureViewerActivityV2.this.saveImageToAlbum();
            }

          }

          public void onCancel() {
          }
        };
      }

      this.mMoreDialog.show();
    }
  }

  /**
   * A picture counts as downloaded if its local path exists or if Fresco's disk cache holds the
   * url. Positions outside 0..count-1 return false.
   */
  private boolean checkDownloadFinished(int position) {
    if (position >= 0 && position < this.mDataControl.getCount()) {
      String path = mDataControl.getLocalPath(position);
      if (!TextUtils.isEmpty(path) && new File(path).exists()) {
        return true;
      } else {
        String url = mDataControl.getOriginUrl(position);
        return url != null && Fresco.getImagePipeline().isInDiskCacheSync(Uri.parse(url));
      }
    } else {
      return false;
    }
  }

  /**
   * Back closes the viewer. More opens the menu only when the current page's picture is available
   * locally or in Fresco's disk cache and no save is showing progress. Any tap on a zoomable page
   * view also closes the viewer.
   */
  public void onClick(View v) {
    Logger.info(TAG, "onClick");
    switch(v.getId()) {
      case R.id.iv_album_viewer_back:
        this.finish();
        break;
      case R.id.iv_album_viewer_more:
        if (this.checkDownloadFinished(this.mViewPager.getCurrentItem()) && this.mProgress.getVisibility() == View.GONE) {
          this.showMoreDialog();
        }
    }

    if (v instanceof ZoomableDraweeView) {
      this.finish();
    }
  }

  /**
   * Saves the current page. A GIF is always fetched again from its url, presumably because a
   * gallery insert from a local file may not keep the animation; other images use their local path
   * when that file exists.
   */
  public void saveImageToAlbum() {
    int position = this.mViewPager.getCurrentItem();
    String path = mDataControl.getLocalPath(position);
    String url = mDataControl.getOriginUrl(position);
    // A null url gives an empty extension, which is not ".gif" and so lets a local file be used.
    String extension = url != null ? ImageExtensionKt.getImageExtension(url) : "";
    // GIFs and items without an existing local file are fetched from the url
    if(!".gif".equals(extension) && !TextUtils.isEmpty(path) && new File(path).exists()) {
      File cached = new File(path);
      this.save(this.getApplicationContext(), cached);
    } else {
      // When the url branch is taken but the network is down or the url is null, nothing happens
      // and no toast is shown.
      if(NetworkUtils2.isNetworkAvailable(this.getContext()) && url != null) {
        ImageSaver.saveNetworkImage(url, extension, null);
      }
    }
  }

  /**
   * Acts only when resultCode is -1, Activity.RESULT_OK. Request 3345 copies the returned content
   * into mTempPhotoFile; request 4400 shows a toast when no data came back.
   */
  public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    super.handleActivityResult(requestCode, resultCode, data);
    if (resultCode == -1) {
      switch(requestCode) {
        case 3345:
          if (data != null) {
            InputStream inputStream = null;
            FileOutputStream outputStream = null;
            try {
              inputStream = this.getContentResolver().openInputStream(data.getData());
              // FileOutputStream truncates the file, so each result replaces the previous copy.
              outputStream = new FileOutputStream(this.mTempPhotoFile);
              byte[] buffer = new byte[1024];

              int length;
              // Copies in 1024-byte chunks until read returns -1 at end of stream; a 2500-byte
              // image takes reads of 1024, 1024 and 452 bytes.
              while((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
              }
            } catch (Exception e) {
              // Any failure is logged, and whatever was already written stays in the file.
              Logger.error(TAG, "failed to copy image");
            } finally {
              // Each stream is closed in its own try, so a failing close on the input still lets
              // the output be closed.
              if (inputStream != null) {
                try {
                  inputStream.close();
                } catch (Exception e) {
                  ;
                }
              }

              if (outputStream != null) {
                try {
                  outputStream.close();
                } catch (Exception e) {
                  ;
                }
              }
            }
          }
          break;
        case 4400:
          if (data == null) {
            HelloToast.showResToast(R.string.b9y, 0);
          }
      }
    }
  }

  public void onPause() {
    super.onPause();
    // Marks the activity as paused for showMoreDialog.
    isOnResume = true;
  }

  @Override
  public void onPostResume() {
    super.onPostResume();
    isOnResume = false;
  }

  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // 4 is KeyEvent.KEYCODE_BACK; back finishes the activity and consumes the event.
    if (keyCode == 4) {
      finish();
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  public interface OnSelectCallback {
  }

  /**
   * Adapts a list of YYPictureMessage to IDataControl. The context and item arguments are not
   * stored, and the list is kept by reference, so later changes to it are seen here.
   */
  public static class YYPictureDataControl implements IDataControl {
    public List<YYPictureMessage> items = new ArrayList();

    public YYPictureDataControl(List<YYPictureMessage> items, Context context, YYPictureMessage item) {
      this.items = items;
    }

    public String getLocalPath(int index) {
      return !this.hasIndex(index) ? null : ((YYPictureMessage)this.items.get(index)).path;
    }

    public String getOriginUrl(int index) {
      return !this.hasIndex(index) ? null : ((YYPictureMessage)this.items.get(index)).getUrl();
    }

    public String getThumbnailUrl(int index) {
      return !this.hasIndex(index) ? null : ((YYPictureMessage)this.items.get(index)).getThumbUrl();
    }

    public DIRECTION getDirection(int index) {
      if (!hasIndex(index)) {
        return DIRECTION.IN;
      } else {
        // A message direction of 0 maps to OUT and any other value to IN; positions that fail
        // hasIndex also report IN.
        return ((YYPictureMessage)this.items.get(index)).direction == 0 ? DIRECTION.OUT : DIRECTION.IN;
      }
    }

    /**
     * True when the list exists and index is below its size; every getter returns null for
     * positions that fail it.
     */
    public final boolean hasIndex(int index) {
      return this.items == null ? false : index < this.items.size();
    }

    public int getCount() {
      return this.items == null ? 0 : this.items.size();
    }
  }

  /**
   * Same adapter over the GeneralItem list from the intent; here isLocal true maps to OUT.
   */
  public static class GeneralDataControl implements IDataControl {
    public List<PictureViewerActivityV2.GeneralItem> items = new ArrayList();

    public GeneralDataControl(List<PictureViewerActivityV2.GeneralItem> items, Context context, Object obj) {
      this.items = items;
    }

    public String getLocalPath(int index) {
      return !this.hasIndex(index) ? null : ((GeneralItem)this.items.get(index)).getmPath();
    }

    public String getOriginUrl(int index) {
      return !this.hasIndex(index) ? null : ((GeneralItem)this.items.get(index)).getmUrl();
    }

    public String getThumbnailUrl(int index) {
      return !this.hasIndex(index) ? null : ((GeneralItem)this.items.get(index)).getmThumbUrl();
    }

    public DIRECTION getDirection(int index) {
      if (!this.hasIndex(index)) {
        return DIRECTION.IN;
      } else {
        return ((GeneralItem)this.items.get(index)).isLocal ? DIRECTION.OUT : DIRECTION.IN;
      }
    }

    public final boolean hasIndex(int index) {
      return this.items == null ? false : index < this.items.size();
    }

    public int getCount() {
      return this.items == null ? 0 : this.items.size();
    }
  }

  /**
   * Parcelable picture record passed through the intent under KEY_GENERAL_PIC_ITEMS; CREATOR
   * rebuilds each item through the Parcel constructor.
   */
  public static class GeneralItem implements Parcelable {
    private String mPath;
    private String mUrl;
    private String mThumbUrl;
    private boolean isLocal = false;
    private boolean isLocked = false;
    public static final Creator CREATOR = new Creator() {
      public PictureViewerActivityV2.GeneralItem createFromParcel(Parcel in) {
        return new PictureViewerActivityV2.GeneralItem(in);
      }

      public PictureViewerActivityV2.GeneralItem[] newArray(int size) {
        return new PictureViewerActivityV2.GeneralItem[size];
      }
    };

    public GeneralItem() {
    }

    public String getmPath() {
      return this.mPath;
    }

    public void setmPath(String mPath) {
      this.mPath = mPath;
    }

    public String getmUrl() {
      return this.mUrl;
    }

    public void setmUrl(String mUrl) {
      this.mUrl = mUrl;
    }

    public String getmThumbUrl() {
      return this.mThumbUrl;
    }

    public void setmThumbUrl(String mThumbUrl) {
      this.mThumbUrl = mThumbUrl;
    }

    public boolean isLocal() {
      return this.isLocal;
    }

    public void setLocal(boolean local) {
      this.isLocal = local;
    }

    public boolean isLocked() {
      return this.isLocked;
    }

    public void setIsLocked(boolean isLocked) {
      this.isLocked = isLocked;
    }

    public int describeContents() {
      return 0;
    }

    /**
     * Field order here must match the Parcel constructor: path, url, thumbnail, then the two flags
     * as 1 or 0.
     */
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.mPath);
      dest.writeString(this.mUrl);
      dest.writeString(this.mThumbUrl);
      dest.writeInt(this.isLocal ? 1 : 0);
      dest.writeInt(this.isLocked ? 1 : 0);
    }

    public GeneralItem(Parcel in) {
      this.mPath = in.readString();
      this.mUrl = in.readString();
      this.mThumbUrl = in.readString();
      // Only 1 reads back as true.
      this.isLocal = in.readInt() == 1;
      this.isLocked = in.readInt() == 1;
    }
  }
}
