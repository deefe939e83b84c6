/*
 * Serves cached web resources for a page origin and a resource URL. It looks first in
 * memoryResources (reached through urlIndex), then in diskResources, then in the preloaded
 * resInfos. Whichever tier matches, buildResponse reads the bytes through decodeResource, which
 * checks the md5-keyed effectStore before reading the file, then fills in mime, encoding and
 * headers. Preload hits are counted per origin in the static effects map, which flushEffects
 * reports and clears. The plain HashMaps are written only in synchronized methods.
 */
package webcache.cache;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import app.push.util.PushHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.json.JSONObject;

import sg.bigo.webcache.WebCacher;
import sg.bigo.webcache.core.basiclib.models.ResEffect;
import sg.bigo.webcache.core.basiclib.models.ResInfo;
import sg.bigo.webcache.core.cache.model.CacheReponse;
import sg.bigo.webcache.core.zendalin.models.ZendaLinInfo;
import sg.bigo.webcache.download.FileDownloadManager;

import app.cache.Cache2;
import app.cache.LruCache2;
import app.fileutil.FileUtils;
import app.stat.BasicLibStat;

public class ResourceCacheManager {

  public static       int    NOT_FOUND = -1;
  public static       int    IN_MEMORY = 1;
  public static       int    ON_DISK   = 2;

  /**
   * These paths are static, so each new instance replaces them for every reader.
   */
  public static       String rootDir;
  public static       String configsDir;
  public static       String resourcesDir;
  public static       String cacheTmpDir;
  public static       String cacheDir;
  public static       String externalCacheDir;
  public static       String externalTmpDir;

  /**
   * Static and shared by all instances: it maps an origin to its total and preload-served counts.
   * findResInfo increments the latter and flushEffects empties the map.
   */
  public static final Map<String, ResEffect> effects = new ConcurrentHashMap<>();

  /**
   * Maps an origin, as looked up after stripUrlQuery, to the key of its list in memoryResources.
   */
  public final Map<String, String>               urlIndex        = new ConcurrentHashMap<>();
  public final Map<String, List<ResourceCache>>  memoryResources = new ConcurrentHashMap<>();
  /**
   * Keyed by root URL; filled by addWebResInfo and read in getCachedResponse with the origin as
   * key.
   */
  public final Map<String, List<ResourceCache>>  diskResources   = new HashMap<>();
  public final Map<String, ResInfo>              resInfos        = new HashMap<>();
  public final Map<Integer, Set<String>>         groupUrls       = new HashMap<>();
  public final Context                     context;
  /**
   * LRU store of file bytes keyed by resource md5, sized by WebCacher's maxMemoryCacheSize.
   */
  public final Cache2 effectStore;

  public ResourceCacheManager(Context context, String webCacheParentDir, String rootDir,
      String cacheDir, String externalCacheDir) {
    this.context = context;

    ResourceCacheManager.cacheDir = cacheDir;
    ResourceCacheManager.cacheTmpDir = cacheDir + File.separator + "tmp";

    ResourceCacheManager.externalCacheDir = externalCacheDir;
    ResourceCacheManager.externalTmpDir = externalCacheDir + File.separator + "tmp";

    ResourceCacheManager.rootDir = rootDir;
    resourcesDir = rootDir + File.separator + "resources";
    configsDir = rootDir + File.separator + "configs";

    // Creates each missing directory, including both tmp folders; null entries are skipped.
    List<String> dirs = Arrays.asList(rootDir, resourcesDir, configsDir, cacheDir, cacheTmpDir,
        externalCacheDir, externalTmpDir);
    for (String dir : dirs) {
      if (dir != null) {
        File folder = new File(dir);
        if (!folder.exists()) {
          folder.mkdirs();
        }
      }
    }
    FileUtils.deleteDir(webCacheParentDir + File.separator + "webcache");
    int maxMemorySize= WebCacher.Companion.getInstance().maxMemoryCacheSize;
    effectStore = new LruCache2(maxMemorySize);

    FileDownloadManager.init(this.context);
  }

  public final synchronized void putResource(int groupID, String url, ResourceCache resource,
      Map<String, List<ResourceCache>> container) {
    // A null container returns before groupUrls is touched, so the group index lists only URLs
    // that were stored.
    if (container == null) {
      return;
    }
    List<ResourceCache> resourceList = container.get(url);
    if (resourceList == null) {
      resourceList = new ArrayList<>();
    }
    // Adding does not deduplicate: the same resource put twice leaves two entries, and lookups
    // take the first one whose url matches.
    resourceList.add(resource);
    container.put(url, resourceList);

    // index
    Set<String> urls = groupUrls.get(groupID);
    if (urls == null) {
      urls = new HashSet<>();
    }
    urls.add(url);
    groupUrls.put(groupID, urls);
  }

