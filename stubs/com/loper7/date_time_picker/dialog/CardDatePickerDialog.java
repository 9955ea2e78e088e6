// Stand-in for the card date picker dialog (com.loper7:date_time_picker), which no registry serves.
package com.loper7.date_time_picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A date dialog on a card at the bottom of the screen: Android's DatePicker in spinner form, with
 * only the fields the builder names, opening on today. The chosen day keeps the current time of
 * day.
 */
public class CardDatePickerDialog extends Dialog {
    /** Display types, as setDisplayType takes them. */
    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;

    private CardDatePickerDialog(Builder builder) {
        super(builder.context);
        Context context = builder.context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;
        Calendar chosen = Calendar.getInstance();

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding((int) (16 * dp), (int) (16 * dp), (int) (16 * dp), (int) (8 * dp));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // Model 0 is the rounded card; any other model is a plain square sheet.
        if (builder.backgroundModel == 0) {
            background.setCornerRadius(12 * dp);
        }
        card.setBackground(background);

        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setTextSize(17);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        card.addView(title);

        TextView focus = new TextView(context);
        focus.setGravity(Gravity.CENTER);
        focus.setVisibility(builder.showFocusDateInfo ? View.VISIBLE : View.GONE);
        card.addView(focus);

        DatePicker picker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        picker.setCalendarViewShown(false);
        picker.setSpinnersShown(true);
        String[] fields = {"year", "month", "day"};
        // This stub knows only the year, month and day columns, so any display type above DAY is
        // ignored and no time of day can be picked, unlike the library's dialog, which also offers
        // hour and minute columns.
        for (int type = YEAR; type <= DAY; type++) {
            if (!builder.displays(type)) {
                picker.findViewById(Resources.getSystem().getIdentifier(fields[type], "id", "android"))
                        .setVisibility(View.GONE);
            }
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        focus.setText(format.format(chosen.getTime()));
        picker.init(chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    chosen.set(year, month, day);
                    focus.setText(format.format(chosen.getTime()));
                });
        card.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((LinearLayout.LayoutParams) picker.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;

        LinearLayout buttons = new LinearLayout(context);
        if (builder.showBackNow) {
            Button now = button(context, "回到当前", Color.GRAY);
            now.setOnClickListener(v -> {
                Calendar today = Calendar.getInstance();
                picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            });
            buttons.addView(now, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        Button cancel = button(context, "取消", Color.GRAY);
        cancel.setOnClickListener(v -> dismiss());
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button choose = button(context, builder.chooseText, builder.themeColor);
        choose.setOnClickListener(v -> {
            dismiss();
            chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            builder.onChoose.invoke(chosen.getTimeInMillis());
        });
        buttons.addView(choose, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        card.addView(buttons);

        setContentView(card);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static Button button(Context context, String text, int color) {
        Button button = new Button(context);
        button.setText(text);
        button.setTextColor(color);
        button.setBackground(null);
        return button;
    }

    public static class Builder {
        private final Context context;
        private String title = "";
        private int[] displayTypes = {YEAR, MONTH, DAY};
        private boolean showBackNow = true;
        private boolean showFocusDateInfo = true;
        private int themeColor = Color.BLUE;
        private int backgroundModel = 0;
        private String chooseText = "确定";
        private Function1<Long, Unit> onChoose;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** The fields shown: YEAR (0), MONTH (1), DAY (2); the rest are hidden. */
        public Builder setDisplayType(int... types) {
            displayTypes = types;
            return this;
        }

        /** Whether a button brings the picker back to today. */
        public Builder showBackNow(boolean show) {
            showBackNow = show;
            return this;
        }

        /** Whether the chosen date is written above the picker. */
        public Builder showFocusDateInfo(boolean show) {
            showFocusDateInfo = show;
            return this;
        }

        /** Colour of the confirm button. */
        public Builder setThemeColor(int color) {
            themeColor = color;
            return this;
        }

        /** 0 is the rounded card; anything else a square sheet. */
        public Builder setBackGroundModel(int model) {
            backgroundModel = model;
            return this;
        }

        /** The confirm button's text and what it hands the chosen time, in milliseconds, to. */
        public Builder setOnChoose(String text, Function1<Long, Unit> listener) {
            chooseText = text;
            onChoose = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }

        private boolean displays(int type) {
            for (int t : displayTypes) {
                if (t == type) {
                    return true;
                }
            }
            return false;
        }
    }
}
