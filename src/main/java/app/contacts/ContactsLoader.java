/*
 * Reads up to 1000 contacts in the background, running a second query per contact for its phone
 * numbers, and serialises them as JSON of the form {"list": [...]}. ThreadUtils then delivers that
 * string on the main thread to the callback held by the given fragment. The fragment must be
 * attached while the task runs, because requireContext() supplies the content resolver.
 */
package app.contacts;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import app.callback.RequestCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.common.contract.ContactsBean;
import com.huawei.common.contract.GetAllContractFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ContactsLoader extends ThreadUtils.SimpleTask {
    /**
     * Supplies both the context for the queries and, at completion, the callback.
     */
    public final GetAllContractFragment fragment;

    public ContactsLoader(GetAllContractFragment fragment) {
        this.fragment = fragment;
    }

    @Override public Object doInBackground() throws Throwable {
        List<ContactsBean> contactsBeans = new ArrayList<>();
        // 获取访问手机通讯的uri
        ContentResolver contentResolver = fragment.requireContext().getContentResolver();
        Uri contactUri = ContactsContract.Contacts.CONTENT_URI;
        // try-with-resources closes the cursor even when reading throws.
        try (Cursor cursor = contentResolver.query(contactUri, null, null, null, null)) {
            // 循环获得每个联系人的信息，最多1000个
            if (cursor.getCount() > 0) {
                // The size check caps the result. With 1500 contacts, the first 1000 rows in
                // cursor order are kept and the loop stops.
                while (cursor.moveToNext() && contactsBeans.size()<1000) {
                    // 获取联系人的ID、名字
                    String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    ContactsBean contactsBean = new ContactsBean();
                    contactsBean.setId(contactId);
                    contactsBean.setName(name);
                    // 获取联系号码
                    if (cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                        // The contact id is bound as a selection argument, so only that contact's
                        // phone rows come back. The cursor is closed before the next contact is
                        // read.
                        try (Cursor data =
                                     contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null)) {
                            while (data.moveToNext()) {
                                // For phone rows "data1" is the number column.
                                String number = data.getString(data.getColumnIndex("data1"));
                                if (number != null) {
                                    // Spaces are stripped, so "+1 555 0100" becomes "+15550100". A
                                    // null number becomes "" so that addMobile always receives a
                                    // string.
                                    number = number.replace(" ", "");
                                } else {
                                    number = "";
                                }
                                contactsBean.addMobile(number);
                            }
                        }
                    }
                    contactsBeans.add(contactsBean);
                }
            }
        }

        HashMap<String, Object> map = new HashMap<>(1);
        map.put("list", contactsBeans);
        return GsonUtils.toJson(map);
    }

    /**
     * The callback is read at completion, not at construction. If it is still null, the JSON is
     * dropped.
     */
    @Override public void onSuccess(Object result) {
        String contacts = (String) result;
        RequestCallback<String> callback = fragment.callback;
        if (callback != null) {
            callback.onSuccess(contacts);
        }
    }
}
