/*
 * Posts toasts to the main thread through the ShowToastRes and ShowToastText runnables, with
 * several overloads that default to a short duration. It also reports free storage space,
 * permission state and whether external storage is mounted. The overloads that take flags route
 * through post, which either delays on a new main-looper Handler or runs through
 * AppUtils2.runOnMainThread.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;

import app.apm.util.AppUtils2;

public final class ToastUtil {
  public static long getExternalAvailableSize() {
    try {
      final String path;
      // From API 29, the app's own external files directory is measured instead of the shared
      // storage root; a null directory or a StatFs failure returns -1.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        path = AppState.getContext().getExternalFilesDir(null).getAbsolutePath();
      } else {
        path = Environment.getExternalStorageDirectory().getPath();
      }
      final StatFs stat = new StatFs(path);
      // Free bytes are block size times available blocks: 4096 × 1,000,000 gives 4,096,000,000.
      return stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
    } catch (final Exception e) {
      e.printStackTrace();
      return -1;
    }
  }

  public static long getInternalAvailableSize() {
    // Unlike the external size, failures here are not caught.
    final File path = Environment.getDataDirectory();
    final StatFs stat = new StatFs(path.getPath());
    final long blockSize = stat.getBlockSizeLong();
    final long availableBlocks = stat.getAvailableBlocksLong();
    return blockSize * availableBlocks;
  }

  public static boolean hasPermissions(final Context context, final String... permissions) {
    // Below API 23, or with no permissions given, the result is true. Null or empty names are
    // skipped, and the first denied permission returns false.
    if (Build.VERSION.SDK_INT >= 23 && !AppUtils2.isArrayEmpty(permissions)) {
      for (final String permission : permissions) {
        if (!TextUtils.isEmpty(permission) && androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
          return false;
        }
      }
    }
    return true;
  }

  public static boolean isExternalStorageMounted() {
    try {
      return Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED);
    } catch (final Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  public static final void showToastRes(final int resId, final int duration) {
    AppUtils2.runOnMainThread(new ShowToastRes(resId, duration));
  }

  public static final void showToastText(final CharSequence text, final int duration) {
    AppUtils2.runOnMainThread(new ShowToastText(text, duration));
  }

  public static void show(final int resId) {
    showToastRes(resId, Toast.LENGTH_SHORT);
  }

  public static void show(final int resId, final int duration) {
    showToastRes(resId, duration);
  }

  public static void show(final CharSequence text) {
    showToastText(text, Toast.LENGTH_SHORT);
  }

  public static void show(final CharSequence text, final int duration) {
    showToastText(text, duration);
  }

  /**
   * Flag 2 means no duration was given (short is used), flag 4 no delay (shown at once).
   */
  public static void show(final CharSequence text, final int duration, final long delay, final int flags) {
    // Flags 6 sets both bits, so a short toast is posted at once whatever duration and delay were
    // passed; flags 0 uses both values as given.
    post(new ShowToastText(text, (flags & 2) != 0 ? Toast.LENGTH_SHORT : duration), (flags & 4) != 0 ? 0L : delay);
  }

  public static void showRes(final int resId, final int duration, final long delay, final int flags) {
    post(new ShowToastRes(resId, (flags & 2) != 0 ? Toast.LENGTH_SHORT : duration), (flags & 4) != 0 ? 0L : delay);
  }

  private static void post(final Runnable task, final long delay) {
    // A zero or negative delay runs now through runOnMainThread; a positive delay is queued on the
    // main looper.
    if (delay > 0) {
      new Handler(Looper.getMainLooper()).postDelayed(task, delay);
    } else {
      AppUtils2.runOnMainThread(task);
    }
  }

  public static void showToast(final int resId) {
    showToastRes(resId, Toast.LENGTH_SHORT);
  }

  public static void showToast(final int resId, final int duration) {
    showToastRes(resId, duration);
  }

  public static void showToast(final CharSequence text) {
    showToastText(text, Toast.LENGTH_SHORT);
  }

  public static void showToast(final CharSequence text, final int duration) {
    showToastText(text, duration);
  }

  public static void showToastRes(final int resId) {
    showToastRes(resId, Toast.LENGTH_SHORT);
  }

  public static void showText(final CharSequence text, final int duration) {
    showToastText(text, duration);
  }
}
