/*
 * Shows a searchable list of countries, grouped into letter sections, and returns the chosen ISO
 * code to the caller. onCreate reads the caller tag and an optional ISO code. It resolves that
 * code to a Country by scanning an XML raw resource, so the adapter can mark it as selected, then
 * starts a CountryLoadTask that fills mCountryList. Typing in the search box either restores
 * mCountryList or filters it into mListData, recounting the rows per letter that the alphabet bar
 * uses to jump. Tapping a country sets RESULT_OK with EXTRA_COUNTRY_ISO and finishes; tapping the
 * CountryLoadTask.LOCK row reruns the load instead.
 */
package com.draravik.login.country;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Xml;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.draravik.loginNew.LoginActivity;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.login.country.YYCountryListView;
import com.yy.huanju.widget.AlphabetBar;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.countrycode.picker.CountryCodeAdapter;
import app.countrycode.picker.CountryLoadTask;
import app.countrycode.picker.ListRow;
import app.logging.Country;
import app.logging.CountryDefaults;

/**
 * 国家选择界面。
 */
public class CountrySelectorActivity extends BaseActivity implements View.OnClickListener  {

    /**
     * An absent extra reads as 0, and onCreate then finishes, so each launcher must put a nonzero
     * FROM_* value.
     */
    private static final String EXTRA_FROM        = "extra_from";      // 从哪个界面调用过来
    public static final String EXTRA_COUNTRY_ISO = "extra_country_iso";

    /**
     * Caller tags. Only FROM_LOGIN_BY_ALL changes behaviour, by naming LoginActivity as the class
     * of the result intent.
     */
    private static final int FROM_FILL_PHONENUMBER = 1;
    private static final int FROM_LOGIN_BY_ALL     = 2;

    /**
     * Opens the selector from the login screen with its current country checked; the ISO code
     * picked comes back in the result under EXTRA_COUNTRY_ISO.
     */
    public static void startForLogin(Activity activity, String iso, int requestCode) {
        Intent intent = new Intent(activity, CountrySelectorActivity.class);
        intent.putExtra(EXTRA_FROM, FROM_LOGIN_BY_ALL);
        intent.putExtra(EXTRA_COUNTRY_ISO, iso);
        activity.startActivityForResult(intent, requestCode);
    }

    private YYCountryListView mLvCountry;
    public CountryCodeAdapter mCountryAdapter;
    public               TextView               mFloatView;


    private DefaultRightTopBar mTopBar;


    private EditText   mSearchEditText;
    private ImageView  mCleaner;


    private int                   from;
    private Country               mCurCountry;

