/*
 * No video trimming library is served, so this screen does not trim: it plays the picked video
 * (String extra "EXTRA_VIDEO_PATH", a file path) and hands it back whole with
 * setResult(RESULT_OK, intent whose data is Uri.fromFile(file)).
 */
package com.torteren.digital.business.card.dbc.dvc.Products.videotrimmerexample;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.torteren.digital.business.card.dbc.dvc.R;

import java.io.File;

/**
 * The layout activity_video_trimmer must hold video_view, btn_use_video and back, since onCreate
 * uses all three without null checks.
 */
public class VideoTrimmerActivity extends AppCompatActivity {

    VideoView video_view;
    Button btn_use_video;
    ImageView back;
    /**
     * Set once in onCreate; the use-button handler reads it later, so it cannot be null when that
     * handler runs.
     */
    File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_trimmer);
        video_view = findViewById(R.id.video_view);
        btn_use_video = findViewById(R.id.btn_use_video);
        back = findViewById(R.id.back);

        String path = getIntent().getStringExtra("EXTRA_VIDEO_PATH");
        // A missing extra shows a toast and closes the screen; the return keeps onCreate from
        // building a File from null, which would throw.
        if (path == null) {
            Toast.makeText(this, getString(R.string.toast_cannot_retrieve_selected_video), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        file = new File(path);
        video_view.setVideoURI(Uri.fromFile(file));
        video_view.start();

        btn_use_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setData(Uri.fromFile(file));
                // The result carries the same file URI the player was given. Leaving by back
                // instead keeps the default result, which the caller sees as RESULT_CANCELED.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow acts like the system back key, so it finishes without setting a
                // result.
                onBackPressed();
            }
        });
    }
}
