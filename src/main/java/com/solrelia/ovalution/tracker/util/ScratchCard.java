/*
 * Draws a cover as a GRID by GRID board of cells and wipes cells off it as a finger moves. Each
 * touch event marks every cell whose centre lies within the brush of each sampled point, redraws
 * only the unwiped cells, and reports two values to the one listener: the wiped share and the time
 * since the first touch. The wiped array and wipedCount are shared by the touch path and onDraw
 * and must change together. Reset clears both, along with the first-touch time.
 */
package com.solrelia.ovalution.tracker.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

/**
 * A cover over the prize that touch wipes off. The cover is a grid of cells; each touch wipes the
 * cells within the brush, and the listener hears the wiped share (0..1) and the milliseconds since
 * the first touch.
 */
public class ScratchCard extends View {
    /**
     * Cells per side, so the cover has 400 cells and each wiped cell adds 1/400, or 0.0025, to the
     * reported share.
     */
    private static final int GRID = 20;

    public interface OnScratchListener {
        void onScratch(ScratchCard view, float scratchTotal, long scratchAge);
    }

    /**
     * Row-major cell flags: cell i sits at column i % GRID and row i / GRID.
     */
    private final boolean[] wiped = new boolean[GRID * GRID];
    private final Paint cover = new Paint();
    private int wipedCount;
    /**
     * -1 marks that no touch has landed since construction or the last reset; the first event's
     * time then becomes the zero for scratchAge.
     */
    private long firstTouch = -1;
    private OnScratchListener listener;

    public ScratchCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover.setColor(Color.parseColor("#90A4AE"));
    }

    public void setOnScratchListener(OnScratchListener listener) {
        this.listener = listener;
    }

    public void reset() {
        Arrays.fill(wiped, false);
        wipedCount = 0;
        firstTouch = -1;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A card that is not shown, such as one already revealed, wipes and reports nothing.
        if (getWidth() == 0 || getHeight() == 0 || getVisibility() != VISIBLE) return false;
        if (firstTouch < 0) firstTouch = event.getEventTime();
        // A fast move batches several points into one event; wiping the historical points too
        // keeps the path continuous instead of leaving gaps between samples.
        for (int h = 0; h < event.getHistorySize(); h++) {
            wipe(event.getHistoricalX(h), event.getHistoricalY(h));
        }
        wipe(event.getX(), event.getY());
        invalidate();
        if (listener != null) {
            // The share is wipedCount over all cells, so 100 of 400 gives 0.25. It only grows
            // until reset, because wiped cells are never restored.
            listener.onScratch(this, wipedCount / (float) wiped.length, event.getEventTime() - firstTouch);
        }
        return true;
    }

    private void wipe(float x, float y) {
        float cellWidth = getWidth() / (float) GRID, cellHeight = getHeight() / (float) GRID;
        // The brush radius is twice the larger cell side. On a 200 by 100 view the cells are 10 by
        // 5, so every cell whose centre is within 20 pixels of the point is wiped.
        float brush = Math.max(cellWidth, cellHeight) * 2;
        for (int i = 0; i < wiped.length; i++) {
            float dx = (i % GRID + 0.5f) * cellWidth - x, dy = (i / GRID + 0.5f) * cellHeight - y;
            // Already wiped cells are skipped, so wipedCount counts each cell once and never
            // exceeds wiped.length.
            if (!wiped[i] && dx * dx + dy * dy <= brush * brush) {
                wiped[i] = true;
                wipedCount++;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / (float) GRID, cellHeight = getHeight() / (float) GRID;
        // Only unwiped cells are painted, so a wiped cell shows whatever lies beneath this view.
        for (int i = 0; i < wiped.length; i++) {
            if (!wiped[i]) {
                float left = (i % GRID) * cellWidth, top = (i / GRID) * cellHeight;
                canvas.drawRect(left, top, left + cellWidth, top + cellHeight, cover);
            }
        }
    }
}
