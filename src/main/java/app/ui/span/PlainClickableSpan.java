package app.ui.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * Subclasses supply only the click action; the text keeps its normal look.
 */
public abstract class PlainClickableSpan extends ClickableSpan {

    /**
     * Leaves the text look unchanged: no underline and no link color.
     */
    @Override
    public final void updateDrawState(@NonNull final TextPaint ds) {
    }


}