    //list框的一些参数
    private ArrayList<ListRow>   mCountryList  = new ArrayList<>();    // 国家列表
    /**
     * mListData is the list the adapter is built over. mCountryList is the full list passed to
     * CountryLoadTask, and here it is only read, as the source for searching and for restoring.
     */
    private ArrayList<ListRow>   mListData     = new ArrayList<>();    // 显示到列表的数据
    /**
     * 搜索列表监听
     */
    private        TextWatcher   mTextWatcher    = new TextWatcher() {

        @SuppressLint("DefaultLocale")
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Input is trimmed, so text made only of spaces counts as empty and brings back the
            // full list.
            String filterStr = s.toString().trim();

            if (filterStr == null || "".equalsIgnoreCase(filterStr)) {
                mCleaner.setVisibility(View.GONE);
                //清空搜索操作
                mCountryAdapter.clear();
                mCountryAdapter.addAll(mCountryList);
            } else {
                mCleaner.setVisibility(View.VISIBLE);
                //执行搜索操作
                filterList(filterStr);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Matches a case-insensitive substring of each country name, then regroups the hits into
     * letter sections and rebuilds the adapter's per-letter counts. Example: "an" becomes "AN",
     * which matches both "JAPAN" and "FRANCE".
     */
    @SuppressLint("DefaultLocale")
    private void filterList(String keyWord) {


        if (TextUtils.isEmpty(keyWord)) {
            return;
        }
        // Both sides are upper-cased with the default locale before contains() compares them.
        String prupperString = keyWord.toUpperCase();

        // 在国家列表里搜索
        ArrayList<Country> filtered = new ArrayList<>();
        for (ListRow row : mCountryList) {
            // Header rows carry no Country payload, so only country rows are tested, and a null
            // name never matches.
            if (!row.isHeader) {
                Country country        = (Country) row.payload;
                String  countryName    = country.name;
                String  countryUpper   = null;
                if (countryName != null) {
                    countryUpper = countryName.toUpperCase();
                }
                if (countryUpper != null && countryUpper.contains(prupperString)) {
                    filtered.add(country);
                }
            }
        }

        ArrayList<ListRow>  rows    = new ArrayList<>();
        // The matches pass through the same CountryLoadTask helpers as the full list, producing
        // header and country rows in rows.
        CountryLoadTask.groupBySection(CountryLoadTask.buildEntries(filtered), rows);

        int[] sectionCounts = mCountryAdapter.sectionCounts;
        // The adapter's own array is zeroed in place before recounting, because the alphabet bar
        // reads it to decide whether a letter can be jumped to.
        for (int i = 0; i < sectionCounts.length; i++) {
            sectionCounts[i] = 0;
        }

        // Each header and each country row adds one to its letter's slot. A letter with two
        // matches counts 3; a letter with none stays 0, and the bar then leaves the list in place.
        for (ListRow row : rows) {
            if (row.isHeader) {
                sectionCounts[mCountryAdapter.letterIndexOf(row.text)]++;
            } else {
                Country country = (Country) row.payload;
                sectionCounts[mCountryAdapter.letterIndexOf(country.name)]++;
            }
        }
        // mListData is refilled in place rather than reassigned, because the adapter was
        // constructed over this same list object.
        mListData.clear();
        mListData.addAll(rows);
        mCountryAdapter.notifyDataSetChanged();
    }

    private void performSearchBar() {
        mSearchEditText = findViewById(R.id.contact_search_et);
        mSearchEditText.addTextChangedListener(mTextWatcher);
        mCleaner = findViewById(R.id.clear_search_iv);
        mCleaner.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher with empty input, which restores the full
                // list and hides this icon.
                mSearchEditText.setText("");

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back arrow of the top bar, registered in onCreate through setLeftClickListener.
            case R.id.layout_left:
                hideKeyboard();
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.t6);


        from = getIntent().getIntExtra(EXTRA_FROM, 0);
        if (from == 0) {
            // 错误的参数
            this.finish();
        }
        mTopBar = findViewById(R.id.tb_topbar);
        mTopBar.setTitle(getString(R.string.q4));
        mTopBar.setCompoundDrawablesForBack(R.drawable.b79);
        mTopBar.setLeftClickListener(this);
        /** 初始化搜索栏*/
        performSearchBar();


        mLvCountry = findViewById(R.id.lv_yy_country);

        //点列表隐藏键盘
        mLvCountry.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        });
        // The adapter starts over the empty mListData; rows arrive from the CountryLoadTask
        // started at the end of onCreate.
        mCountryAdapter = new CountryCodeAdapter(this, 0, mListData);
        mCountryAdapter.layoutRes = R.layout.nk;

