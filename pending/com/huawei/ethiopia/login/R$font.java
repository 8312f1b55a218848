/*
 * Assigns compile-time int IDs under 0x7f09 to five font resources; the compiler inlines them into
 * any class reading them.
 */
package com.huawei.ethiopia.login;

public final class R$font {
        public static final int gotham_black = 0x7f090000;
        public static final int gotham_bold = 0x7f090001;
        public static final int gotham_book = 0x7f090002;
        public static final int gotham_light = 0x7f090003;
        public static final int gotham_medium = 0x7f090004;

        private R$font() {
        }
}
