// Stand-in for the maker's base library (com.viterbi.common), which no registry serves.
package com.viterbi.common.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * The first-launch consent dialog: links to the privacy policy and the user agreement, then
 * 不同意 (refuse) or 同意 (agree). The user must answer; Back does not close it.
 */
public class PermissionsDialog extends AlertDialog {

    public interface Callback {
        void onPrivacyClick();

        void onAgreementClick();

        void onRefuse();

        void onAgree();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setTitle("用户协议和隐私政策");
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad / 2, pad, 0);
        TextView message = new TextView(context);
        message.setText("感谢您的信任！在使用前，请您仔细阅读以下协议，了解我们如何收集、使用和保护您的个人信息。");
        content.addView(message);
        content.addView(link(context, "《隐私政策》", callback, true));
        content.addView(link(context, "《用户协议》", callback, false));
        setView(content);
        setCancelable(false);
        setButton(BUTTON_NEGATIVE, "不同意", (dialog, which) -> callback.onRefuse());
        setButton(BUTTON_POSITIVE, "同意", (dialog, which) -> callback.onAgree());
    }

    private static TextView link(Context context, String text, Callback callback, boolean privacy) {
        TextView link = new TextView(context);
        link.setText(text);
        link.setTextColor(Color.BLUE);
        link.setPadding(0, 16, 0, 16);
        link.setOnClickListener(v -> {
            if (privacy) {
                callback.onPrivacyClick();
            } else {
                callback.onAgreementClick();
            }
        });
        return link;
    }
}
