/*
 * Applies one appid's preload resource list: each entry is registered from an existing local file,
 * downloaded, or deleted according to its status, and the whole list is written back to
 * configFilePath after changes. doWork reports a stat with the count of UPDATE entries, then walks
 * the list. Each download finishes in a listener that checks the MD5, then clears the entry's
 * status, saves, and registers it with WebCacher's cache manager under cacheId. Failures are
 * reported as stats 91 and 92 or logged, not thrown.
 */
package app.webcache.preload;

import android.text.TextUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import sg.bigo.webcache.WebCacher;
import sg.bigo.webcache.core.zendalin.ResStatus;
import sg.bigo.webcache.core.zendalin.models.ZendaLinInfo;
import sg.bigo.webcache.download.model.DownloadState;

import webcache.cache.CacheLog;
import webcache.cache.CacheOptions;
import webcache.cache.ResourceCacheManager;
import app.fileutil.Md5Utils;
import app.task.Task2;
import app.download.DownloadStateListener;
import app.download.DownloadTask;
import app.stat.PreloadStat;

public class ResourceUpdateTask extends Task2 {
  public final ZendaLinInfo preloadInfo;
  public final int cacheId;
  public final String configFilePath;
  public final CacheOptions config;
  public final Gson gson = new GsonBuilder().create();

  public ResourceUpdateTask(String name, int cacheId, boolean asyncTask, ZendaLinInfo preloadInfo,
      String configPath,
      CacheOptions config) {
    super(name, asyncTask);
    this.cacheId = cacheId;
    this.configFilePath = configPath;
    this.preloadInfo = preloadInfo;
    this.config=config;
  }

  @Override public void doWork() {
    try {
      if (preloadInfo == null || preloadInfo.resources == null
          || preloadInfo.resources.size() <= 0) {
        CacheLog.logInfo("SquirrelResource >> ResUpdate >> miss some field necessary...");
        return;
      }

      Iterator<ZendaLinInfo.WebResInfo> it = preloadInfo.resources.iterator();
      //preload stat
      int size=0;
      // total counts only entries already marked UPDATE; null-status entries switched to UPDATE
      // below are downloaded but not counted.
      List<ZendaLinInfo.WebResInfo> temp = preloadInfo.resources;
      if(null != temp){
        List<Object>index = new ArrayList<>();
        for(Object obj: temp){
          if(((ZendaLinInfo.WebResInfo) obj).resStatus == ResStatus.UPDATE){
            index.add(obj);
          }
        }
        size=index.size();
      }
      CacheOptions _config = config;
      PreloadStat preloadStat = new PreloadStat(90, _config, MapsKt.hashMapOf(new Pair("total",String.valueOf(size))));
      preloadStat.report();

      while (it.hasNext()) {
        ZendaLinInfo.WebResInfo resInfo = it.next();
        // Entries lacking an appid or url stay in the list unchanged.
        if (TextUtils.isEmpty(preloadInfo.appid) || TextUtils.isEmpty(resInfo.url)) {
          continue;
        }
        // The download listener leaves a null status after a passed check, so with the file still
        // present the entry is only registered, not fetched again.
        if(resInfo.resStatus == null && !TextUtils.isEmpty(resInfo.localPath) &&(new File(resInfo.localPath).exists())){
          applyCachedResource(resInfo);
          continue;
        }
        // A null status whose local file is missing is treated as a fresh download.
        if(resInfo.resStatus == null){
          resInfo.resStatus = ResStatus.UPDATE;
        }
        //noinspection SwitchStatementWithoutDefaultBranch
        switch (resInfo.resStatus) {
          case UPDATE:
            downloadResource(resInfo);
            break;
          case DELETE:
            if(!TextUtils.isEmpty(resInfo.localPath)){
              new File(resInfo.localPath).delete();
            }
            // This holds the same monitor as saveConfig, so a concurrent save cannot serialize the
            // list during this removal.
            synchronized (this) {
              it.remove();
            }
            saveConfig();
        }
      }
    } catch (Exception e) {
      CacheLog.logError(e.toString());
    }
  }

