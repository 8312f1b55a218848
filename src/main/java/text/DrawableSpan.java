/*
 * Centres an inline drawable on the text line. getSize stretches the line's metrics to fit the
 * drawable around the font's vertical middle, and draw moves the canvas to that same middle. Both
 * read the paint's font metrics, so the space reserved and the drawn position agree.
 */
package text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An image span whose drawable sits centred on the text line instead of on the baseline.
 */
public final class DrawableSpan extends ImageSpan {

    public DrawableSpan(@NonNull Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        android.graphics.Rect bounds = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt font = paint.getFontMetricsInt();
            int fontHeight = font.descent - font.ascent;
            // For example, ascent -20 and descent 6 give height 26 and centre -7; a 30px drawable
            // then sets ascent -22 and descent 8.
            int center = font.ascent + fontHeight / 2;
            fm.ascent = center - bounds.height() / 2;
            fm.top = fm.ascent;
            fm.descent = center + bounds.height() / 2;
            fm.bottom = fm.descent;
        }
        // The width is bounds.right, so the drawable's bounds must be set before use. Unset bounds
        // give zero width.
        return bounds.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
            int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt font = paint.getFontMetricsInt();
        // y is the baseline. With y 100, centre -7 and a 30px drawable, the top lands at 100 - 7 -
        // 15 = 78.
        int transY = y + font.ascent + (font.descent - font.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
