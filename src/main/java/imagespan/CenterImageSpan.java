/*
 * Draws the span's drawable centred vertically in its line. getSize widens the line's font metrics
 * so that a drawable taller than the text still fits around the text's middle. draw then places
 * the drawable midway between the line's top and bottom.
 */
package imagespan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An image span drawn centred on the text line it stands in, instead of on its baseline.
 */
public class CenterImageSpan extends ImageSpan {
    public CenterImageSpan(@NonNull Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        int height = drawable.getBounds().height();
        if (fm != null) {
            Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
            int textHeight = textMetrics.descent - textMetrics.ascent;
            int centre = textMetrics.ascent + textHeight / 2;
            // E.g. ascent -20 and descent 6 give a text height of 26 and a centre of -7; a 40 px
            // drawable makes ascent -27 and descent 13, while a 10 px one keeps -20 and 6.
            fm.ascent = Math.min(textMetrics.ascent, centre - height / 2);
            fm.descent = Math.max(textMetrics.descent, centre + height / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return drawable.getBounds().right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        int transY = top + (bottom - top - drawable.getBounds().height()) / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
