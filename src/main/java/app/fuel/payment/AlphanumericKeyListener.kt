/*
 * Limits typing to ASCII digits and letters of either case, while reporting a plain text input
 * type, so a text keyboard is offered instead of a numeric one.
 */
package app.fuel.payment

import android.text.InputType
import android.text.method.DigitsKeyListener
import java.util.Locale

class AlphanumericKeyListener(locale: Locale) : DigitsKeyListener(locale) {

    override fun getInputType(): Int {
        return InputType.TYPE_CLASS_TEXT
    }

    override fun getAcceptedChars(): CharArray {
        return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
    }
}
