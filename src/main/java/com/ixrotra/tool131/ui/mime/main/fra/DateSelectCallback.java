/*
 * Kotlin Function1 adapter that passes the millisecond time picked in the date picker to
 * OneMainFragment.onDateSelected, returning null as Unit.
 */
package com.ixrotra.tool131.ui.mime.main.fra;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// 时间选择回调，处理用户选择的日期
public final class DateSelectCallback implements Function1<Long, Unit> {
    public final OneMainFragment fragment;

    public DateSelectCallback(OneMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Long date) {
        fragment.onDateSelected(date);
        return null;
    }
}
