/*
 * Holds a city's code and name, and converts ExtraInfo entries into CityItem objects. The code is
 * copied from ExtraInfo.code and the name from ExtraInfo.key.
 */
package com.yy.huanju.mainpage.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.nearby.ExtraInfo;

public class CityItem implements Serializable {
    /**
     * Fixed serial version, so serialized items stay readable while the class shape is unchanged.
     */
    private static final long serialVersionUID = 2018041610002L;

    public int mCode;
    public String mName;

    /**
     * Returns null rather than an empty list for null or empty input. Null entries are skipped, so
     * [a, null, b] gives two items.
     */
    public static List<CityItem> convert(List<ExtraInfo> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        ArrayList<CityItem> arrayList = new ArrayList<>();
        for (ExtraInfo extraInfo : list) {
            CityItem convert = convert(extraInfo);
            if (convert != null) {
                arrayList.add(convert);
            }
        }
        return arrayList;
    }

    public int getCode() {
        return this.mCode;
    }

    public String getName() {
        return this.mName;
    }

    public void setCode(int code) {
        this.mCode = code;
    }

    public void setName(String name) {
        this.mName = name;
    }

    /**
     * Returns null for null input. Otherwise it copies the code and the key into a new item.
     */
    public static CityItem convert(ExtraInfo extraInfo) {
        if (extraInfo == null) {
            return null;
        }
        CityItem cityItem = new CityItem();
        cityItem.setCode(extraInfo.code);
        cityItem.setName(extraInfo.key);
        return cityItem;
    }
}
