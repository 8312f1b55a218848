/*
 * Maps authorization scope ids such as "USER_AVATAR" to a pair of string resource ids: the scope's
 * display name first and its description second. The table is filled once when the class loads,
 * with fifteen fixed scopes, and getDescriptionResId reads the description half of it. A caller
 * resolves the returned id as a string resource; a result of 0 means there is no label for that
 * scope.
 */
package app.garsarex.bridge;

import android.util.Pair;

import com.huawei.astp.macle.R;

import java.util.HashMap;

public class AuthScopeLabels {
    /**
     * Public and mutable, so an entry put here later is also found by getDescriptionResId; keys
     * must match exactly and are case-sensitive.
     */
    public static final HashMap<String, Pair<Integer, Integer>> scopeLabels;

    static {
        HashMap<String, Pair<Integer, Integer>> hashMap = new HashMap<>();
        // The field is set before the puts run, and all fifteen entries are in place once class
        // initialization finishes, before other code can read them.
        scopeLabels = hashMap;
        hashMap.put("AUTH_BASE", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_auth_base_name), Integer.valueOf(R.string.garsarex_auto_login_scope_auth_base_desc)));
        hashMap.put("AUTH_USER", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_auth_user_name), Integer.valueOf(R.string.garsarex_auto_login_scope_auth_user_desc)));
        hashMap.put("SEND_MESSAGE", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_send_message_name), Integer.valueOf(R.string.garsarex_auto_login_scope_send_message_desc)));
        hashMap.put("USER_NICKNAME", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_user_nickname_name), Integer.valueOf(R.string.garsarex_auto_login_scope_user_nickname_desc)));
        hashMap.put("USER_NAME", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_user_name_name), Integer.valueOf(R.string.garsarex_auto_login_scope_user_name_desc)));
        hashMap.put("USER_LOGIN_ID", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_user_login_id_name), Integer.valueOf(R.string.garsarex_auto_login_scope_user_login_id_desc)));
        hashMap.put("PLAINTEXT_USER_LOGIN_ID", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_plaintext_user_login_id_name), Integer.valueOf(R.string.garsarex_auto_login_scope_plaintext_user_login_id_desc)));
        hashMap.put("HASH_LOGIN_ID", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_hash_login_id_name), Integer.valueOf(R.string.garsarex_auto_login_scope_hash_login_id_desc)));
        hashMap.put("USER_AVATAR", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_user_avatar_name), Integer.valueOf(R.string.garsarex_auto_login_scope_user_avatar_desc)));
        hashMap.put("USER_GENDER", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_user_gender_name), Integer.valueOf(R.string.garsarex_auto_login_scope_user_gender_desc)));
        hashMap.put("USER_BIRTHDAY", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_user_birthday_name), Integer.valueOf(R.string.garsarex_auto_login_scope_user_birthday_desc)));
        hashMap.put("USER_NATIONALITY", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_user_nationality_name), Integer.valueOf(R.string.garsarex_auto_login_scope_user_nationality_desc)));
        hashMap.put("USER_CONTACTINFO", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_user_contactinfo_name), Integer.valueOf(R.string.garsarex_auto_login_scope_user_contactinfo_desc)));
        hashMap.put("USER_ADDRESS", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_user_address_name), Integer.valueOf(R.string.garsarex_auto_login_scope_user_address_desc)));
        hashMap.put("PLAINTEXT_MOBILE_PHONE", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_plaintext_mobile_phone_name), Integer.valueOf(R.string.garsarex_auto_login_scope_plaintext_mobile_phone_desc)));
    }

    /**
     * Looks up the pair and returns its second element. For example, "USER_AVATAR" gives the
     * avatar description resource, while "user_avatar", an unknown id or null all fail containsKey
     * and give 0, which Android never assigns as a resource id.
     */
    public static int getDescriptionResId(String scopeId) {
        HashMap<String, Pair<Integer, Integer>> hashMap = scopeLabels;
        return hashMap.containsKey(scopeId) ? hashMap.get(scopeId).second.intValue() : 0;
    }
}
