package com.ixrotra.tool131.ui.mime.diary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the time chosen in the date picker to {@link DiaryAddActivity}.
 */
public final class DiaryDateCallback implements Function1<Long, Unit> {
    public final DiaryAddActivity activity;

    public DiaryDateCallback(DiaryAddActivity diaryAddActivity) {
        this.activity = diaryAddActivity;
    }

    /**
     * Forwards the picked time in milliseconds; null stands in for Unit.
     */
    @Override
    public final Unit invoke(Long date) {
        activity.onDateSelected(date);
        return null;
    }
}
