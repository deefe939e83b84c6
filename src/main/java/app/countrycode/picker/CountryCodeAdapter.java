/*
 * Feeds country rows and single-letter header rows into a list view and maps them onto the 26
 * section letters A to Z for fast scrolling. CountryLoadTask fills the adapter and its
 * sectionCounts array, and getPositionForSection sums that array to find where a letter starts.
 * letterIndexOf turns a header letter or the pinyin of a country name into a section index.
 * getView builds headers from one layout and countries from another, and marks the row whose
 * country equals selected as checked.
 */
package app.countrycode.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import dora.voice.changer.R;

import java.util.List;

import app.misc.AppUtils;
import app.logging.Country;
import app.logging.LetterUtils;

/**
 * 为国家区号选择器提供数据绑定，适配UI
 */
public class CountryCodeAdapter extends ArrayAdapter<ListRow> implements SectionIndexer {
    public static String[] SECTION_LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    public int layoutRes;
    /**
     * Rows per section letter, indexed like SECTION_LETTERS; CountryLoadTask rewrites it after
     * each load and counts header rows as well as countries.
     */
    public int[] sectionCounts;
    /**
     * The chosen country, compared with each row's payload by equals; null means no row is
     * checked.
     */
    public Object selected;

    public CountryCodeAdapter(Context context, int layoutResourceId, List<ListRow> objects) {
        super(context, layoutResourceId, objects);
        this.layoutRes = 17367043;
        this.sectionCounts = new int[SECTION_LETTERS.length];
    }

    /**
     * 根据变量text（这里是国家名字、国家名字的拼音或者是大写字母）来确定所属首字母分类的index
     */
    public int letterIndexOf(String text) {
        String[] letters = SECTION_LETTERS;
        int index = 0;

        //如果text为空或者null，则index的值为0
        if (TextUtils.isEmpty(text)) {
            return 0;
        }

        //如果text是以字母开头，那么index的值为首字母与'A'的差
        if (LetterUtils.isLetter(text)) {
            // For example, a header "B" that passes the letter check gives 66 − 65 = 1.
            index = text.charAt(0) - 'A';
        } else {
            //如果是中英文结合，则将它变为纯英文：拼音
            text = AppUtils.getPinyin(text);
            if (!LetterUtils.isLetter(text)) {
                // Text whose pinyin still fails the letter check falls into the last section,
                // index 25.
                index = letters.length - 1;
            } else {
                //取拼音首字母与'A'的差
                index = text.charAt(0) - 'A';
            }
        }
        //将index限制在字母表范围内
        if (index <= 0) {
            return 0;
        }
        // Any first character after 'Z' is clamped to 25 here; for example, a lowercase 'b' gives
        // 98 − 65 = 33.
        if (index >= letters.length) {
            return letters.length - 1;
        }
        return index;
    }

    /**
     * 获取到指定位置的item的类型，里面包含两种类型：字母头部、非头部
     */
    public int getItemViewType(int position) {
        // Header rows are type 1 and country rows type 0; with getViewTypeCount returning 2, the
        // list recycles a view only into a row of the same type, and the casts in getView rely on
        // that.
        if (((ListRow) getItem(position)).isHeader) {
            return 1;
        }
        return 0;
    }

    /**
     * 列表中第section个section开始的位置 position
     */
    public int getPositionForSection(int section) {
        // Sections out of range clamp to the list start or to getCount(); for example, with counts
        // A=3 and B=2, section 2 (C) starts at position 5.
        if (section <= 0) {
            return 0;
        } else if (section >= SECTION_LETTERS.length) {
            return getCount();
        } else {
            int position = 0;

            //遍历相加 得到第section个section开始的 position
            for (int i = 0; i < section; i++) {
                position += this.sectionCounts[i];
            }

            return position;
        }
    }

    /**
     * 获得列表中该position所在section的索引
     */
    public int getSectionForPosition(int position) {
        // Positions past the end map to the last section. Other rows are classified by their
        // header text or, for countries, by the pinyin of their name.
        if (position >= getCount()) {
            return SECTION_LETTERS.length - 1;
        }

        //获得该item
        ListRow arything = (ListRow) getItem(position);

        //若为头部，则取其头部text 若非头部，则取其国家名的拼音
        return arything.isHeader ? letterIndexOf(arything.text) : letterIndexOf(AppUtils.getPinyin(((Country) arything.payload).name));
    }

    /**
     * getSections方法
     * 所用于获得索引列表
     */
    public Object[] getSections() {
        return SECTION_LETTERS;
    }

    /**
     * 重写Adapter中getView方法
     * <p>
     * 绑定item的数据与视图
     *
     * @param convertView 此段View
     */
    @SuppressLint({"SetTextI18n"})
    public View getView(int position, View convertView, ViewGroup parent) {
        // 根据位置 获取该位置的列表项
        ListRow countryGroup = (ListRow) getItem(position);
        View convertView2;

        //若此项为头部
        if (countryGroup.isHeader) {
            // The header layout's root must be a TextView, because the row is cast to one below.
            if (convertView == null) {
                convertView2 = View.inflate(getContext(), R.layout.dr, null);
            } else {
                convertView2 = convertView;
            }
            //设置其对应的头部text
            ((TextView) convertView2).setText(countryGroup.text);
            return convertView2;
        }

        //取得View对象
        convertView2 = convertView == null ? View.inflate(getContext(), this.layoutRes, null) : convertView;

        //取出该只Country对象
        Country country = (Country) countryGroup.payload;

        //取得其View中国家名字与国家号码的TextView
        TextView tvCountryName = (TextView) convertView2.findViewById(R.id.tv_country_name);
        TextView tvCountryCode = (TextView) convertView2.findViewById(R.id.tv_country_code);

        //设置国家名字和国家区号
        tvCountryName.setText(country.name);
        tvCountryCode.setText(new StringBuilder().append("+").append(country.code));

        //设置View中的选中状态
        if (convertView2 instanceof CheckedTextView) {
            ((CheckedTextView) convertView2).setChecked(this.selected != null && countryGroup.payload.equals(this.selected));
        }
        return convertView2;
    }

    /**
     * isEnabled方法
     * 表示该position是否可选
     */
    public boolean isEnabled(int position) {

        //如果这一项不是头部 则返回true（我们只能选择国家 而不能选择字母组）
        return !((ListRow) this.getItem(position)).isHeader;
    }

    public int getViewTypeCount() {
        return 2;
    }
}
