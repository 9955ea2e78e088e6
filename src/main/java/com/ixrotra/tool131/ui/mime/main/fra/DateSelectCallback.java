package com.ixrotra.tool131.ui.mime.main.fra;

import kotlin.jvm.functions.Function1;

// 时间选择回调，处理用户选择的日期
public final class DateSelectCallback implements Function1 {
    public final OneMainFragment fragment;

    public DateSelectCallback(OneMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The picker passes the chosen time as epoch milliseconds in a Long; the Unit result is
        // not read.
        fragment.onDateSelected((Long) obj);
        return null;
    }
}
