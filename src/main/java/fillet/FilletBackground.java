package fillet;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.common.R;

/**
 * Rounded-corner shape of a round widget: the widget's drawing is cut to a rectangle with round
 * corners (radius from the round_corner attribute) and a border of the stroke colour and width is
 * drawn along it. A transparent stroke or a width of 0 draws no border.
 */
public class FilletBackground {

    private final View view;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float cornerRadius;
    private int strokeColor = Color.TRANSPARENT;
    private float strokeWidth;
    private int width;
    private int height;

    public FilletBackground(View view, AttributeSet attrs) {
        this.view = view;
        if (attrs != null) {
            TypedArray ta = view.getContext().obtainStyledAttributes(attrs, R.styleable.fillet_view);
            cornerRadius = ta.getDimension(R.styleable.fillet_view_round_corner, 0f);
            ta.recycle();
        }
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        strokePaint.setStyle(Paint.Style.STROKE);
        // Layouts skip onDraw by default; the border is drawn in draw(), which always runs.
        view.setWillNotDraw(false);
    }

    /** Opens an off-screen layer, so endDraw can clear what lies outside the shape. */
    public static void beginDraw(Canvas canvas) {
        canvas.saveLayer(null, null);
    }

    /** Clears the corners outside the shape, closes the layer of beginDraw and draws the border. */
    public void endDraw(Canvas canvas) {
        path.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(path, maskPaint);
        path.setFillType(Path.FillType.WINDING);
        canvas.restore();
        drawBorder(canvas);
    }

    /** Cuts further drawing to the shape. */
    public void clipToFillet(Canvas canvas) {
        canvas.clipPath(path);
    }

    public void drawBorder(Canvas canvas) {
        if (strokeWidth <= 0 || Color.alpha(strokeColor) == 0) {
            return;
        }
        strokePaint.setColor(strokeColor);
        // The stroke is centred on the path: doubled so its inner half shows inside the clip.
        strokePaint.setStrokeWidth(strokeWidth * 2);
        canvas.drawPath(path, strokePaint);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        rect.set(0, 0, width, height);
        path.reset();
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    public void updateSize(int width, int height) {
        setSize(width, height);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        setSize(width, height);
        view.invalidate();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        view.invalidate();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        view.invalidate();
    }
}