        // The XML is scanned only when an ISO code was passed; otherwise mCurCountry stays null
        // and no country is marked.
        String extraIso = getIntent().getStringExtra(EXTRA_COUNTRY_ISO);
        if (!TextUtils.isEmpty(extraIso)) {
            Resources resources  = getResources();
            String   packageName = getPackageName();

            // Each country element is read by position. Attribute 0 is the ISO code, and attribute
            // 1 is a string reference whose part after '/' names the display string. Attribute 2
            // is the third Country argument. Example: for a value like @string/cn_name, the lookup
            // name is cn_name.
            InputStream inputStream = resources.openRawResource(R.raw.a);
            // If parsing fails or no element matches, this default is kept, so mCurCountry is not
            // null after this branch.
            Country country = CountryDefaults.DEFAULT;
            try {
                try {
                    XmlPullParser xmlPullParser = Xml.newPullParser();
                    xmlPullParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                    xmlPullParser.setInput(inputStream, null);
                    while (xmlPullParser.next() != XmlPullParser.END_DOCUMENT) {
                        if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                            continue;
                        }
                        if (!"country".equals(xmlPullParser.getName())) {
                            continue;
                        }
                        String idValue = xmlPullParser.getAttributeValue(1);
                        int stringResourceId = resources
                                .getIdentifier(idValue.substring(idValue.indexOf('/') + 1), "string", packageName);
                        String countryName;
                        try {
                            // getIdentifier returns 0 for unknown names, and getText then throws.
                            // Such entries are skipped rather than ending the scan.
                            countryName = resources.getText(stringResourceId).toString();
                        } catch (Resources.NotFoundException nfe) {
                            continue;
                        }
                        String iso = xmlPullParser.getAttributeValue(0);
                        if (iso.equals(extraIso)) {
                            country = new Country(iso, countryName, xmlPullParser.getAttributeValue(2));
                            // The scan stops at the first element with the wanted ISO code.
                            break;
                        }
                    }
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } finally {
                // The raw stream is closed whether the scan matched, ran to the end or threw.
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            mCurCountry = country;
        }
        if (mCurCountry != null) {
            // Hands the resolved country to the adapter as its selected entry.
            mCountryAdapter.selected = mCurCountry;
        }
        mLvCountry.setAdapter(mCountryAdapter);
        // Item clicks are registered on the inner countryList of the wrapper view.
        mLvCountry.countryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListRow row  = (ListRow) parent.getAdapter().getItem(position);
                Object  data = row.payload;

                // The LOCK payload marks a row that starts a new load instead of being selected.
                if (data == CountryLoadTask.LOCK) {
                    new CountryLoadTask(
                            CountrySelectorActivity.this,
                            mCountryAdapter,
                            mCountryList
                    ).execute(false);
                } else {
                    mCurCountry = (Country) data;

                    Intent                  intent = new Intent();

                    // For login callers the result intent also names LoginActivity; the ISO code
                    // travels back through setResult in either case.
                    if (from == FROM_LOGIN_BY_ALL) {
                        intent.setClass(CountrySelectorActivity.this, LoginActivity.class);

                    }

                    if (mCurCountry == null) {
                        return;
                    }

                    // The caller gets only the ISO code under this key, not the Country object.
                    intent.putExtra(EXTRA_COUNTRY_ISO, mCurCountry.iso);
                    setResult(RESULT_OK, intent);
                    hideKeyboard();
                    CountrySelectorActivity.this.finish();
                }
            }
        });
        mLvCountry.alphabetBar.setVisibility(View.VISIBLE);
        mFloatView = (TextView) findViewById(R.id.tv_float);
        mLvCountry.alphabetBar.setOnSectionChangedListener(new AlphabetBar.OnSectionChangedListener() {

            @Override
            public void onSectionChanged(String name) {
                // Maps the letter from the bar to the adapter's section index, which is also the
                // slot in sectionCounts.
                int index = mCountryAdapter.letterIndexOf(name);
                // A letter with no rows leaves the list in place, but the floating letter is still
                // shown.
                if (mCountryAdapter.sectionCounts[index] > 0) {
                    mLvCountry.countryList.setSelection(mCountryAdapter.getPositionForSection(index));
                }
                mFloatView.setText(name);
                mFloatView.setVisibility(View.VISIBLE);
            }
        });

        // Started last, so the adapter, the selection and every listener are set before rows
        // arrive.
        new CountryLoadTask(
                this,
                mCountryAdapter,
                mCountryList
        ).execute(false);
    }
}
