/*
 * Main screen that shows four tab fragments in a ViewPager2, switched only by four bottom radio
 * buttons. initView fills the fragment list and the button list in the same order, so index i in
 * each names the same tab. A checked button maps its id to a page index and sets the current item.
 * The page callback checks the button at the selected position, with its listener detached so the
 * check does not feed back. Once wiring is done, AdManager.loadMain is called for this activity.
 */
package com.ixrotra.tool131.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lgzkmbg.obs.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.ixrotra.tool131.databinding.ActivityMainBinding;
import com.ixrotra.tool131.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.tool131.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.tool131.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.tool131.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：主页面
 */

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements com.viterbi.common.base.BaseView {

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    /**
     * radiobuttons and mFragmentList are parallel: position i of the pager indexes both, so they
     * must keep the same length and order.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();



    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        // Insertion order sets page indices: one is 0, two is 1, three is 2, my is 3, matching the
        // ids in onCheckedChangeListener.
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);


        //底部menu切换
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);



        //页面切换适配器
        MainPager2Adapter mainPagerAdapter = new MainPager2Adapter(this, mFragmentList);

        //预加载所有页面
        binding.mainPage.setOffscreenPageLimit(3);
        // With the offscreen limit of 3 set just above, pages up to three away from the current
        // one stay created; with four pages that covers every page.
        binding.mainPage.setAdapter(mainPagerAdapter);
        //禁止左右滑动页面
        binding.mainPage.setUserInputEnabled(false);
        //页面切换监听
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // position comes from the adapter over the four fragments, so it is 0–3 and always
                // has a button at the same index.
                RadioButton checkedButton = radiobuttons.get(position);
                // Detaching the listener first means setChecked here does not call setCurrentItem
                // again for the page already shown; the listener is restored right after.
                checkedButton.setOnCheckedChangeListener(null);
                checkedButton.setChecked(true);
                checkedButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        //底部四个menu切换监听
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        // The listener field is assigned when the activity is constructed, so it is already
        // non-null here though declared below.
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        AdManager.getInstance().loadMain(this);
    }

    //底部menu切换
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener
            = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking a button also fires this listener; only the button being turned on moves
            // the pager. Ids outside the four cases are ignored.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one: {
                        binding.mainPage.setCurrentItem(0);
                        break;
                    }
                    case R.id.rb_two: {
                        binding.mainPage.setCurrentItem(1);
                        break;
                    }
                    case R.id.rb_three: {
                        binding.mainPage.setCurrentItem(2);
                        break;
                    }
                    case R.id.rb_my: {
                        binding.mainPage.setCurrentItem(3);
                        break;
                    }
                }
            }
        }
    };

    @Override
    public void networkstateChange(boolean state) {

    }

    @Override
    public void bindEvent() {

    }

    public void hideLoading() {
        hideLoadingDialog();
    }
}
