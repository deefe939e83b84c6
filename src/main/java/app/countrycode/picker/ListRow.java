/*
 * A single country-picker row, either a letter header or a country; CountryLoadTask builds these
 * rows and CountryCodeAdapter reads them.
 */
package app.countrycode.picker;

//ListRow，国家列表项：首字母头部或一个国家。头部时text为其首字母；国家项时text为国家名，payload存放其Country对象
public class ListRow {
    public boolean isHeader;//标记该项是首字母头部还是国家
    public Object payload;//国家项时存放Country对象，头部时为null
    public String text;//头部时是首字母本身；国家项时是国家名

    public ListRow(String text, boolean isHeader, Object payload) {
        this.text = text;
        this.isHeader = isHeader;
        this.payload = payload;
    }
}
