/*
 * Serializable group of media items for one folder, with name, path, a stored count and the URI of
 * its first image.
 */
package com.yy.huanju.commonView.imagepicker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocalMediaFolder implements Serializable {
    private String name;
    private String path;
    /**
     * Set by hand through setImageNum and not derived from images, so it can differ from
     * images.size().
     */
    private int imageNum;
    private String firstImagePath;
    private String firstImageUri;
    /**
     * Starts empty; setImages replaces the list, and getImages returns the live list, so changes
     * made through it change this folder.
     */
    private List<LocalMedia> images = new ArrayList<>();

    public String getFirstImageUri() {
        return firstImageUri;
    }

    public int getImageNum() {
        return imageNum;
    }

    public List<LocalMedia> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void setFirstImageUri(String firstImageUri) {
        this.firstImageUri = firstImageUri;
    }

    public void setImageNum(int imageNum) {
        this.imageNum = imageNum;
    }

    public void setImages(List<LocalMedia> images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
