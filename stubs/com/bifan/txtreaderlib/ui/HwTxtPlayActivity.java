// Stand-in for the TxtReader library's reader screen (com.bifan.txtreaderlib), which no registry serves.
package com.bifan.txtreaderlib.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Shows the text of the .txt file named by the extra "FilePath" in a scroll view. Closing it
 * returns RESULT_OK with the float extra "currentProgress": how far the text is scrolled, 0 to
 * 100. Text that fits on the screen counts as read to the end. A file that cannot be read hands
 * back no progress.
 */
public class HwTxtPlayActivity extends AppCompatActivity {
    private ScrollView scrollView;
    private TextView textView;
    private boolean readable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File file = new File(getIntent().getStringExtra("FilePath"));
        setTitle(file.getName());
        textView = new TextView(this);
        textView.setPadding(32, 32, 32, 32);
        try {
            textView.setText(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            textView.setText("文件读取失败");
            readable = false;
        }
        scrollView = new ScrollView(this);
        scrollView.addView(textView);
        setContentView(scrollView);
    }

    /** The scroll position against the scrollable range, as a percentage. */
    private float currentProgress() {
        int range = textView.getHeight() - scrollView.getHeight();
        return range <= 0 ? 100f : Math.min(100f, scrollView.getScrollY() * 100f / range);
    }

    /** Back closes through finish(), so the progress goes back with it. */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        if (readable) {
            setResult(RESULT_OK, new Intent().putExtra("currentProgress", currentProgress()));
        }
        super.finish();
    }
}
