/*
 * Reads a small JSON file into width, height and banner_name. The whole file is buffered in
 * memory, parsed through AppUtils.toJsonObjectSafe, and read with optInt and optString, so absent
 * keys give 0 and an empty string.
 */
package evvara.player;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONObject;

import solrilin.AppUtils;

public class GiftConfig {
    public int width;
    public int height;
    public String bannerName;

    public static GiftConfig parse(File configFile) {
        GiftConfig conifg = new GiftConfig();
        FileInputStream input = null;
        try {
            input = new FileInputStream(configFile);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[2048];
            int count;
            // Reads up to 2048 bytes per pass until read returns -1 at end of file.
            while ((count = input.read(buffer, 0, 2048)) != -1) {
                baos.write(buffer, 0, count);
            }

            // Decodes the bytes with the platform default charset.
            String srcJson = baos.toString();
            JSONObject jsonObj = AppUtils.toJsonObjectSafe(srcJson);
            conifg.width = jsonObj.optInt("width");
            conifg.height = jsonObj.optInt("height");
            conifg.bannerName = jsonObj.optString("banner_name");

        } catch (IOException e2) {
            // After an IOException the object is still returned, with any field not yet set left
            // at 0 or null.
            e2.printStackTrace();
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
            } catch (IOException e3) {
            }
        }
        return conifg;
    }

}
