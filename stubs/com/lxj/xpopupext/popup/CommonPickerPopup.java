// Stand-in for the XPopupExt library (com.lxj.xpopupext), which no registry serves.
package com.lxj.xpopupext.popup;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.NumberPicker;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopupext.listener.CommonPickerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-column picker: a NumberPicker over the given texts in a dialog. 确定 reports the shown
 * entry to the listener; 取消, Back or a tap outside reports onCancel.
 */
public class CommonPickerPopup extends BasePopupView {
    private final Context context;
    private List<String> list = new ArrayList<>();
    private int currentItem;
    private CommonPickerListener commonPickerListener;

    public CommonPickerPopup(Context context) {
        this.context = context;
    }

    public CommonPickerPopup setPickerData(List<String> list) {
        this.list = list;
        return this;
    }

    public CommonPickerPopup setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        return this;
    }

    public CommonPickerPopup setCommonPickerListener(CommonPickerListener commonPickerListener) {
        this.commonPickerListener = commonPickerListener;
        return this;
    }

    @Override
    public BasePopupView show() {
        NumberPicker picker = new NumberPicker(context);
        picker.setDisplayedValues(list.toArray(new String[0]));
        picker.setMinValue(0);
        picker.setMaxValue(list.size() - 1);
        picker.setValue(currentItem);
        picker.setWrapSelectorWheel(false);
        new AlertDialog.Builder(context)
                .setView(picker)
                .setPositiveButton("确定", (dialog, which) ->
                        commonPickerListener.onItemSelected(picker.getValue(), list.get(picker.getValue())))
                .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> commonPickerListener.onCancel())
                .show();
        return this;
    }
}
