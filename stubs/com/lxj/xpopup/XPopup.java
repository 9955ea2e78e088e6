// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        /** The list popup draws no shade behind it, so there is nothing to switch. */
        public Builder hasShadowBg(Boolean hasShadowBg) {
            return this;
        }

        /** The view an attached list pops up beside. */
        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        /**
         * A list shown in a ListPopupWindow anchored to atView. Picking an entry closes the list
         * and calls onSelect with its position and text. Icons are not drawn.
         */
        public BasePopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            final View anchor = atView;
            return new BasePopupView() {
                @Override
                public BasePopupView show() {
                    ListPopupWindow window = new ListPopupWindow(context);
                    window.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, data));
                    window.setAnchorView(anchor);
                    window.setContentWidth(anchor.getResources().getDisplayMetrics().widthPixels / 3);
                    window.setModal(true);
                    window.setOnItemClickListener((parent, view, position, id) -> {
                        window.dismiss();
                        selectListener.onSelect(position, data[position]);
                    });
                    window.show();
                    return this;
                }
            };
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
