/*
 * Home tab that shows a month calendar and the diary entries saved for one day. A day is chosen
 * either by clicking a date in the calendar or from the card date picker opened by tapping the
 * month header. Both paths build a yyyy年MM月dd日 string and pass it to showList. showList queries
 * the database on an io thread and refills the list and empty-state text on the main thread. The
 * picker path also goes through selectDate, which moves the shared Calendar field, the month
 * header and the calendar's scroll position. shownDate keeps the last queried day so onResume can
 * reload it. The Calendar and adapter created in initView are used by the other methods.
 */
package com.ixrotra.tool131.ui.mime.main.fra;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.haibin.calendarview.CalendarView;
import com.lgzkmbg.obs.R;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.utils.LogUtil;
import com.ixrotra.tool131.dao.DataBaseManager;
import com.ixrotra.tool131.databinding.FraMain01Binding;
import com.ixrotra.tool131.entitys.DiaryBean;
import com.ixrotra.tool131.ui.adapter.DiaryItemAdapter;
import com.ixrotra.tool131.ui.mime.diary.DiaryAddActivity;
import com.ixrotra.tool131.ui.mime.diary.DiaryContentActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

public class OneMainFragment extends BaseFragment<FraMain01Binding, com.viterbi.common.base.BasePresenter> {
    /**
     * Holds the last time chosen in the date picker (or now, from initView); updateDisplayedMonth
     * formats the header from it.
     */
    private Calendar calendar;
    /**
     * Same list instance the adapter is built over; showList replaces its contents on every query.
     */
    private List<DiaryBean> list = new ArrayList<>();
    private DiaryItemAdapter dayAdapter;
    // The day whose entries the list shows, in the yyyy年MM月dd日 form.
    private String shownDate;

