/*
 * Runnable singleton that brings the sound effect directory in line with
 * SoundEffectManager.soundEffectUrls. Each URL maps to a file named by its MD5 plus .mp3, the same
 * name QuickSoundStarter looks for.
 */
package app.soundeffect.model;

import app.AppUtils;
import sg.bigo.sdk.stat.util.MD5Utils;

import com.yy.huanju.component.soundeffect.model.SoundEffectManager;
import com.yy.huanju.util.StorageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 删除不需要的老音效（已不在列表中），并补全本地缺失的音效
 */
public final class SoundEffectFileCleaner implements Runnable {

    public static final SoundEffectFileCleaner INSTANCE = new SoundEffectFileCleaner();

    @Override
    public final void run() {
        List<String> soundEffectUrls = SoundEffectManager.soundEffectUrls;
        // An empty URL list ends the run before the directory is read, so cached files are never
        // deleted for lack of a list.
        if (soundEffectUrls.isEmpty()) {
            return;
        }
        String soundEffectDir = StorageManager.soundEffectDir();
        File file = new File(soundEffectDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        File[] listFiles = file.listFiles();
        // listFiles gives null when the path is not a readable directory, for example if mkdirs
        // failed.
        if (listFiles == null) {
            return;
        }
        ArrayList<String> fileNames = new ArrayList<>();
        for (String url : soundEffectUrls) {
            fileNames.add(MD5Utils.md5(url).concat(".mp3"));
        }
        ArrayList<String> existingNames = new ArrayList<>();
        for (File file2 : listFiles) {
            String name = file2.getName();
            existingNames.add(name);
            if (!fileNames.contains(name)) {
                file2.delete();
            }
        }
        for (String fileName : fileNames) {
            if (!existingNames.contains(fileName)) {
                // indexOf returns the first position of the name, and that is the position of its
                // URL. Because existingNames is not updated, a URL listed twice leads to a
                // download call for each occurrence.
                AppUtils.downloadFile(soundEffectUrls.get(fileNames.indexOf(fileName)), new File(soundEffectDir.concat(fileName)));
            }
        }
    }
}
