// Stand-in for the maker's base library (com.viterbi.common), which no registry serves.
package com.viterbi.common.base;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

/**
 * A BaseActivity with a title bar (back button, title, right button) above the screen's layout.
 */
public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B, P> {
    private LinearLayout toolBar;
    private ImageView back;
    private TextView title;
    private ImageView right;

    @Override
    B bindLayout(int layoutId) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        toolBar = new LinearLayout(this);
        toolBar.setGravity(Gravity.CENTER_VERTICAL);
        back = new ImageView(this);
        back.setId(R.id.iv_title_back);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setOnClickListener(v -> finish());
        title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        right = new ImageView(this);
        right.setId(R.id.iv_title_right);
        right.setVisibility(View.GONE);
        toolBar.addView(back, size, size);
        toolBar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        toolBar.addView(right, size, size);

        B b = DataBindingUtil.inflate(getLayoutInflater(), layoutId, null, false);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(toolBar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        root.addView(b.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        return b;
    }

    protected void initToolBar(String text) {
        title.setText(text);
    }

    public View getToolBar() {
        return toolBar;
    }

    public ImageView getImageViewLeft() {
        return back;
    }

    public ImageView getRightImageRight() {
        return right;
    }

    /**
     * Sends taps on the right button to onClickCallback.
     */
    protected void setRightImageOnClickListener() {
        right.setOnClickListener(this::onClickCallback);
    }
}
