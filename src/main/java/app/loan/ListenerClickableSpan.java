/*
 * ClickableSpan that forwards clicks to the stored listener when that listener is non-null. Its
 * updateDrawState is empty, so the text does not get ClickableSpan's default link colour and
 * underline.
 */
package app.loan;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import finance.loan.HideBalanceClickListener;

public final class ListenerClickableSpan extends ClickableSpan {

    public final View.OnClickListener listener;

    public ListenerClickableSpan(HideBalanceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {

    }

    @Override
    public void onClick(@NonNull View view) {
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
