/*
 * Keeps one process-wide LocalConfigs, loaded from configs.json under
 * ResourceCacheManager.configsDir when the class initializes. Loading flags an entry for deletion
 * when it is illegal, when its file or its appid resource folder is missing, or when it has aged
 * past the WebCacher expiry. removeDeletedConfigs later deletes the files of flagged entries and
 * drops them, and saveConfigs persists each change by rewriting the whole file.
 */
package app.webcache.preload;

import android.os.SystemClock;
import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import sg.bigo.webcache.WebCacher;
import sg.bigo.webcache.core.zendalin.models.LocalConfigs;

import app.logging.Logger;
import webcache.cache.CacheLog;
import webcache.cache.ResourceCacheManager;
import app.fileutil.FileUtils;

public final class LocalConfigManager {
  private static final String KEY_DIR = "configs.json";
  public static LocalConfigs configs = new LocalConfigs();
  public static final Gson gson;
  public static final LocalConfigManager instance;

  static {
    // instance and gson are set before parsing because saveConfigs, which needs gson, can run
    // inside the loop below.
    LocalConfigManager ins = new LocalConfigManager();
    instance = ins;
    gson = new GsonBuilder().create();
    String configPath = ResourceCacheManager.configsDir + File.separator + "configs.json";
    // If this check fails or the text is empty, configs stays empty and nothing on disk is
    // touched.
    if (FileUtils.isDirectoryPath(configPath)) {
      String localConfig = FileUtils.readText(configPath);
      if (!TextUtils.isEmpty(localConfig)) {
        Throwable th2 = null;
        try {
          LocalConfigs createFromJson = LocalConfigs.createFromJson(localConfig);
          if (createFromJson == null) {
            createFromJson = new LocalConfigs();
          }
          configs = createFromJson;
          List<LocalConfigs.Config> configList = createFromJson.configs;
          if (configList != null) {
            Iterator<LocalConfigs.Config> it = configList.iterator();
            while (it.hasNext()) {
              LocalConfigs.Config cfg = it.next();
              // Removal goes through the iterator to avoid concurrent modification, and the file
              // is rewritten once per null entry dropped.
              if (cfg == null){
                it.remove();
                ins.saveConfigs();
                continue;
              }

              if (cfg.illegal()) {
                cfg.delete = true;
              } else {
                String str = ResourceCacheManager.resourcesDir + File.separator + cfg.appid;
                if (!TextUtils.isEmpty(cfg.path) && new File(cfg.path).exists() && !TextUtils.isEmpty(str) && new File(str).exists()) {
                  // Entries are only flagged here; their files go when removeDeletedConfigs runs.
                  // Example: update 1000, now 5000, expiry 3000 gives 4000 > 3000, so the entry is
                  // flagged.
                  if (SystemClock.elapsedRealtime() - cfg.update > WebCacher.Companion.getInstance().cacheExpireTime) {
                    cfg.delete = true;
                  }
                }else {
                  cfg.delete = true;
                }
              }
            }
          }
        } catch (Throwable th) {
          th2 = th;
        }
        // unreadable configs: start over and wipe the cached files
        if (th2 != null) {
          Logger.e("LocalConfigManager", th2.toString());
          configs = new LocalConfigs();
          String defaultPreloadCfgPath = ResourceCacheManager.configsDir;
          FileUtils.deleteDir(defaultPreloadCfgPath);
          String defaultPreloadResPath = ResourceCacheManager.resourcesDir;
          FileUtils.deleteDir(defaultPreloadResPath);
        }
      }
    }
  }

  private LocalConfigManager() {
  }

  /**
   * Each flagged entry loses its cfg.path file and its appid folder, and the list is saved after
   * every removal, so removals made before a failure stay on disk. Any throwable, including one
   * from a null list, ends the pass silently.
   */
  public final void removeDeletedConfigs() {
    List<LocalConfigs.Config> list = configs.configs;
    try {
      Iterator<LocalConfigs.Config> it = list.iterator();
      while (it.hasNext()) {
        LocalConfigs.Config cfg = it.next();
        if (cfg.delete) {
          CacheLog.logInfo("LocalConfigManager >> Now start Remove: " + cfg);
          String parent = cfg.path;
          FileUtils.deleteFile(parent);
          String dir = ResourceCacheManager.resourcesDir + File.separator + cfg.appid;
          FileUtils.deleteDir(dir);
          it.remove();
          saveConfigs();
        }
      }
    } catch (Throwable th) {
      // failures while removing are ignored
    }
  }

  /**
   * Serializes configs while holding its monitor, then overwrites configsDir/configs.json. An
   * IOException is logged, and the writer is closed if it was opened.
   */
  public final void saveConfigs() {
    String str;
    String json;
    BufferedWriter bufferedWriter;
    synchronized (configs) {
      json = gson.toJson(configs);
      str = ResourceCacheManager.configsDir + File.separator + KEY_DIR;
      bufferedWriter = null;
      try {
        //noinspection IOStreamConstructor
        bufferedWriter = new BufferedWriter(new FileWriter(str));
        bufferedWriter.write(json);
        bufferedWriter.flush();
        bufferedWriter.close();
      } catch (IOException e) {
        CacheLog.logError(e.toString());
        if (bufferedWriter != null) {
          try {
            bufferedWriter.close();
          } catch (Exception e2) {
            CacheLog.logError(e2.toString());
          }
        }
      }
    }
  }
}
