/*
 * Turns NearbyDataPack records into serializable province entries, each with a code, a name and a
 * CityItem list. The province list is stored by MapData. The list convert returns null for null or
 * empty input and drops each pack whose own conversion yields null.
 */
package com.yy.huanju.mainpage.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.nearby.NearbyDataPack;

/**
 * 1. 解析出二级地区数据
 * 2. 提供二级地区数据序列化功能.
 */
public class ProvinceItem implements Serializable {

    /**
     * A change here also breaks the reading of MapData files saved earlier, because provinces are
     * serialized inside them.
     */
    private static final long serialVersionUID = 2018041610001L;

    public int mCode;
    public String mName;
    public List<CityItem> mCities;

    public ProvinceItem() {
    }

    /**
     * Example: three packs where one is null give a list of two; if every pack fails the result is
     * an empty list, not null.
     */
    public static List<ProvinceItem> convert(List<NearbyDataPack> packs) {
        if (packs == null || packs.size() == 0) {
            return null;
        }

        ArrayList<ProvinceItem> items = new ArrayList<>();
        for (NearbyDataPack pack : packs) {
            ProvinceItem item = convert(pack);
            if (item != null) {
                items.add(item);
            }
        }

        return items;
    }

    public List<CityItem> getCities() {
        return mCities;
    }

    public int getCode() {
        return mCode;
    }

    public String getName() {
        return mName;
    }

    public void setCities(List<CityItem> cities) {
        mCities = cities;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public void setName(String name) {
        mName = name;
    }

    public static ProvinceItem convert(NearbyDataPack pack) {
        if (pack == null) {
            return null;
        }

        // A province whose city list converts to null is dropped entirely, not kept with no
        // cities.
        List<CityItem> cities = CityItem.convert(pack.items);
        if (cities == null) {
            return null;
        }

        ProvinceItem item = new ProvinceItem();
        item.setCode(pack.code);
        // The display name comes from the pack's key field.
        item.setName(pack.key);
        item.setCities(cities);

        return item;
    }
}
