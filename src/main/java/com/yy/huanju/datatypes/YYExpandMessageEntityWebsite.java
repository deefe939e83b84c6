/*
 * Holds a link-preview entity made of a local brief picture path, a thumbnail address and a
 * snapshot address, all of which round-trip through JSON and through a parcel. A fourth value, the
 * page address, is never stored; getWebsiteUrl extracts it on demand from a caller's text with
 * mPattern. resizeWebsiteBriefPic reads the picture at the current brief path, writes a 120x120
 * JPEG next to it and points the path at the new file. It therefore belongs after
 * setWebsiteBriefPicPath and before serialization if the smaller picture is the one to send.
 */
package com.yy.huanju.datatypes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.CommonUtils;

public class YYExpandMessageEntityWebsite extends YYExpandMessage.YYExpandMessageEntity {

    public static final Creator<YYExpandMessageEntityWebsite> CREATOR = new Creator<YYExpandMessageEntityWebsite>() {
        @Override
        public YYExpandMessageEntityWebsite createFromParcel(Parcel in) {
            return new YYExpandMessageEntityWebsite(in);
        }
        @Override
        public YYExpandMessageEntityWebsite[] newArray(int size) {
            return new YYExpandMessageEntityWebsite[size];
        }
    };

    public static final Pattern mPattern = Pattern.compile("http[s]?://[\\S\\.]+[:\\d]?[/\\S]+\\??[\\S=\\S&?]+[^\u4e00-\u9fa5]");
    public static final int BITMAP_MAX_WIDTH = 120;
    public static final int BITMAP_MAX_HEIGHT = 120;

    private static final String JSON_KEY_WEBSITE_BRIEF_PIC_PATH = "wb_pic_path";
    private static final String JSON_KEY_WEBSIT_THUMBNAIL_URL = "wb_thumb_url";
    private static final String JSON_KEY_WEBSIT_SNAPSOT_URL = "wb_url";

    private String mWebsiteBriefPicPath = "";
    private String mWebsiteThumbnailUrl = "";
    private String mWebsiteSnapshotUrl = "";
    /**
     * Left out of both the JSON and the parcel output, so after either kind of rebuild it is empty
     * and getWebsiteUrl derives it again.
     */
    private String mWebsiteUrl = "";

    private YYExpandMessageEntityWebsite(Parcel in) {
        readFromParcel(in);
    }
    public YYExpandMessageEntityWebsite() {

    }
    
    /**
     * Leaves mWebsiteUrl unchanged when the title is empty or contains no match.
     */
    private void genWebsiteUrlFromContentBrief(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        
        Matcher matcher = mPattern.matcher(title);
        if (matcher.find()) {
            mWebsiteUrl = matcher.group();
        }
    }
    
    public String getWebsiteBriefPicPath() {
        return this.mWebsiteBriefPicPath;
    }

    public String getWebsiteSnapshotUrl() {
        return this.mWebsiteSnapshotUrl;
    }

    public String getWebsiteThumbnailUrl() {
        return this.mWebsiteThumbnailUrl;
    }
    
    /**
     * Extraction runs only while the cached address is empty. Once a match has been found, later
     * calls return it and ignore their title argument.
     */
    public String getWebsiteUrl(String title) {
        if (TextUtils.isEmpty(mWebsiteUrl)) {
            genWebsiteUrlFromContentBrief(title);
        }
        return this.mWebsiteUrl;
    }
    
    @Override
    public JSONObject getmJSONObjectStr() {
        JSONObject json = new JSONObject();
        try {
            json.put(JSON_KEY_WEBSITE_BRIEF_PIC_PATH, mWebsiteBriefPicPath);
            json.put(JSON_KEY_WEBSIT_THUMBNAIL_URL, mWebsiteThumbnailUrl);
            json.put(JSON_KEY_WEBSIT_SNAPSOT_URL, mWebsiteSnapshotUrl);
        } catch (JSONException e) {
            throw new IllegalArgumentException(
                    CommonUtils.concatJsonE("YYExpandMessageEntityWebsite genMessageText: compose json failed", e));
        }
        return json;
    }
    
