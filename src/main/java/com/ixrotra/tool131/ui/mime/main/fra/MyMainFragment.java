/*
 * Settings tab of the main screen. On each resume it reports the MINE page to AdManager. initView
 * shows AdManager's personalised-content flag on a switch and writes every later toggle back. It
 * also hides the information-collection row. Clicks from the layout binding come to
 * onClickCallback, which dispatches on view id. The ids open the information-collection list,
 * feedback, about, the user agreement or the privacy policy. The last two use
 * UserPrivacyOrAgreementActivity with the same extras the launch dialog sends.
 */
package com.ixrotra.tool131.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.lgzkmbg.obs.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.InfoCollectionHelper;
import com.ixrotra.tool131.common.App;
import com.ixrotra.tool131.databinding.FraMainMyBinding;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().onPageResume(getActivity(), PageType.MINE);

    }

    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    public void initView() {
        boolean state = AdManager.getInstance().isPersonalized(getActivity());
        // The stored value is set before the listener is attached, so showing the current state
        // does not trigger a setPersonalized call.
        binding.stGxh.setChecked(state);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is written straight to AdManager; nothing is kept in this fragment.
                AdManager.getInstance().setPersonalized(getActivity(), isChecked);
            }
        });
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void bindEvent() {
        // The layout binding is given a handler that routes its view clicks to onClickCallback
        // below.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Ids not listed fall through with no action.
        switch (v.getId()) {
            case R.id.ll_yinsi_setting://个人信息收集清单

                new InfoCollectionHelper(getActivity())
                        .show();

                break;
            case R.id.ll_mine_message://反馈中心
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us://关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_tiaokuan://使用条款
                //用户协议
                Intent agreement = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                agreement.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                agreement.putExtra("replayCompanyName", "Example Company");
                agreement.putExtra("replayAppName", "Obsidian学习笔记");
                startActivity(agreement);
                break;
            // Unlike the agreement case, privacy also passes the channel and app_privacy extras,
            // as the launcher's consent dialog does.
            case R.id.ll_mine_yinsi://隐私政策
                Intent privacy = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                privacy.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                privacy.putExtra("replayCompanyName", "Example Company");
                privacy.putExtra("replayAppName", "Obsidian学习笔记");
                privacy.putExtra("channelType", App.channel);
                privacy.putExtra("app_privacy", App.appPrivacy);
                startActivity(privacy);
                break;
        }
    }

}
