package com.ixrotra.tool131.widget.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView in the bold face loaded from assets/fonts/SourceHanSansCN-Bold.ttf. That file is a
 * copy of DejaVu Sans Bold standing in for Source Han Sans CN Bold, which is not available here.
 */
public class SourceHanSansBoldFontView extends AppCompatTextView {
    // Loaded once and shared, since every list row creates these views.
    private static Typeface typeface;

    public SourceHanSansBoldFontView(Context context) {
        this(context, null);
    }

    public SourceHanSansBoldFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SourceHanSansCN-Bold.ttf");
        }
        setTypeface(typeface);
    }
}