    // 抽取的方法，用于选择日期、更新日历视图和日期显示及列表显示
    private Unit selectDate(Long selectedDate) {
        // Set before updateDisplayedMonth, which formats the header from this field; in the other
        // order the header would show the previous month.
        calendar.setTimeInMillis(selectedDate);
        updateDisplayedMonth();
        updateCalendarView(selectedDate);

        // Uses the same pattern as getDefaultDate and the calendar-click path, so a given day
        // always produces the same query string.
        SimpleDateFormat formatYMD = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        String selectedDateString = formatYMD.format(new Date(selectedDate));
        // 显示选择的日期
        showList(selectedDateString); // 显示list

        return null;
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * Today's date in the yyyy年MM月dd日 form used as the query key, for the first list shown.
     */
    private String getDefaultDate() {
        long defaultDateMillis = System.currentTimeMillis();
        SimpleDateFormat defaultFormatYMD = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        return defaultFormatYMD.format(new Date(defaultDateMillis));
    }

    private void showList(String date) {
        // Stored before the async query starts, so onResume reloads this day even if the query has
        // not yet returned.
        shownDate = date;
        Observable.create(new ObservableOnSubscribe<List<DiaryBean>>() { // 建立被观察者
            @Override
            public void subscribe(ObservableEmitter<List<DiaryBean>> emitter) throws Exception {  // 定义传递的数据类型,被观察者需要做的事情都要定义在这里
                LogUtil.logMsg("选中了"+date);
                // Runs on an io thread (subscribeOn below); entries match by this exact date
                // string, so its format must stay the same on every path.
                List<DiaryBean> lists = DataBaseManager.getLearningDatabase(mContext).getDiaryDao()
                        .queryByDate(date);
                emitter.onNext(lists);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<DiaryBean>>() {
            @Override
            public void accept(List<DiaryBean> diaryBeans) throws Exception {
                // Delivered on the main thread. The list is cleared before refilling, so an empty
                // result leaves it empty and tvWarn is shown.
                list.clear();
                list.addAll(diaryBeans);
                dayAdapter.addAllAndClear(list);
                if (list.size() > 0) {
                    binding.tvWarn.setVisibility(View.GONE);
                } else {
                    binding.tvWarn.setVisibility(View.VISIBLE);
                }
            }
        }, throwable -> {
            // A failed query is only logged; the list and warning keep whatever the previous query
            // left.
            Log.e("Error", throwable.getMessage());

        });


    }

    // 方法用于更新日历视图的当前月份
    private void updateCalendarView(long selectedDate) {
        // This also overwrites the shared calendar; the view scrolls to the selected day.
        calendar.setTimeInMillis(selectedDate);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        // Update calendar's view to show the selected month
        binding.calendarView.scrollToCalendar(year, month + 1, calendar.get(Calendar.DAY_OF_MONTH)); // Add 1 because Calendar.MONTH is 0-indexed
    }

    /**
     * Shows the month of the time in the shared Calendar field, not the day the calendar view
     * shows.
     */
    private void updateDisplayedMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
        String monthDisplay = sdf.format(calendar.getTime());
        binding.tvYear.setText(monthDisplay);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the shown day's entries on every resume, so entries added elsewhere appear on
        // return and the list keeps to the day the calendar shows.
        showList(shownDate);
        AdManager.getInstance().onPageResume(getActivity(), PageType.HOME);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void initView() {
        // 初始化 Calendar 实例
        calendar = Calendar.getInstance();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Built over the list field, so the query callback's refill and addAllAndClear work on the
        // list the adapter was given.
        dayAdapter = new DiaryItemAdapter(mContext, list, R.layout.item_diary);
        binding.recyclerView.setAdapter(dayAdapter);
        // 初始更新 TextView 显示的月份
        updateDisplayedMonth();


        // 显示今天的日记
        showList(getDefaultDate());

        AdManager.getInstance().showBanner(getActivity(), binding.container5);
    }

    // 回调处理日期选择对话框选择的日期
    public Unit onDateSelected(Long selectedDate) {
        // Entry point for DateSelectCallback; the result is selectDate's null Unit.
        return selectDate(selectedDate);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                String year = String.valueOf(calendar.getYear());
                // Pads to two digits so the string matches the MM and dd of the picker path, e.g.
                // month 3, day 5 give "03" and "05".
                String month = String.format("%02d", calendar.getMonth());
                String day = String.format("%02d", calendar.getDay());
                // The header follows every select event; only a real click (isClick true) reloads
                // the list.
                binding.tvYear.setText(year + "年" + month + "月");
                if (isClick) {
                    Log.d("-----", year + "年" + month + "月" + day + "日");
                    showList(year + "年" + month + "月" + day + "日"); // 显示list

                }
            }
        });
        binding.calendarView.setOnViewChangeListener(new CalendarView.OnViewChangeListener() {
            @Override
            public void onViewChange(boolean isMonthView) {
                LogUtil.logWithTag("------------", "视图发生变化");
            }
        });
        dayAdapter.setOnItemClickLitener(new DiaryItemAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position, Object item) {
                // The adapter was built over the DiaryBean list, so the item is cast back to that
                // type.
                DiaryBean diary = (DiaryBean) item;
                Intent intent = new Intent(mContext, DiaryContentActivity.class);
                intent.putExtra("entitys", diary);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_year:
                // 创建一个卡片样式的日期选择器对话框
                CardDatePickerDialog dialog = new CardDatePickerDialog.Builder(mContext)
                        .setTitle("选择时间") // 设置对话框标题
                        .setDisplayType(0, 1) // 设置显示类型
                        .showBackNow(false)
                        .showFocusDateInfo(false)
                        .setThemeColor(Color.parseColor("#FFDAAA63"))
                        .setBackGroundModel(0)
                        .setOnChoose("确定", new DateSelectCallback(this)) // 设置确定按钮和日期选择回调
                        .build(); // 创建 CardDatePickerDialog 实例
                // On confirm, DateSelectCallback passes the chosen milliseconds to onDateSelected,
                // which runs selectDate: calendar field, header, scroll position, then list.
                dialog.show(); // 显示对话框


                break;
            case R.id.iv_add://记录按钮
                // Opens the add screen; on return, onResume reloads shownDate, so an entry added
                // for that day appears.
                skipAct(DiaryAddActivity.class);
                break;
        }
    }



}