  /**
   * The target folder is resourcesDir/appid plus the URL's host and directory part. Example: host
   * h and path /a/b/c.js give h/a/b/c.js, cut at the last slash to h/a/b, so the file goes to
   * resourcesDir/appid/h/a/b.
   */
  public final void downloadResource(final ZendaLinInfo.WebResInfo resInfo) {
    String dir = ResourceCacheManager.resourcesDir + File.separator + preloadInfo.appid;
    DownloadTask.DownloadTaskBuilder builder = new DownloadTask.DownloadTaskBuilder();
    builder.taskData.url = resInfo.url;
    //parse url
    try {
      URL url = new URL(resInfo.url);
      String host = url.getHost();
      String path = host + url.getPath();
      String lastDir = dir;
      if (!TextUtils.isEmpty(url.getPath()) && !"/".equals(url.getPath())) {
        lastDir = dir + "/" + path.substring(0, path.lastIndexOf("/"));
      } else {
        lastDir = dir + "/" + host;
      }
      dir = lastDir;
    } catch (Exception e) {
      //ignore
    }
    try {
      // Canonical paths resolve ".." segments, so a URL path that climbs out of resourcesDir is
      // refused before any download starts.
      if (!isInsideDir(new File(ResourceCacheManager.resourcesDir), new File(dir))) {
        CacheLog.logError("SquirrelResource >> ResUpdate >> invalid save path: " + resInfo.url);
        return;
      }
    } catch (IOException e) {
      CacheLog.logError(e.toString());
      return;
    }
    builder.taskData.downloadPath = dir;
    builder.listener = new DownloadStateListener() {
      @Override public void onStateChanged(DownloadTask task, DownloadState state) {
        // Any state other than DONE reports stat 91 with the URL, its last separator-split segment
        // as name, and the task's error code and message.
        if (state != DownloadState.DONE) {
          CacheOptions _config = config;
          new PreloadStat(91, _config, MapsKt.hashMapOf(new Pair("url",resInfo.url),new Pair("name",(String)(CollectionsKt.last(StringsKt.split(resInfo.url,new String[]{File.separator},false,0)))==null?"":(String)(CollectionsKt.last(StringsKt.split(resInfo.url,new String[]{File.separator},false,0)))),new Pair("err_code",String.valueOf(task.taskData.errCode)),new Pair("err_msg",task.taskData.errMsg==null? "":task.taskData.errMsg))).report();
          return;
        }

        // Without a mime type or response headers, the entry keeps UPDATE status and is neither
        // saved nor registered.
        if (!TextUtils.isEmpty(resInfo.mime) && resInfo.responseHeaders != null && resInfo.responseHeaders.size() > 0) {
          resInfo.headers = gson.toJson(resInfo.responseHeaders);
          resInfo.localPath = task.taskData.downloadPath + "/" + task.taskData.filename;
          boolean verify=verifyResource(resInfo);
          if( verify ) {
            resInfo.resStatus = null;
            // Saved only after the md5 check passes, so an entry that fails is not stored as done.
            saveConfig();
            //更新cache key，供webview拦截时使用
            WebCacher instance = WebCacher.Companion.getInstance();
            instance.cacheManager.addWebResInfo(cacheId, preloadInfo.config.injection, resInfo);
            CacheLog.logInfo("SquirrelResource >> ResUpdate >> " + resInfo.url);
          }
        }
      }

    };
    builder.build().startDownload();
  }
  /**
   * Requiring the separator after the base keeps a sibling from matching: with base /r, /r/x
   * passes but /r2 fails.
   */
  private static boolean isInsideDir(File base, File target) throws IOException {
    String basePath = base.getCanonicalPath();
    String targetPath = target.getCanonicalPath();
    return targetPath.equals(basePath) || targetPath.startsWith(basePath + File.separator);
  }

  /**
   * Returns true only when an expected md5 is set, the file exists, and the computed hash matches
   * by exact String.equals. A mismatch or a null hash reports stat 92; a missing md5 or file
   * returns false with no stat.
   */
  private boolean verifyResource(ZendaLinInfo.WebResInfo webResInfo){
    boolean verify = false;
    if( null != webResInfo && !TextUtils.isEmpty(webResInfo.md5)) {
      if(!TextUtils.isEmpty(webResInfo.localPath) && new File(webResInfo.localPath).exists()) {
        String md5 = Md5Utils.md5File(new File(webResInfo.localPath));
        if( null !=md5){
          verify=webResInfo.md5.equals(md5);
          if(!verify){
            CacheOptions _config = config;
            new PreloadStat(92, _config, MapsKt.hashMapOf(new Pair("url",webResInfo.url),new Pair("name",(String)(CollectionsKt.last(StringsKt.split(webResInfo.url,new String[]{File.separator},false,0)))==null? "":(String)(CollectionsKt.last(StringsKt.split(webResInfo.url,new String[]{File.separator},false,0)))),new Pair("err_msg","md5 verify err"))).report();
          }
        }else {
          CacheOptions _config = config;
          new PreloadStat(92, _config, MapsKt.hashMapOf(new Pair("url",webResInfo.url),new Pair("name",(String)(CollectionsKt.last(StringsKt.split(webResInfo.url,new String[]{File.separator},false,0)))==null? "":(String)(CollectionsKt.last(StringsKt.split(webResInfo.url,new String[]{File.separator},false,0)))),new Pair("err_msg","md5 is null"))).report();
        }
      }
    }
    return verify;
  }

  /**
   * There is no file check here; doWork calls this only after confirming localPath exists.
   */
  public final void applyCachedResource(ZendaLinInfo.WebResInfo resInfo){
    //更新cache key，供webview拦截时使用
    WebCacher instance = WebCacher.Companion.getInstance();
    instance.cacheManager.addWebResInfo(cacheId, preloadInfo.config.injection,resInfo);
    CacheLog.logInfo("SquirrelResource >> ResUpdate >> " + resInfo.url);
  }

  /**
   * Synchronized on this, so saves from doWork and the download listeners don't interleave. Each
   * save overwrites configFilePath with the whole preloadInfo.
   */
  public synchronized void saveConfig() {
    String toJson = gson.toJson(preloadInfo);
    String path = this.configFilePath;
    BufferedWriter bw = null;
    try {
      //noinspection IOStreamConstructor
      bw = new BufferedWriter(new FileWriter(path));
      bw.write(toJson);
      bw.flush();
      bw.close();
    } catch (IOException e) {
      CacheLog.logError(e.toString());
      if (bw != null) {
        try {
          bw.close();
        } catch (Exception e1) {
          CacheLog.logError(e1.toString());
        }
      }
    }
  }
}
