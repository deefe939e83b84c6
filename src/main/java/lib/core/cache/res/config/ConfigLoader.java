package lib.core.cache.res.config;

import com.google.gson.Gson;

import java.io.File;
import java.util.List;

import app.fileutil.FileUtils;
import app.logging.Logger;

import sg.bigo.webcache.core.basiclib.ResInfoListType;
import sg.bigo.webcache.core.basiclib.models.ResInfo;

/**
 * Checks an unzipped basic lib bundle: its res_mapping.json must parse into resource entries whose
 * files stand under res/ beside it (the layout PkgManager.loadResMapping reads).
 */
public final class ConfigLoader {

    public static final String MAPPING_FILE = "res_mapping.json";

    private ConfigLoader() {
    }

    public static boolean load(Gson gson, String bundleDir) {
        String mapping = bundleDir + File.separator + MAPPING_FILE;
        if (!FileUtils.isDirectoryPath(mapping)) {
            Logger.log("BasicLib", "Bundle has no " + MAPPING_FILE);
            return false;
        }
        try {
            List<ResInfo> resList = gson.fromJson(FileUtils.readText(mapping), new ResInfoListType().getType());
            if (resList == null || resList.isEmpty()) {
                Logger.log("BasicLib", "Bundle mapping is empty");
                return false;
            }
            for (ResInfo info : resList) {
                if (info == null || info.getFile() == null
                        || !new File(bundleDir + File.separator + "res", info.getFile()).exists()) {
                    Logger.log("BasicLib", "Bundle misses file of " + info);
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            Logger.log("BasicLib", "Bundle mapping unreadable: " + e);
            return false;
        }
    }
}
