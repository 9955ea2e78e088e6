// Stand-in for the maker's base library (com.viterbi.common), which no registry serves.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy policy or the user agreement (extra "type"), naming the company and the app
 * from the extras "replayCompanyName" and "replayAppName".
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum Type {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        TextView text = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        if (Type.valueOf(getIntent().getStringExtra("type")) == Type.privacy) {
            setTitle("隐私政策");
            text.setText("隐私政策\n\n" + company + "（以下简称“我们”）深知个人信息对您的重要性。"
                    + "「" + app + "」只在您使用相应功能时读取您选择的图片和文本文件，"
                    + "您的日记和书籍只保存在本机，我们不会收集、上传或向第三方提供您的个人信息。");
        } else {
            setTitle("用户协议");
            text.setText("用户协议\n\n欢迎使用" + company + "提供的「" + app + "」。"
                    + "您可以用它记录日记和阅读本机的文本书籍。请勿用本应用存储或传播违法内容；"
                    + "您使用本应用即表示同意本协议。");
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
