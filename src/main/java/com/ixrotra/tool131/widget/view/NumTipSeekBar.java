package com.ixrotra.tool131.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.ixrotra.tool131.utils.DimenUtil;

/**
 * A seek bar that writes its value as a number at the thumb.
 */
public class NumTipSeekBar extends SeekBar {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumTipSeekBar(Context context) {
        this(context, null);
    }

    public NumTipSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(DimenUtil.dp2px(context, 10));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMaxProgress(int max) {
        setMax(max);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The number follows the thumb along the track, centred on the bar's height.
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        float x = getPaddingLeft() + (getMax() > 0 ? track * getProgress() / (float) getMax() : 0);
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(getProgress()), x, y, textPaint);
    }
}
