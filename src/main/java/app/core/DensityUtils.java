/*
 * Converts between dp, sp and pixels, and measures the screen, the status bar and the system-bar
 * offset. Most conversions scale by the density in AppUtils2's display metrics, while dipToPx uses
 * the system resources' metrics instead. Real screen sizes are measured once per orientation
 * through WindowManager and kept in realSizeCache, which getRealScreenHeight, getRealScreenWidth,
 * getAspectRatio, measure and getOffset all share. App-window sizes come from display metrics on
 * every call.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.apm.util.AppUtils2;

public final class DensityUtils {
  /**
   * 默认的密度
   */
  public static float defaultDensity = -1.0F;

  //竖向，横向的真实像素缓存
  @NonNull
  public static volatile Point[] realSizeCache = new Point[2];

  /**
   * 将dip或dp值转换为px值，保证尺寸大小不变<br>
   * DisplayMetrics类中属性density<br>
   *
   * @param dipValue 需要转换的dp值
   * @return float 转换后的px值
   */
  public static float dipToPx(final float dipValue) {
    // Unlike dpToPixels, this takes its density from Resources.getSystem() and returns the
    // unrounded float.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, Resources.getSystem().getDisplayMetrics());
  }

  /**
   * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
   */
  public static int dpToPixels(final float value) {
    // 屏幕的密度
    return (int) (value * AppUtils2.getDisplayMetrics2().density + 0.5f);
  }

  /**
   * This method and the three overloads below delegate to dpToPixels, which adds 0.5 before the
   * int cast. For example, 10dp at density 2.75 is 27.5, plus 0.5 gives 28, so non-negative values
   * round to nearest.
   */
  public static int dpToPx(final float value) {
    return dpToPixels(value);
  }

  public static int dpToPx(final int value) {
    return dpToPixels(value);
  }

  public static int dp2px(final float value) {
    return dpToPixels(value);
  }

  public static int dp2px(final int value) {
    return dpToPixels(value);
  }

  public static DisplayMetrics getWindowMetrics() {
    final DisplayMetrics dm = new DisplayMetrics();
    // These are the default display's metrics, read through AppState's system service rather than
    // from an activity.
    final WindowManager manager = (WindowManager) AppState.getSystemService2(Context.WINDOW_SERVICE);
    manager.getDefaultDisplay().getMetrics(dm);
    return dm;
  }

  /**
   * 获取App的屏幕高度
   *
   * @return 高度
   */
  public static int getAppScreenHeight() {
    return AppUtils2.getDisplayMetrics2().heightPixels;
  }

  /**
   * 获取屏幕高度
   *
   * @param context {@link Context}
   * @return 高度
   */
  public static int getScreenHeight(@Nullable final Context context) {
    final int result;
    if (context != null) {
      // 获取屏幕分辨率宽高
      result = context.getResources().getDisplayMetrics().heightPixels;
    } else {
      result = getAppScreenHeight();
    }
    return result;
  }

  public static int getRealScreenHeight(@Nullable final Context context) {
    // With a null context, the orientation comes from the application context.
    final int orientation = context != null ? context.getResources().getConfiguration().orientation : AppState.getContext().getResources().getConfiguration().orientation;
    // Configuration.ORIENTATION_PORTRAIT is 1, so portrait uses slot 0 and landscape or undefined
    // share slot 1.
    final int index = orientation == 1 ? 0 : 1;
    if (realSizeCache[index] == null) {
      final WindowManager windowManager;
      if (context != null) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      } else {
        windowManager = (WindowManager) AppState.getContext().getSystemService(Context.WINDOW_SERVICE);
      }

      // Without a WindowManager, nothing is cached and the display-metrics height is returned, so
      // the next call tries the measurement again.
      if (windowManager == null) {
        return getScreenHeight(context);
      } else {
        final Display display = windowManager.getDefaultDisplay();
        final Point point = new Point();
        // getRealSize gives the full display size; a portrait 1080x2340 screen stores (1080, 2340)
        // in slot 0.
        display.getRealSize(point);
        realSizeCache[index] = point;
      }
    }
    return realSizeCache[index].y;
  }

  public static int getRealScreenWidth(@Nullable final Context context) {
    final int orientation = context != null ? context.getResources().getConfiguration().orientation : AppState.getContext().getResources().getConfiguration().orientation;
    final int index = orientation == 1 ? 0 : 1;
    // Shares realSizeCache with getRealScreenHeight, so whichever runs first for an orientation
    // fills the slot that both read.
    if (realSizeCache[index] == null) {
      final WindowManager windowManager;
      if (context != null) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      } else {
        windowManager = (WindowManager) AppState.getContext().getSystemService(Context.WINDOW_SERVICE);
      }

      if (windowManager == null) {
        return getScreenWidth(context);
      } else {
        final Display display = windowManager.getDefaultDisplay();
        final Point point = new Point();
        display.getRealSize(point);
        realSizeCache[index] = point;
      }
    }
    return realSizeCache[index].x;
  }

  /**
   * 获取App的屏幕宽度
   *
   * @return 宽度
   */
  public static int getAppScreenWidth() {
    return AppUtils2.getDisplayMetrics2().widthPixels;
  }

  /**
   * 获取屏幕宽度
   *
   * @param context {@link Context}
   * @return 宽度
   */
  public static int getScreenWidth(@Nullable final Context context) {
    final int result;
    if (context != null) {
      // 获取屏幕分辨率宽高
      result = context.getResources().getDisplayMetrics().widthPixels;
    } else {
      result = getAppScreenWidth();
    }
    return result;
  }

  public static int getStatusBarHeight(final Activity activity) {
    final Window window = activity.getWindow();
    final Rect visibleRect = new Rect();
    window.getDecorView().getWindowVisibleDisplayFrame(visibleRect);
    // The visible frame's top edge is the space taken above the window, and it is 0 when nothing
    // covers the top.
    int statusBarHeight = visibleRect.top;
    if (statusBarHeight == 0) {
      final Class<?> clazz;
      try {
        // Reads the internal dimen resource id by reflection, then resolves it to pixels; any of
        // the caught exceptions leaves the height at 0 for the next step.
        clazz = Class.forName("com.android.internal.R$dimen");
        final Object dimenInstance = clazz.newInstance();
        statusBarHeight = Integer.parseInt(clazz.getField("status_bar_height").get(dimenInstance).toString());
        statusBarHeight = AppUtils2.getResources2().getDimensionPixelSize(statusBarHeight);
      } catch (final ClassNotFoundException e1) {
        e1.printStackTrace();
      } catch (final IllegalAccessException e2) {
        e2.printStackTrace();
      } catch (final InstantiationException e3) {
        e3.printStackTrace();
      } catch (final NumberFormatException e4) {
        e4.printStackTrace();
      } catch (final IllegalArgumentException e5) {
        e5.printStackTrace();
      } catch (final SecurityException e6) {
        e6.printStackTrace();
      } catch (final NoSuchFieldException e7) {
        e7.printStackTrace();
      }
    }
    if (statusBarHeight == 0) {
      // Looks up the same dimen by name in the android package; an id of 0 means not found, and
      // the result stays 0.
      final int resourceId = AppUtils2.getResources2().getIdentifier("status_bar_height", "dimen", "android");
      if (resourceId > 0) {
        statusBarHeight = AppUtils2.getResources2().getDimensionPixelSize(resourceId);
      }
    }
    return statusBarHeight;
  }

  /**
   * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
   */
  public static int px2dip(final float pxValue) {
    // Uses the same half-up rounding as dpToPixels: 28px at density 2.75 is about 10.18, plus 0.5
    // truncates to 10.
    return (int) (pxValue / AppUtils2.getDisplayMetrics2().density + 0.5f);
  }

  /**
   * 将sp值转换为px值，保证文字大小不变
   *
   * @param spValue （DisplayMetrics类中属性scaledDensity）
   * @return int
   */
  public static int spToPx(final float spValue) {
    // applyDimension scales by scaledDensity, so the user's font scale is included; the cast
    // truncates rather than rounds.
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, AppUtils2.getDisplayMetrics2());
  }

  /** The screen width, measured through the app context. */
  public static int getScreenWidth() {
    return getScreenWidth(null);
  }

  /** The screen height, measured through the app context. */
  public static int getScreenHeight() {
    return getScreenHeight(null);
  }

  /** The real screen's long side over its short side (2.0 for an 18:9 screen). */
  public static float getAspectRatio() {
    int height = getRealScreenHeight(null);
    int width = getRealScreenWidth(null);
    // Checking the shorter side avoids dividing by zero and returns 0 instead; 2340 and 1080 give
    // about 2.17 in either orientation.
    return Math.min(height, width) == 0 ? 0f : (float) Math.max(height, width) / Math.min(height, width);
  }

  /**
   * Measures the real screen size of the current orientation into realSizeCache (as
   * getRealScreenHeight does), so later reads need no display query; returns that height.
   */
  public static int measure() {
    return getRealScreenHeight(null);
  }

  /**
   * How far the app's window falls short of the real screen height: the system bars, in px.
   */
  public static int getOffset() {
    // The real height comes from the cache for the current orientation, while the app height is
    // read fresh; 2340 real against 2210 app gives 130.
    return getRealScreenHeight(null) - getAppScreenHeight();
  }
}
