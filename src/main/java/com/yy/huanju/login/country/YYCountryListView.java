/*
 * Wraps a country list and an alphabet side bar in one relative layout, inflated by initView from
 * both constructors. The bar is raised above the list so it draws on top. setAdapter needs
 * initView to have run first, because it fills the list and then hands that list to the bar.
 */
package com.yy.huanju.login.country;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.yy.huanju.widget.AlphabetBar;

import dora.voice.changer.R;

import app.countrycode.picker.CountryCodeAdapter;

public class YYCountryListView extends RelativeLayout {

    public ListView    countryList;
    public AlphabetBar alphabetBar;

    public YYCountryListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public YYCountryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.yw, this, true);

        countryList = (ListView) view.findViewById(R.id.lv_country);
        // Single choice mode lets at most one country row stay checked at a time.
        countryList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        alphabetBar = (AlphabetBar) view.findViewById(R.id.sideBar);
        // Raising the bar keeps it drawn over the list, so its touches reach it and not the rows
        // below.
        alphabetBar.bringToFront();
    }

    public void setAdapter(CountryCodeAdapter adapter) {
        countryList.setAdapter(adapter);
        // The bar gets the list only after the adapter is set, so the bar works against a list
        // that already has data.
        alphabetBar.setListView(countryList);
    }
}
