/*
 * Types that expose a pinyin key and compare against each other.
 */
package app.contact.model;

public interface PinyinSortable extends Comparable<PinyinSortable> {
    String getPinyin();
}