  /**
   * 获取url的缓存的状态
   */
  public synchronized int getCacheStatus(String url) {
    try {
      URL url2 = new URL(url);
      // Only http and https count. A malformed URL throws, is logged at info level and yields
      // NOT_FOUND.
      if (!url2.getProtocol().equals("http") && !url2.getProtocol().equals("https")) {
        return NOT_FOUND;
      }
      url = PushHelper.stripUrlQuery(url);
      // Memory is checked first, so a URL known to both tiers reports IN_MEMORY.
      if (urlIndex.containsKey(url)) {
        return IN_MEMORY;
      } else if (diskResources.containsKey(url)) {
        return ON_DISK;
      } else {
        return NOT_FOUND;
      }
    } catch (Exception e) {
      CacheLog.logInfo(e.toString());
    }
    return NOT_FOUND;
  }

  /**
   * Reads the whole file into memory in 4096-byte chunks. Returns false if the file is absent or
   * any read fails; the stream is closed on failure as well.
   */
  public final boolean loadFileIntoResponse(String fileName, CacheReponse response) {
    try {
      File f = new File(fileName);
      if (!f.exists()) {
        return false;
      }
      FileInputStream in = new FileInputStream(f);
      try {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        byte[] data = new byte[4096];
        int count;

        while ((count = in.read(data)) > -1) {
          out.write(data, 0, count);
        }
        out.flush();
        // The bytes are set only after the whole file is read, so a failed read leaves the
        // response untouched. An empty file still returns true with a zero-length array.
        response.setResByte(out.toByteArray());
        out.close();
      } finally {
        in.close();
      }
      return true;
    } catch (Exception e) {
      CacheLog.logError(e.toString());
    }
    return false;
  }

  public CacheReponse getCachedResponse(String origin, String res) {
    try {
      res = PushHelper.stripUrlQuery(res);
      origin = PushHelper.stripUrlQuery(origin);
      String groupUrl = urlIndex.get(origin);
      List<ResourceCache> resourceList;
      // 优先内存
      if (!TextUtils.isEmpty(groupUrl)) {
        resourceList = memoryResources.get(groupUrl);
        if (resourceList != null && resourceList.size() > 0) {
          for (ResourceCache resource : resourceList) {
            if (!TextUtils.isEmpty(resource.url) && resource.url.equals(res)) {
              // This returns buildResponse's result directly. If the matching file can't be read,
              // the method returns null without trying the later tiers.
              return buildResponse(resource);
            }
          }
        }
      }
      // 再从磁盘
      synchronized (this) {
        resourceList = diskResources.get(origin);
        if (resourceList != null) {
          resourceList = new ArrayList<>(resourceList);
        }
      }
      if (resourceList != null && resourceList.size() > 0) {
        for (ResourceCache resource : resourceList) {
          if (!TextUtils.isEmpty(resource.url) && resource.url.equals(res)) {
            return buildResponse(resource);
          }
        }
      }

      // 上面都没有找到，尝试从预加载中找
      ResInfo resInfo = findResInfo(origin, res, true);
      if (resInfo != null && resInfo.getHeader() != null) {
        // The header text must be a JSON object. Otherwise the parse throws, the error is logged
        // at info level, and null is returned.
        JSONObject header = new JSONObject(resInfo.getHeader());
        return buildResponse(new ResourceCache(res, resInfo.getMime(), resInfo.getMd5(),
            header.toString(), resInfo.getLocal()));
      }
    } catch (Exception e) {
      CacheLog.logInfo(e.toString());
    }
    return null;
  }

  public synchronized void flushEffects() {
    try {
      for (Map.Entry<String, ResEffect> entry : effects.entrySet()) {
        String origin = entry.getKey();

        int total = entry.getValue().getOriginCount();
        int count = entry.getValue().getResEffectCount();
        HashMap<String, String> parms = MapsKt.hashMapOf(new Pair<String, String>("origin", origin),
            new Pair<String, String>("total", total + ""), new Pair<String, String>("effect",
                count + ""));

        // 上报
        new BasicLibStat(107, parms).report();
      }
    } catch (Exception e) {
      CacheLog.logError(e.toString());
    } finally {
      // 清楚缓存
      effects.clear();
    }
  }