    @Override
    public void parsemJSONObject(JSONObject json) {
        if (json == null) {
            return;
        }

        // Missing keys become empty strings, and mWebsiteUrl is left as it was.
        mWebsiteBriefPicPath = json.optString(JSON_KEY_WEBSITE_BRIEF_PIC_PATH);
        mWebsiteThumbnailUrl = json.optString(JSON_KEY_WEBSIT_THUMBNAIL_URL);
        mWebsiteSnapshotUrl = json.optString(JSON_KEY_WEBSIT_SNAPSOT_URL);
    }

    public void readFromParcel(Parcel src) {
        mWebsiteBriefPicPath = src.readString();
        mWebsiteThumbnailUrl = src.readString();
        mWebsiteSnapshotUrl = src.readString();
    }

    // Scales the brief picture and crops it to 120x120, saving it next to the original as "...bk.jpg".
    public void resizeWebsiteBriefPic() {
        // The length check also protects the substring below, which removes the last five
        // characters of the path.
        if (TextUtils.isEmpty(this.mWebsiteBriefPicPath) || (this.mWebsiteBriefPicPath.length() <= 5)) {
            return;
        }

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // This first decode only reads the image bounds into opts and loads no pixels.
        opts.inJustDecodeBounds = true;
        Bitmap srcBitmap = BitmapFactory.decodeFile(this.mWebsiteBriefPicPath, opts);
        int width = opts.outWidth;
        int height = opts.outHeight;
        // Scales the image so its shorter side becomes 120 pixels, expressed as the ratio of
        // target density to source density.
        float factor = (width < height) ? (float) width : (float) height;
        float scaleF = 120 / factor;
        int inDent = width * height;
        int inTarDent = (int) (inDent * scaleF);
        // For example, a 240x360 picture gives factor 240 and scale 0.5. inDensity is then 86400
        // and inTargetDensity 43200, so the second decode returns a 120x180 bitmap.
        opts.inDensity = inDent;
        opts.inTargetDensity = inTarDent;
        opts.inJustDecodeBounds = false;
        srcBitmap = BitmapFactory.decodeFile(this.mWebsiteBriefPicPath, opts);
        if (srcBitmap == null) {
            return;
        }
        // Crops the top-left 120x120 region of the scaled bitmap.
        Bitmap dstBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, BITMAP_MAX_WIDTH, BITMAP_MAX_HEIGHT);

        int thumbSuffixLen = 5;
        // Drops the last five characters of the path and appends bk.jpg; for example, photo.jpeg
        // becomes photobk.jpg.
        String newBitmapPath = this.mWebsiteBriefPicPath.substring(0, this.mWebsiteBriefPicPath.length() - thumbSuffixLen) + "bk.jpg";
        File file = new File(newBitmapPath);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (dstBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                out.flush();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // The path switches to the new file even when compress returned false or an exception was
        // caught, because those cases are only printed.
        this.mWebsiteBriefPicPath = newBitmapPath;
    }

    public void setWebsiteBriefPicPath(String briefPicPath) {
        // An empty path is ignored, so the previous brief path stays in place.
        if (TextUtils.isEmpty(briefPicPath)) {
            return;
        }
        this.mWebsiteBriefPicPath = briefPicPath;
    }

    public void setWebsiteSnapshotUrl(String snapshotUrl) {
        this.mWebsiteSnapshotUrl = snapshotUrl;
    }

    public void setWebsiteThumbnailUrl(String thumbFileUrl) {
        this.mWebsiteThumbnailUrl = thumbFileUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mWebsiteBriefPicPath);
        dest.writeString(mWebsiteThumbnailUrl);
        dest.writeString(mWebsiteSnapshotUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
