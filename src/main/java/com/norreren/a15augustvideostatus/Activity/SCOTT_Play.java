/*
 * Plays one local video full screen from the path given in the videopath intent extra. onCreate
 * hands the path to the VideoView and attaches a MediaController for on-screen controls;
 * PreparedListener starts playback once the player is ready and calls start again whenever the
 * video size changes.
 */
package com.norreren.a15augustvideostatus.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.norreren.a15augustvideostatus.R;

public class SCOTT_Play extends AppCompatActivity {

    String videoPath;
    VideoView videoView;
    LinearLayout videoLayout;
    Context context;

    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {
        // Finishes directly without calling super, so the back key and the back icon both close
        // the player the same way.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scott_myphoto_statusmaker_activity_play);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        context=this;
        findViewById(R.id.ivBackIcon).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onBackPressed();
            }
        });
        videoView=findViewById(R.id.videoView);
        videoLayout=findViewById(R.id.linearVideo);

        // Set by PlayClickListener from VideoItem.path.
        videoPath=getIntent().getStringExtra("videopath");
        videoView.setVideoPath(videoPath);
        videoView.requestFocus();
        videoView.setOnPreparedListener(new PreparedListener());
        videoView.setOnCompletionListener(new CompletionListener());

        // The controller is anchored to the VideoView so its play, pause and seek controls appear
        // over the video when it is touched.
        MediaController m_con = new MediaController(context);
        m_con.setAnchorView(videoView);
        videoView.setMediaController(m_con);

    }

    final class PreparedListener implements MediaPlayer.OnPreparedListener {
        @Override
        public void onPrepared(MediaPlayer mp) {
            mp.start();


            mp.setOnVideoSizeChangedListener(new VideoSizeListener());
        }

        final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int winwidth, int winheight) {
                // Calls start again on each size change the player reports.
                mp.start();
            }
        }
    }

    /**
     * Does nothing at the end of playback, so the video is not restarted or looped.
     */
    final class CompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer arg0) {
        }
    }
}