  public ResInfo findResInfo(String origin, String res, boolean flushEffects) {
    try {
      origin = PushHelper.stripUrlQuery(origin);
      res = PushHelper.stripUrlQuery(res);
      // The last path segment is matched against the keys first as a filter; the entry's path must
      // then contain the whole res. For res a/js/app.js, resName is app.js, so key /pkg/js/app.js
      // passes the filter, and its ResInfo is returned if getPath() contains a/js/app.js. If
      // several entries qualify, HashMap iteration order decides which one is returned.
      String[] parts = res.split("/");
      String resName = parts[parts.length - 1];

      for (String path : resInfos.keySet()) {
        if (path.contains(resName)) {
          ResInfo resInfo = resInfos.get(path);
          if (resInfo.getPath() != null && resInfo.getPath().contains(res)) {
            if (flushEffects) {
              // 上报
              HashMap<String, String> parms = MapsKt.hashMapOf(new Pair<String, String>("origin", origin), new Pair<String, String>("res", res));
              new BasicLibStat(106, parms).report();
              // 记录或者更新
              int count = effects.get(origin).getResEffectCount();
              effects.get(origin).setResEffectCount(count + 1);
            }
            return resInfo;
          }
        }
      }
    } catch (Exception e) {

    }
    return null;
  }

  public final boolean decodeResource(final CacheReponse response, ResourceCache resource) throws Exception {
    try {
      String md5 = resource.md5;
      String path = resource.localPath;
      Cache2 store = effectStore;
      // Bytes cached under the md5 are served without reading the file, so resources that share an
      // md5 share one entry.
      Cache2.Payload p = store.get(md5);
      if (p != null) {
        CacheLog.logInfo("CacheManager >> CacheEffect >> Decode from memory: " + resource.url);
        response.setResByte(p.data);
        return true;
      }
      // The raw-file message is logged whether or not the read succeeds. Only a successful read is
      // stored in effectStore for later calls.
      boolean result = loadFileIntoResponse(path, response);
      CacheLog.logInfo("CacheManager >> CacheEffect >> Decode from raw file: " + resource.url);
      if (result) {
        p = new Cache2.Payload();
        p.data = response.getResByte();
        store.put(md5, p);
      }
      return result;
    } catch (Exception e) {
      CacheLog.logError(e.toString());
    }
    return false;
  }

  public synchronized void addResInfo(String url, ResInfo resInfo) {
    if (resInfo != null) {
      String file = resInfo.getLocal();
      boolean flag = false;
      // The entry is kept only when the local path exists on disk and url is non-empty. A later
      // call with the same url replaces it.
      if (!TextUtils.isEmpty(file)) {
        if (!TextUtils.isEmpty(file)) {
          File folder = new File(file);
          if (folder.exists()) {
            flag = true;
          }
        }
        if (flag && !TextUtils.isEmpty(url)) {
          resInfos.put(url, resInfo);
        }
      }
    }
  }

  public synchronized void addWebResInfo(int groupID, String rootUrl,
      ZendaLinInfo.WebResInfo resInfo) {
    if (!TextUtils.isEmpty(rootUrl) && resInfo != null) {
      // The resource is listed under rootUrl in diskResources and indexed under groupID. An empty
      // rootUrl or a null resInfo is ignored.
      putResource(groupID, rootUrl,
          new ResourceCache(resInfo.url, resInfo.mime, resInfo.md5, resInfo.headers, resInfo.localPath), diskResources);
    }
  }

  public final CacheReponse buildResponse(ResourceCache resource) {
    CacheReponse response = new CacheReponse();
    try {
      boolean result = decodeResource(response, resource);
      if (!result) {
        return null;
      }
      String mime = resource.mime;
      // Without a stored mime, the type is guessed from the URL's file extension; an unknown
      // extension leaves it null.
      if (TextUtils.isEmpty(mime)) {
        String extention = MimeTypeMap.getFileExtensionFromUrl(resource.url);
        mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extention);
      }
      response.setResMime(mime);
      response.setResEncoding(Charset.defaultCharset().name());
      if (resource.header != null) {
        // Each value is converted with toString, so nested JSON becomes its JSON text. Invalid
        // header JSON makes the method return null.
        JSONObject headerJSON = new JSONObject(resource.header);
        HashMap<String, String> header = new HashMap<>();
        for (Iterator<String> iter = headerJSON.keys(); iter.hasNext(); ) {
          String key = iter.next();
          String value = headerJSON.get(key).toString();
          header.put(key, value);
        }
        response.setResHeader(header);
      } else {
        // Without stored headers, the response allows any origin and carries the resolved mime as
        // content-type.
        HashMap<String, String> header = new HashMap<>();
        header.put("access-control-allow-origin", "*");
        header.put("content-type", mime);
        response.setResHeader(header);
      }
    } catch (Exception e) {
      CacheLog.logError(e.toString());
      return null;
    }
    return response;
  }
}
