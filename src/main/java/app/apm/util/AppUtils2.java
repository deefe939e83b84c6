package app.apm.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.core.AppState;
import app.fileutil.FileUtils;
import app.lifecycle.dispose.Disposable;
import app.lifecycle.dispose.DisposableContainer;
import app.trace.frame.FrameMonitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Static helpers shared across the app: resources of the application context, main-thread
 * dispatch, LiveData observation, view models, files and small reflection helpers.
 */
public final class AppUtils2 {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static final Set<String> loadedLibraries = new HashSet<>();

    private AppUtils2() {
    }

    // ---- context and resources ----

    public static Context getContext() {
        return AppState.getContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static Resources getResources2() {
        return getResources();
    }

    public static DisplayMetrics getDisplayMetrics2() {
        return getResources().getDisplayMetrics();
    }

    public static ContentResolver getContentResolver() {
        return getContext().getContentResolver();
    }

    public static ContentResolver getContentResolver2() {
        return getContentResolver();
    }

    public static SharedPreferences getSharedPreferences(String name, int mode) {
        return getContext().getSharedPreferences(name, mode);
    }

    /** Plain string when no arguments are given, formatted otherwise. */
    public static String getString(int resId, Object... formatArgs) {
        Resources res = getResources();
        return formatArgs == null || formatArgs.length == 0 ? res.getString(resId) : res.getString(resId, formatArgs);
    }

    public static String getString2(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public static String getFormattedString(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public static String formatString(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public static String getFormatString(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public static String res2String(int resId) {
        return getString(resId);
    }

    public static String string2(int resId) {
        return getString(resId);
    }

    public static String str(int resId) {
        return getString(resId);
    }

    public static String res2FormatString(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    /** Empty text instead of an exception for an unknown id or bad format arguments. */
    public static String getStringSafe(int resId, Object... formatArgs) {
        try {
            return getString(resId, formatArgs);
        } catch (Exception e) {
            return "";
        }
    }

    public static int getColor(int resId) {
        return getContext().getColor(resId);
    }

    public static int getColor2(int resId) {
        return getColor(resId);
    }

    public static Drawable getDrawable(int resId) {
        return getContext().getDrawable(resId);
    }

    public static Drawable getDrawable2(int resId) {
        return getDrawable(resId);
    }

    public static float getDimension(int resId) {
        return getResources().getDimension(resId);
    }

    public static float getDimension2(int resId) {
        return getDimension(resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    public static int getDimensionPixelSize2(int resId) {
        return getDimensionPixelSize(resId);
    }

    public static LayoutInflater getInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    // ---- views ----

    /** Ignores a null view and leaves the view untouched when it already has that visibility. */
    public static void setVisibilitySafe(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void setViewVisibility(View view, int visibility) {
        setVisibilitySafe(view, visibility);
    }

    public static void setVisibility(View view, int visibility) {
        setVisibilitySafe(view, visibility);
    }

    /** Sets it even when unchanged; the view must not be null. */
    public static void setVisibilityUnsafely(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static Toast makeToast(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        if (android.os.Build.VERSION.SDK_INT == 25) {
            hackToast(toast);
        }
        return toast;
    }

    /**
     * On API 25 a toast whose window token is gone throws BadTokenException from its handler;
     * the toast's handler is wrapped so that exception is dropped.
     */
    public static void hackToast(Toast toast) {
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            final Handler origin = (Handler) handlerField.get(tn);
            handlerField.set(tn, new Handler(origin.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    try {
                        origin.handleMessage(msg);
                    } catch (WindowManager.BadTokenException e) {
                        Log.w("AppUtils2", "toast window token is gone: " + e.getMessage());
                    }
                }
            });
        } catch (Throwable t) {
            Log.w("AppUtils2", "hack toast failed: " + t);
        }
    }

    // ---- main thread ----

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Runs at once on the main thread, otherwise posts to it. */
    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void runOnUiThread(Runnable runnable) {
        runOnMainThread(runnable);
    }

    public static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void removeCallbacks(Runnable runnable) {
        mainHandler.removeCallbacks(runnable);
    }

    public static Handler getUiHandler() {
        return mainHandler;
    }

    // ---- LiveData ----

    public static <T> void observe(LiveData<T> liveData, LifecycleOwner owner, final Function1<? super T, Unit> onChange) {
        liveData.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                onChange.invoke(value);
            }
        });
    }

    public static <T> void observeWithOwner(LiveData<T> liveData, LifecycleOwner owner, Function1<? super T, Unit> onChange) {
        observe(liveData, owner, onChange);
    }

    public static <T> void observeLiveData(LiveData<T> liveData, LifecycleOwner owner, Function1<? super T, Unit> onChange) {
        observe(liveData, owner, onChange);
    }

    public static <T> void observeAlive(LiveData<T> liveData, LifecycleOwner owner, Function1<? super T, Unit> onChange) {
        observe(liveData, owner, onChange);
    }

    /** Null values are not delivered. */
    public static <T> void observeNonNull(LiveData<T> liveData, LifecycleOwner owner, final Function1<? super T, Unit> onChange) {
        liveData.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                if (value != null) {
                    onChange.invoke(value);
                }
            }
        });
    }

    public static <T> void observeNotNull(LiveData<T> liveData, LifecycleOwner owner, Function1<? super T, Unit> onChange) {
        observeNonNull(liveData, owner, onChange);
    }

    /** Skips the value already held when observing starts; only later changes are delivered. */
    public static <T> void observeNonStick(LiveData<T> liveData, LifecycleOwner owner, final Function1<? super T, Unit> onChange) {
        final boolean[] skip = {liveData.isInitialized()};
        liveData.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                if (skip[0]) {
                    skip[0] = false;
                    return;
                }
                onChange.invoke(value);
            }
        });
    }

    public static <T> LiveData<T> distinctUntilChanged(LiveData<T> liveData) {
        return Transformations.distinctUntilChanged(liveData);
    }

    public static <T> LiveData<T> distinct(LiveData<T> liveData) {
        return distinctUntilChanged(liveData);
    }

    /** The same object, seen read-only. */
    public static <T> LiveData<T> asLiveData(LiveData<T> liveData) {
        return liveData;
    }

    public static <T> void observe2(LiveData<T> liveData, LifecycleOwner owner, Function1<? super T, Unit> onChange) {
        observe(liveData, owner, onChange);
    }

    public static <X, Y> LiveData<Y> mapLiveData(LiveData<X> source, final Function1<? super X, ? extends Y> mapper) {
        final MediatorLiveData<Y> result = new MediatorLiveData<>();
        result.addSource(source, new Observer<X>() {
            @Override
            public void onChanged(X value) {
                result.setValue(mapper.invoke(value));
            }
        });
        return result;
    }

    /** Observes forever (main thread); disposing the result removes the observer. */
    public static <T> Disposable observeDisposable(final LiveData<T> liveData, final Function1<? super T, Unit> onChange) {
        final Observer<T> observer = new Observer<T>() {
            @Override
            public void onChanged(T value) {
                onChange.invoke(value);
            }
        };
        liveData.observeForever(observer);
        return new Disposable() {
            @Override
            public void dispose() {
                liveData.removeObserver(observer);
            }
        };
    }

    /** Adds to the container; a container already disposed disposes the newcomer at once. */
    public static void addToComposite(Disposable disposable, DisposableContainer container) {
        synchronized (container) {
            if (!container.disposed) {
                container.disposables.add(disposable);
                return;
            }
        }
        disposable.dispose();
    }

    public static void addTo(Disposable disposable, DisposableContainer container) {
        addToComposite(disposable, container);
    }

    public static void disposeBy(Disposable disposable, DisposableContainer container) {
        addToComposite(disposable, container);
    }

    /** Disposes the container when the lifecycle is destroyed. */
    public static void bindToLifecycle(final DisposableContainer container, final Lifecycle lifecycle) {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            container.dispose();
            return;
        }
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this);
                    container.dispose();
                }
            }
        });
    }

    // ---- view models ----

    public static <T extends ViewModel> T obtainViewModel(ViewModelStoreOwner owner, Class<T> cls, ViewModelProvider.Factory factory) {
        ViewModelProvider provider = factory == null ? new ViewModelProvider(owner) : new ViewModelProvider(owner, factory);
        return provider.get(cls);
    }

    public static <T extends ViewModel> T obtainViewModelDefault(ViewModelStoreOwner owner, Class<T> cls) {
        return obtainViewModel(owner, cls, null);
    }

    public static <T extends ViewModel> T obtainDefault(ViewModelStoreOwner owner, Class<T> cls) {
        return obtainViewModel(owner, cls, null);
    }

    public static <T extends ViewModel> T getViewModel(ViewModelStoreOwner owner, Class<T> cls) {
        return obtainViewModel(owner, cls, null);
    }

    public static <T extends ViewModel> T getViewModel(ViewModelStoreOwner owner, Class<T> cls, ViewModelProvider.Factory factory) {
        return obtainViewModel(owner, cls, factory);
    }

    /** The view model of the fragment's activity, shared by its fragments. */
    public static <T extends ViewModel> T getActivityViewModel(Fragment fragment, Class<T> cls, ViewModelProvider.Factory factory) {
        return obtainViewModel(fragment.requireActivity(), cls, factory);
    }

    // ---- collections and parsing ----

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Collection<?> collection) {
        return isCollectionEmpty(collection);
    }

    public static boolean isEmptyCollection(Collection<?> collection) {
        return isCollectionEmpty(collection);
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return isMapEmpty(map);
    }

    public static boolean isArrayEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /** A copy of the list, or null for a null list. */
    public static <T> List<T> copyList(List<T> list) {
        return list == null ? null : new ArrayList<>(list);
    }

    public static JSONObject mapToJson(Map<?, ?> map) {
        return map == null ? new JSONObject() : new JSONObject(map);
    }

    public static int parseIntOrDefault(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int parseIntSafe(String value) {
        return parseIntOrDefault(value, 0);
    }

    public static long parseLongOrDefault(String value, long defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long parseLong(String value, long defaultValue) {
        return parseLongOrDefault(value, defaultValue);
    }

    /** An IPv4 address held as an int, lowest byte first. */
    public static byte[] intToBytes(int ip) {
        return new byte[]{(byte) ip, (byte) (ip >>> 8), (byte) (ip >>> 16), (byte) (ip >>> 24)};
    }

    // ---- files ----

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean deleteRecursively(File file) {
        return file == null || FileUtils.deleteRecursively(file);
    }

    public static boolean deleteFile(File file) {
        return file != null && (file.isDirectory() ? FileUtils.deleteRecursively(file) : file.delete());
    }

    public static boolean ensureDirectory(File dir) {
        return dir != null && (dir.isDirectory() || dir.mkdirs());
    }

    public static boolean copyFile(File src, File dst) {
        return FileUtils.copyFile(src.getPath(), dst.getPath());
    }

    /** Moves src to dst, replacing dst; falls back to copy and delete when renaming fails. */
    public static boolean replaceFile(File src, File dst) {
        if (dst.exists() && !dst.delete()) {
            return false;
        }
        if (src.renameTo(dst)) {
            return true;
        }
        return src.exists() && copyFile(src, dst) && src.delete();
    }

    public static String readTextFile(File file) {
        return FileUtils.readText(file.getPath());
    }

    public static String readFileText(File file) {
        return readTextFile(file);
    }

    /** Writes the text as UTF-8, replacing the file; false when writing failed. */
    public static boolean writeString(File file, String content) {
        Writer writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
            writer.write(content);
            return true;
        } catch (IOException e) {
            Log.w("AppUtils2", "write " + file + " failed: " + e);
            return false;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static boolean writeFileText(File file, String content) {
        return writeString(file, content);
    }

    /** Zips the one file at sourcePath as entry fileName into zipPath. */
    public static boolean zipSingleFile(String fileName, String sourcePath, String zipPath) {
        ZipOutputStream out = null;
        try {
            out = new ZipOutputStream(new FileOutputStream(zipPath));
            writeEntry(out, new File(sourcePath), fileName);
            return true;
        } catch (IOException e) {
            Log.w("AppUtils2", "zip " + sourcePath + " failed: " + e);
            return false;
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * Zips the files under srcDir that the filter accepts (all when null) and whose names contain
     * suffix, with entry names prefixed by entryPrefix.
     */
    public static boolean zipFolder(String srcDir, String zipPath, String entryPrefix, FileFilter filter, String suffix) {
        ZipOutputStream out = null;
        try {
            out = new ZipOutputStream(new FileOutputStream(zipPath));
            zipChildren(out, new File(srcDir), entryPrefix == null ? "" : entryPrefix, filter, suffix == null ? "" : suffix);
            return true;
        } catch (IOException e) {
            Log.w("AppUtils2", "zip " + srcDir + " failed: " + e);
            return false;
        } finally {
            closeQuietly(out);
        }
    }

    private static void zipChildren(ZipOutputStream out, File dir, String prefix, FileFilter filter, String suffix) throws IOException {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                zipChildren(out, child, prefix + child.getName() + "/", filter, suffix);
            } else if ((filter == null || filter.accept(child)) && child.getName().contains(suffix)) {
                writeEntry(out, child, prefix + child.getName());
            }
        }
    }

    private static void writeEntry(ZipOutputStream out, File file, String entryName) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            out.putNextEntry(new ZipEntry(entryName));
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.closeEntry();
        } finally {
            in.close();
        }
    }

    private static void closeQuietly(ZipOutputStream out) {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }

    // ---- native, memory and reflection ----

    /** Loads a native library once per process; a failure is thrown to the caller. */
    public static void loadLibrary(String name) {
        loadLibrarySafely(name);
    }

    public static void loadLibrarySafely(String name) {
        synchronized (loadedLibraries) {
            if (loadedLibraries.contains(name)) {
                return;
            }
            System.loadLibrary(name);
            loadedLibraries.add(name);
        }
    }

    /** 0: Java heap exhausted, 1: no thread could be created, 2: out of file descriptors. */
    public static int getOOMType(OutOfMemoryError error) {
        String message = error.getMessage();
        if (message != null) {
            if (message.contains("pthread_create")) {
                return 1;
            }
            if (message.contains("open files") || message.contains("Could not allocate JNI Env")) {
                return 2;
            }
        }
        return 0;
    }

    /** Writes the crash info to logcat, one line a key. */
    public static void prependLogcat(Map<String, String> crashInfo) {
        if (crashInfo == null) {
            return;
        }
        for (Map.Entry<String, String> entry : crashInfo.entrySet()) {
            Log.e("CrashReport", entry.getKey() + ": " + entry.getValue());
        }
    }

    public static Field findFieldInHierarchy(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name + " in " + cls);
    }

    public static Method findMethodInHierarchy(Class<?> cls, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new NoSuchMethodException(name + " in " + cls);
    }

    /** The field's value, or null when it cannot be read. */
    public static Object getFieldValue(Object target, String name) {
        try {
            return findFieldInHierarchy(target.getClass(), name).get(target);
        } catch (Exception e) {
            return null;
        }
    }

    /** The method of the target's class hierarchy, or null when there is none. */
    public static Method getMethod(Object target, String name, Class<?>... parameterTypes) {
        try {
            return findMethodInHierarchy(target.getClass(), name, parameterTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * A frame monitor posting straight into Choreographer's animation queue (index 1) under its
     * lock; throws when the fields cannot be reached.
     */
    public static FrameMonitor getChoreographerHook() throws Exception {
        Choreographer choreographer = Choreographer.getInstance();
        Object lock = findFieldInHierarchy(Choreographer.class, "mLock").get(choreographer);
        Object[] queues = (Object[]) findFieldInHierarchy(Choreographer.class, "mCallbackQueues").get(choreographer);
        Object animationQueue = queues[1];
        Method addCallback = findMethodInHierarchy(animationQueue.getClass(), "addCallbackLocked", long.class, Object.class, Object.class);
        return new FrameMonitor(choreographer, lock, animationQueue, addCallback);
    }

    public static <T extends ViewModel> T getFragmentViewModel(Fragment fragment, Class<T> cls) {
        return obtainViewModel(fragment, cls, null);
    }

    public static <T extends ViewModel> T getActivityViewModel(androidx.fragment.app.FragmentActivity activity, Class<T> cls) {
        return obtainViewModel(activity, cls, null);
    }

    /** Whether a heap value is an object reference that is not null. */
    public static boolean isNonNullReference(shark.ValueHolder value) {
        return value instanceof shark.ValueHolder.ReferenceHolder && !((shark.ValueHolder.ReferenceHolder) value).isNull();
    }
}
