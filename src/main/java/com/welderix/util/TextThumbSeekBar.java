/*
 * Paints a caller-supplied text centred over the SeekBar thumb and redraws whenever the text
 * changes; nothing is painted while the text is null.
 */
package com.welderix.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.welderix.R;

/**
 * A SeekBar that writes the text given to setProgressText (e.g. "00:30/02:05") on its thumb, just
 * above it; the layout leaves room for it with paddingTop.
 */
public class TextThumbSeekBar extends SeekBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String progressText;

    public TextThumbSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(ContextCompat.getColor(context, R.color.textDark));
        // 12sp converted to pixels with scaledDensity, so the text follows the user's font-size
        // setting.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgressText(String text) {
        progressText = text;
        // Requests a redraw so onDraw paints the new text.
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progressText != null && getThumb() != null) {
            Rect thumb = getThumb().getBounds();
            // Thumb bounds are relative to the padded track, so x adds paddingLeft minus the thumb
            // offset to reach canvas coordinates; y sets the baseline one descent above the
            // thumb's top, keeping descenders clear of it.
            canvas.drawText(progressText, getPaddingLeft() - getThumbOffset() + thumb.centerX(),
                    getPaddingTop() + thumb.top - textPaint.descent(), textPaint);
        }
    }
}
