/*
 * Helpers for local phone numbers. normalizePhone rewrites a known prefix to "9" and returns nine
 * digits or throws. stripCountryCode removes leading zeros and a 251 or 2510 prefix.
 * isInvalidPhone accepts only nine digits starting with 9 or ten starting with 09.
 */
package app.util4;

import android.text.TextUtils;

import com.huawei.baselibs2.exception.PhoneNumberException;

public final class PhoneNumberUtils {
    public static final String[] PHONE_PREFIXES = {"9", "09", "2519", "02519", "002519"};

    public static String normalizePhone(String inputPhone,
                                        Integer exceptionLength) throws PhoneNumberException {
        if (TextUtils.isEmpty(inputPhone)) {
            throw new PhoneNumberException("Invalidate Phone");
        }
        // Every non-digit is removed first. For example, "+251 91-234-5678" becomes
        // "251912345678", which matches "2519" and turns into "912345678".
        inputPhone = TextUtils.isEmpty(inputPhone) ? "" : inputPhone.replaceAll("[^\\d]", "");

        for (String prefix : PHONE_PREFIXES) {
            if (inputPhone.startsWith(prefix)) {
                // replaceFirst treats the prefix as a regex, which is harmless here since every
                // prefix is plain digits. Only the first matching prefix in array order is
                // rewritten before returning or throwing.
                inputPhone = inputPhone.replaceFirst(prefix, "9");
                // When exceptionLength is given, the normalized length must equal it exactly.
                // Results shorter than nine digits throw, and longer ones are cut to their first
                // nine digits.
                if (exceptionLength == null || inputPhone.length() == exceptionLength) {
                    if (inputPhone.length() < 9) {
                        throw new PhoneNumberException("Invalidate Phone");
                    } else {
                        return (inputPhone.length() == 9) ? inputPhone : inputPhone.substring(0, 9);
                    }
                } else {
                    throw new PhoneNumberException("Invalidate Phone");
                }
            }
        }
        // Reached only when no prefix matched the digits.
        throw new PhoneNumberException("Invalidate Phone");
    }

    /**
     * 剥去国际区号
     */
    public static String stripCountryCode(String fullPhoneNumber) {
        if (TextUtils.isEmpty(fullPhoneNumber)) return "";

        String phone = fullPhoneNumber.replaceAll("[^\\d]", "");
        // For example, "+2510912345678" becomes "2510912345678" and then "912345678". "2510" is
        // tested before "251" so that its zero is removed too.
        while (phone.startsWith("0")) {
            phone = phone.replaceFirst("0", "");
        }
        if (phone.startsWith("2510")) {
            phone = phone.replaceFirst("2510", "");
        } else if (phone.startsWith("251")) {
            phone = phone.replaceFirst("251", "");
        }
        return phone;
    }

    /**
     * 验证本地手机号是否合法
     */
    public static boolean isInvalidPhone(String phone) {
        if (TextUtils.isEmpty(phone)) return true;

        if (phone.length() == 9 && phone.startsWith("9")) {
            return false;
        }

        // Everything that is not nine digits starting with 9 or ten digits starting with 09 counts
        // as invalid, so the method returns true for it.
        return phone.length() != 10 || !phone.startsWith("09");
    }
}
