/*
 * Draws date-group headers for a RecyclerView list, with a sticky copy pinned to the top. The
 * header provider gives each adapter position a grouping key and the text to show. A position
 * starts a group when its key differs from the previous position's, and a key of "-1" gets no
 * header. getItemOffsets reserves a band of headerHeight above each group start, and onDraw fills
 * that band with the background and the text. onDrawOver then paints, over the content, a header
 * for each group visible on screen, held at the top and pushed up by the group's last row; the
 * dates list only bounds positions and, through an empty entry, removes the reserved band.
 */
package com.huawei.allmodules.ui.history;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import logging.Logger2;

import java.util.ArrayList;
import java.util.List;

public class TransactionDateDecoration extends RecyclerView.ItemDecoration {
    private static final int TEXT_HEIGHT_IN_DP = 14;
    private static final int PADDING_HEIGHT_IN_DP = 14;
    private static final int PADDING_HEIGHT_TEXT_START_IN_DP = 16;
    private static final int PADDING_HEIGHT_TEXT_BOTTOM_IN_DP = 18;
    /**
     * Positions at or beyond this list's size get neither offset nor header; an empty entry gives
     * a group start no top offset.
     */
    public final List<String> dates;
    public final Paint backgroundPaint;
    public final TextPaint textPaint;
    public final int headerHeight;
    public final int textBottomMargin;
    public final int textPadding;
    public final HeaderProvider headerProvider;
    /**
     * Header key for positions that get no offset and no header drawn.
     */
    private static final String INVALID_DATE = "-1";

    public interface HeaderProvider {
        String getHeaderText(final int position);

        String getHeaderKey(final int position);

    }

    public TransactionDateDecoration(final ArrayList<String> dates, final Context context, HeaderProvider headerProvider) {
        context.getResources();
        this.dates = dates;
        this.headerProvider = headerProvider;
        backgroundPaint = new Paint();
        backgroundPaint.setColor(0xFFF9F9F9);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(Logger2.dpToPx(context, TEXT_HEIGHT_IN_DP));
        textPaint.setColor(0xFF58595B);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // The band is PADDING_HEIGHT_IN_DP × 4 = 56 dp tall; all sizes are converted to pixels
        // once, here, so every later draw reuses them.
        headerHeight = Logger2.dpToPx(context, PADDING_HEIGHT_IN_DP * 4);
        textBottomMargin = Logger2.dpToPx(context, PADDING_HEIGHT_TEXT_BOTTOM_IN_DP);
        textPadding = Logger2.dpToPx(context, PADDING_HEIGHT_TEXT_START_IN_DP);;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        final int pos = parent.getChildAdapterPosition(view);
        // Past the list or marked "-1": the offset is left as the superclass set it.
        if (pos >= dates.size() || headerProvider.getHeaderKey(pos).equals(INVALID_DATE)) {
            return;
        }
        // Only the first row of a group gets room above it; e.g. keys A, A, B reserve headerHeight
        // above positions 0 and 2 only.
        if (isHeaderVisible(pos, headerProvider)) {
            rect.top = headerHeight;
            if ("".equals(dates.get(pos))) {
                rect.top = 0;
            }

        } else {
            rect.top = 0;
        }
    }

    @Override
    public final void onDraw(final Canvas canvas, final RecyclerView parent, final RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        final int left = parent.getPaddingLeft();
        // Drawing spans the parent's width inside its horizontal padding.
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        String header;
        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(view);
            // These are continues, so one such child does not stop drawing for the children
            // after it.
            if (position >= dates.size()) {
                continue;
            }
            if (headerProvider.getHeaderKey(position).equals(INVALID_DATE)) {
                continue;
            }
            header = headerProvider.getHeaderText(position);
            if ("".equals(header)) {
                canvas.drawRect(left, view.getTop(), right, view.getTop(), backgroundPaint);
                continue;
            }
            if (isHeaderVisible(position, headerProvider)) {
                // The band fills exactly the space getItemOffsets reserved, from headerHeight
                // above the child's top down to that top.
                canvas.drawRect(left, view.getTop() - headerHeight, right,
                        view.getTop(), backgroundPaint);
                canvas.drawText(header, (float) left, (float) view.getTop(), textPaint);
            }
        }
    }

    @Override
    public final void onDrawOver(final Canvas canvas, final RecyclerView parent, final RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        final int dataSize = state.getItemCount();
        final int childCount = parent.getChildCount();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        // Starts as "-1" so the first visible child with a real key always gets a sticky header;
        // after that, only a change of key between adjacent children draws another.
        String preHeader = INVALID_DATE;
        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(view);
            if (position >= dates.size()) {
                continue;
            }
            final String header = headerProvider.getHeaderKey(position);
            // preHeader is updated even for "-1" children, so visible keys A, -1, A draw A's
            // header twice.
            if (header.equals(INVALID_DATE) || header.equals(preHeader)) {
                preHeader = header;
                continue;
            }
            preHeader = header;

            final String text = headerProvider.getHeaderText(position);

            if (TextUtils.isEmpty(text)) {
                continue;
            }

            // sticky header is pushed up by the last item of its group
            float headerY = Math.max(headerHeight, view.getTop());
            // Example with headerHeight 168 px: a child with top -40 and bottom 100 gives headerY
            // 168; if the next position has another key, 100 < 168, so headerY becomes 100 and the
            // band spans -68..100. The bound uses state.getItemCount(), not dates.size().
            if (position + 1 < dataSize && !headerProvider.getHeaderKey(position + 1).equals(header) && view.getBottom() < headerY) {
                headerY = view.getBottom();
            }
            canvas.drawRect(left, headerY - headerHeight, right, headerY, backgroundPaint);
            // Text is indented by textPadding, and its baseline sits textBottomMargin above the
            // band's bottom.
            canvas.drawText(text, left + textPadding, headerY - textBottomMargin, textPaint);
        }
    }

    // true for the first item of a date group
    private static boolean isHeaderVisible(int pos, HeaderProvider headerProvider) {
        // Position 0 always starts a group; a "-1" key at pos - 1 also counts as a different key.
        return pos == 0 || !headerProvider.getHeaderKey(pos - 1).equals(headerProvider.getHeaderKey(pos));
    }

}
