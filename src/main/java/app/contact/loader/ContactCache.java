package app.contact.loader;

import android.util.SparseArray;

import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.contacts.SimplePhoneStruct;

import java.util.List;

/**
 * The friend list ContactPool has loaded: the contacts in load order, the same contacts by uid,
 * the phone contacts and the pinyin of names by uid.
 */
public class ContactCache {
    public List<SimpleContactStruct> contacts;
    public SparseArray<SimpleContactStruct> contactsByUid;
    public List<SimplePhoneStruct> phoneStructs;
    public SparseArray<String> pinyinMap;

    public ContactCache() {
    }

    /** Starts from what another cache holds, so a reload keeps the parts it does not replace. */
    public ContactCache(ContactCache other) {
        this.contacts = other.contacts;
        this.contactsByUid = other.contactsByUid;
        this.phoneStructs = other.phoneStructs;
        this.pinyinMap = other.pinyinMap;
    }
}
