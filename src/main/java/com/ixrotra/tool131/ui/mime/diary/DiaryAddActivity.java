/*
 * Walks the user through choosing a weather icon, then a mood icon, plus a date, and then opens
 * DiaryContentActivity with the result. The text of tvNext holds the current step. initView starts
 * the weather step, the first tv_next click swaps the one adapter over to mood icons, and the
 * second click packs the choices and the shown date into a DiaryBean sent as the "entitys" extra.
 * Item clicks store the tapped icon in the slot for the current step. Date picks come back through
 * DiaryDateCallback into onDateSelected.
 */
package com.ixrotra.tool131.ui.mime.diary;

import kotlin.Unit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lgzkmbg.obs.R;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool131.databinding.ActivityDiaryAddBinding;
import com.ixrotra.tool131.entitys.DiaryBean;
import com.ixrotra.tool131.entitys.IconBean;
import com.ixrotra.tool131.ui.adapter.DiaryEventsAdapter;
import com.ixrotra.tool131.utils.DimenUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DiaryAddActivity extends WrapperBaseActivity<ActivityDiaryAddBinding, BasePresenter> {
    private DiaryEventsAdapter diaryEventsAdapter;
    private List<IconBean> iconBean = new ArrayList<>();
    /**
     * Last icon chosen in each step. A null slot leaves the matching DiaryBean fields unset when
     * the entry is built.
     */
    private IconBean selectedWeatherIcon;
    private IconBean selectedMoodIcon;
    /**
     * Mood list built on the first tv_next click and pushed into the adapter through updateData.
     */
    List<IconBean> newIconList = new ArrayList<>();

    /**
     * Returns Unit as null so it fits the Kotlin function shape of the picker callback. It renders
     * the chosen epoch milliseconds as the day text in the pattern yyyy年MM月dd日 and as the full
     * weekday name, both in the device locale.
     */
    private Unit updateDate(Long date) {
        String formattedDate = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
                .format(new Date(date));
        binding.tvTimeDay.setText(formattedDate);
        String dayOfWeek = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date(date));
        binding.tvTimeWeek.setText(dayOfWeek);
        return null;
    }

    /**
     * Same formatting as updateDate, applied to the current time so the header shows a date before
     * any pick. It needs binding, so onCreate calls it after setDataBindingLayout.
     */
    private void setDefaultDate() {
        long currentDate = System.currentTimeMillis();
        String formattedDate = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
                .format(new Date(currentDate));
        binding.tvTimeDay.setText(formattedDate);
        String dayOfWeek = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date(currentDate));
        binding.tvTimeWeek.setText(dayOfWeek);
    }

    /**
     * Called by DiaryDateCallback when the picker confirms a date.
     */
    public Unit onDateSelected(Long date) {
        updateDate(date);
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_diary_add);
        setDefaultDate();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Uses diaryEventsAdapter, which is only assigned in initView, so initView must have run
        // first. The listener makes the choice single: it clears the flag on every item in the
        // adapter, sets it on the tapped one, and files the icon under weather or mood by the
        // current step. Both steps show the name in tvWeather.
        diaryEventsAdapter.setOnItemClickLitener(new DiaryEventsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                IconBean icon = (IconBean) item;
                for (IconBean item1 : diaryEventsAdapter.getDataList()) {
                    item1.setSelected(false);
                }
                icon.setSelected(true);
                // The text of tvNext tells which step (weather or mood) is being recorded
                if (binding.tvNext.getText().toString().equals("记录天气")) {
                    selectedWeatherIcon = icon;
                    binding.tvWeather.setText(icon.getName());
                } else if (binding.tvNext.getText().toString().equals("记录心情")) {
                    selectedMoodIcon = icon;
                    binding.tvWeather.setText(icon.getName());
                }
                diaryEventsAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView() {
        initToolBar("新建日记");
        getToolBar().setBackground(null);
        getImageViewLeft().setImageResource(R.mipmap.aa_fh);
        // This starting label puts the screen in the weather step that onClickCallback and the
        // item listener test for.
        binding.tvNext.setText("记录天气");
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        iconBean = DiaryIconProvider.buildWeatherIcons();
        binding.recycler.addItemDecoration(new ItemDecorationPading(DimenUtil.dp2px(mContext, 10.0f)));
        diaryEventsAdapter = new DiaryEventsAdapter(mContext, iconBean, R.layout.item_icon);
        binding.recycler.setAdapter(diaryEventsAdapter);
        // Preselects the first weather icon so that tapping next without choosing still records a
        // weather.
        if (iconBean != null && !iconBean.isEmpty()) {
            iconBean.get(0).setSelected(true);
            selectedWeatherIcon = iconBean.get(0);
            binding.tvWeather.setText(iconBean.get(0).getName());
            diaryEventsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_next) {
            if (binding.tvNext.getText().toString().equals("记录天气")) {
                binding.tvNext.setText("记录心情");
                binding.cl1.setVisibility(View.GONE);
                binding.hanSansFontView.setText("今天心情怎么样？");
                newIconList = DiaryIconProvider.buildMoodIcons();
                for (IconBean item : newIconList) {
                    item.setSelected(false);
                }
                diaryEventsAdapter.updateData(newIconList);
                binding.recycler.setAdapter(diaryEventsAdapter);
                if (newIconList != null && !newIconList.isEmpty()) {
                    newIconList.get(0).setSelected(true);
                    selectedMoodIcon = newIconList.get(0);
                    binding.tvWeather.setText(newIconList.get(0).getName());
                    diaryEventsAdapter.notifyDataSetChanged();
                }
                diaryEventsAdapter.notifyDataSetChanged();
            } else if (binding.tvNext.getText().toString().equals("记录心情")) {
                binding.tvNext.setText("开始");
                DiaryBean entity = new DiaryBean();
                if (selectedWeatherIcon != null) {
                    entity.setImageResId1(selectedWeatherIcon.getImageResId());
                    entity.setImageName1(selectedWeatherIcon.getName());
                }
                if (selectedMoodIcon != null) {
                    entity.setImageResId2(selectedMoodIcon.getImageResId());
                    entity.setImageName2(selectedMoodIcon.getName());
                }
                entity.setWeek(binding.tvTimeWeek.getText().toString());
                entity.setTime(binding.tvTimeDay.getText().toString());
                Intent intent = new Intent(mContext, DiaryContentActivity.class);
                intent.putExtra("entitys", entity);
                startActivity(intent);
                finish();
            }
        } else if (id == R.id.tv_time_day) {
            new CardDatePickerDialog.Builder(this)
                    .setTitle("选择时间")
                    .setDisplayType(0, 1, 2)
                    .showBackNow(false)
                    .showFocusDateInfo(false)
                    .setThemeColor(Color.parseColor("#FFDAAA63"))
                    .setBackGroundModel(0)
                    .setOnChoose("确定", new DiaryDateCallback(this))
                    .build()
                    .show();
        }
    }
}
