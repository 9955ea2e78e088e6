/*
 * Launch screen that gates the app on the user accepting the privacy policy and user agreement,
 * then hands off to the main screen. onCreate creates the LauncherPresenter before
 * permissionsCheck, which needs it. permissionsCheck reads the stored agreement flag and either
 * notifies the presenter at once or shows the consent dialog. The LauncherView callback toMain
 * initialises AdManager and, once that finishes, shows the splash into binding.container. When the
 * splash finishes, MainActivity opens and this screen closes. While AdManager asks for it, a
 * masking view swallows touches.
 */
package com.ixrotra.tool131.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.lgzkmbg.obs.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.AgreementUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.ixrotra.tool131.common.App;
import com.ixrotra.tool131.databinding.ActivityLauncherBinding;
import com.ixrotra.tool131.ui.mime.main.MainActivity;

/**
 * 描述：启动页
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract> implements LauncherView {


    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // Must come before permissionsCheck, because both branches of that check end in a call on
        // presenter.
        createPresenter(new LauncherPresenter(this));
        permissionsCheck();
    }


    private void permissionsCheck() {
        // The flag is stored by onAgree below, so after one acceptance later launches skip the
        // dialog.
        if (AgreementUtil.isAgreed(this)) {
            presenter.onPermissionsGranted();
        } else {
            // 没有权限的话就提示
            showPermissionsDialog();
        }
    }

    public void initView() {

    }

    private void showPermissionsDialog() {
        PermissionsDialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onPrivacyClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The privacy page also gets the channel and app_privacy extras, which the
                // agreement page below does not receive.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent.putExtra("replayCompanyName", "Example Company");
                intent.putExtra("replayAppName", "Obsidian学习笔记");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
            }

            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent.putExtra("replayCompanyName", "Example Company");
                intent.putExtra("replayAppName", "Obsidian学习笔记");
                startActivity(intent);
            }

            @Override
            public void onRefuse() {//退出APP
                // Refusing the terms leaves no way forward, so the whole app exits rather than
                // just this screen.
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onAgree() {//允许授权及同意协议
                //初始化各种功能
                VTBApplication.getInstance().initAfterAgree();
                // initAfterAgree runs first so whatever the app sets up after consent is ready
                // before the launch flow goes on. The flag is saved afterwards, so
                // permissionsCheck passes next time.
                presenter.onPermissionsGranted();
                AgreementUtil.setAgreed(LauncherActivity.this, true);
            }
        });
        // A dialog shown on a finishing activity would have no live window to attach to, so it is
        // shown only while the screen is still alive.
        if (!mContext.isFinishing()) {
            permissionsDialog.show();
        }

    }

    @Override
    public void toMain() {
      // The splash is requested only inside onInitFinish, after AdManager has finished
      // initialising with the app's channel.
      AdManager.getInstance().init(this, App.channel, new AdManager.InitCallback() {
          @Override
          public void onInitFinish() {
              start();
          }
      });

    }


    public void hideLoading() {
        hideLoadingDialog();
    }


    private void start() {
        AdManager.getInstance().showSplash(this, binding.container,new AdManager.SplashCallback() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing the launcher after opening MainActivity keeps it out of the back
                // stack, so Back from the main screen does not return here.
                finish();
            }
        });
    }


    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the touch so views under the mask get nothing; returning
                // false lets the touch pass through.
                if (AdManager.getInstance().shouldInterceptTouch()) {
                    return true;
                }else{
                    return false;
                }
            }
        });
    }
}
