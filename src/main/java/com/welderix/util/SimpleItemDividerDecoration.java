/*
 * Reserves a gap below every row and paints it light gray, so rows are separated by a bar whose
 * thickness follows screen density.
 */
package com.welderix.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a thin divider (1dp) under each row of a RecyclerView.
 */
public class SimpleItemDividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;

    public SimpleItemDividerDecoration(Context context) {
        paint.setColor(Color.LTGRAY);
        // Density rounded to whole pixels, at least 1: density 2.625 gives 3 px, and 0.4 would
        // round to 0 and is raised to 1.
        height = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // A bottom inset of height pushes the next row down so the bar never overlaps it.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bar spans the parent's width inside its horizontal padding, from the child's
            // bottom down by height, filling exactly the space reserved above.
            c.drawRect(parent.getPaddingLeft(), child.getBottom(),
                    parent.getWidth() - parent.getPaddingRight(), child.getBottom() + height, paint);
        }
    }
}
