/*
 * Presents one video taken from VideoCatalog.selectedVideo: onCreate copies its fields, loads a
 * thumbnail and wires the play, pause, share, download, home and back buttons. Tapping the play
 * icon hands videoUrl to the VideoView through PlayClickListener, whose prepared and completion
 * listeners drive the progress bar and the icon. Download starts DownloadService with the url,
 * title and a type, and the share handlers look for the file that service writes under the
 * app-name folder on external storage. An interstitial ad is requested at once and again after
 * each close, and onPause and onResume share playingWhenPaused to stop and restart playback.
 */
package com.norreren.a15augustvideostatus.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.bradabex.util.VideoCatalog;
import com.norreren.a15augustvideostatus.R;
import com.norreren.a15augustvideostatus.SplashExit.Activity.MainsplshActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import model.StatusItem;

/**
 * Shows the single video held in VideoCatalog.selectedVideo, with a thumbnail, inline playback, a
 * download through DownloadService and sharing of the downloaded file. Every button handler reads
 * entry 0 of videoList, so that entry must be present before any of them can run.
 */
public class DetailActivity extends AppCompatActivity {

    /**
     * Views looked up in onCreate; shareButton and downloadButton are found only after the network
     * check passes, while homeButton and playIcon are found before it.
     */
    ImageView shareButton,  downloadButton,homeButton,  playIcon;

    VideoView videoView;

    /**
     * Filled only after the network check passes, so it stays empty when onCreate returns early.
     */
    List<StatusItem> videoList;

    ImageView backdrop,playButton;

    private ImageView whatsappButton,facebookButton,backButton,pauseButton;

    TextView titleText;


    /**
     * The same object as videoList entry 0; onCreate copies its fields into the strings below.
     */
    private StatusItem currentVideo;

    private ProgressBar progressBar;

    private String logTag;

    // The running shake animations, stopped when the screen is destroyed.
    private final List<YoYo.YoYoString> shakes = new ArrayList<>();

    // Whether onPause paused a playing video, for onResume to start it again.
    private boolean playingWhenPaused;


    /**
     * Copies of currentVideo's fields; sourceType chooses where the thumbnail comes from and
     * videoUrl is what PlayClickListener plays.
     */
    String
            mediaDate,
            youtubeId,
            mediaId,
            mediaOwner,
            mediaSize,
            mediaCategory,
            thumbnailUrl,
            title,
            videoUrl,
            sourceType,
            mediaCaption;

    /**
     * Created in onCreate; the home button shows it only when a load has finished, and loadAd asks
     * for a new one after each close.
     */
    private InterstitialAd interstitialAd;

    /**
     * Returns true as soon as any listed network reports CONNECTED, and false when the service or
     * its network list is missing, so a device whose only network is still connecting counts as
     * offline.
     */
    private static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
        if (netInfo == null) {
            return false;
        }
        for (NetworkInfo ni : netInfo) {
            if (ni.getState() == NetworkInfo.State.CONNECTED)
                return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_1);
        //Set fullscreen without status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //Set statusbar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The status bar colour only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set,
            // and both calls exist only from Lollipop on, hence the version check.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }




        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // Requesting again when the ad closes keeps one ready, so a later home tap can show
        // another interstitial.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public final void onAdClosed() {
                loadAd();
            }

            @Override
            public final void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public final void onAdLoaded() {
            }

            @Override
            public final void onAdOpened() {
            }
        });
        // First request; until it finishes, isLoaded is false and the home button only navigates.
        loadAd();

        videoList=new ArrayList<>();
        backdrop = (ImageView) findViewById(R.id.backdrop);
        titleText = (TextView) findViewById(R.id.text_title);
        playIcon = (ImageView) findViewById(R.id.imageView3);

        homeButton=(ImageView)findViewById(R.id.home);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes 200 under the key "from"; the ad is shown only when loaded, otherwise the
                // tap just navigates.
                Intent i=new Intent(DetailActivity.this,MainsplshActivity.class);
                i.putExtra("from",200);
                startActivity(i);
                if(interstitialAd!=null){
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
            }
        });

        pauseButton=(ImageView)findViewById(R.id.pause);
        playButton=(ImageView)findViewById(R.id.play);
        videoView=(VideoView)findViewById(R.id.vv);

        // Tapping the video only pauses it and shows playButton; resuming goes through playButton
        // or pauseButton.
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                videoView.pause();
                playButton.setVisibility(View.VISIBLE);

            }
        });



        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        // Without a connection onCreate stops here: videoList stays empty, no thumbnail loads, and
        // the play icon, play, pause, share, download and back handlers are never set, so only
        // home and the video tap respond.
        if (!isNetworkAvailable(DetailActivity.this)){
            Toast.makeText(DetailActivity.this,"No Internet Connection",Toast.LENGTH_SHORT).show();
            return;
        }

        // The caller must set selectedVideo before this activity starts; if it is null, the field
        // reads below throw NullPointerException.
        videoList.add(VideoCatalog.selectedVideo);

        currentVideo = videoList.get(0);

        mediaDate = currentVideo.mediaDate;
        youtubeId =  currentVideo.videoId;
        mediaId = currentVideo.id;
        mediaOwner = currentVideo.mediaOwner;
        mediaSize = currentVideo.mediaSize;
        mediaCategory = currentVideo.categoryName;
        thumbnailUrl = currentVideo.thumbnail;
        title = currentVideo.title;
        videoUrl = currentVideo.url;
        sourceType = currentVideo.type;
        mediaCaption =  currentVideo.description;

        titleText.setText(title);


        // sourceType picks the thumbnail: local and server_url load the item's own thumbnail
        // address, youtube builds an image address from youtubeId, and any other type leaves
        // backdrop empty.
        if(sourceType.equals("local")||sourceType.equals("server_url")) {

            Glide.with(this).load(thumbnailUrl).into(backdrop);
        }else if(sourceType.equals("youtube")) {

            Glide.with(this).load("http://img.youtube.com/vi/" + youtubeId + "/hqdefault.jpg").into(backdrop);
        }

        // The play icon loads and starts the video the first time; playButton and pauseButton then
        // toggle it.
        playIcon.setOnClickListener(new PlayClickListener());
        shareButton=(ImageView)findViewById(R.id.share1);

        downloadButton=(ImageView)findViewById(R.id.download1);

        whatsappButton=(ImageView)findViewById(R.id.whatsapp);
        facebookButton=(ImageView)findViewById(R.id.fb);

        backButton=(ImageView)findViewById(R.id.back);

        // Toggle: pause if playing, otherwise start, with playButton hidden while the video runs.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(videoView.isPlaying()){

                    videoView.pause();
                    playButton.setVisibility(View.VISIBLE);

                }else{
                    videoView.start();
                    playButton.setVisibility(View.GONE);
                }
            }
        });


        // Same toggle as playButton, so either control can pause or resume.
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(videoView.isPlaying()){

                    videoView.pause();
                    playButton.setVisibility(View.VISIBLE);

                }else{
                    videoView.start();
                    playButton.setVisibility(View.GONE);
                }
            }
        });

        Animation whatsappAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        whatsappButton.startAnimation(whatsappAnimation);

        // Each shake lasts 5000 ms and repeats up to 10000 times, about 13.9 hours in all; the
        // handle is kept so onDestroy can stop it.
        shakes.add(YoYo.with(Techniques.Shake)
                .duration(5000)
                .repeat(10000)
                .playOn(findViewById(R.id.whatsapp)));


        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context=DetailActivity.this;
                String text="";


                // The expected path is external storage, then the app-name folder, then title plus
                // ".mp4", the same place DownloadService saves to. For example, the title Flag
                // gives Flag.mp4 in that folder. Sharing is offered only once that file exists.
                File file=new  File(Environment.getExternalStorageDirectory()+"/"+getString(R.string.app_name)+"/"+videoList.get(0).title+".mp4");
                if(file.exists())
                {

                    Intent share =new Intent(android.content.Intent.ACTION_SEND);
                    share.setAction(Intent.ACTION_SEND);
                    share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share.setType("video/mp4");
                    // With the package fixed, only that app can receive the file; if it is absent,
                    // startActivity throws ActivityNotFoundException and a toast reports it.
                    share.setPackage("com.whatsapp");
                    share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Environment.getExternalStorageDirectory()+"/"+getString(R.string.app_name)+"/"+videoList.get(0).title+".mp4")));
                    try{
                    startActivity(share);}
                    catch(ActivityNotFoundException e){
                        context=getApplicationContext();
                        text="Whatsapp have not been installed.";
                        Toast toast = Toast.makeText(context,text,Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }else{
                    text="First Download the Video";
                    Toast toast = Toast.makeText(context,text,Toast.LENGTH_SHORT);
                    toast.show();
                }

            }
        });



        Animation facebookAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
        facebookButton.startAnimation(facebookAnimation);

        shakes.add(YoYo.with(Techniques.Shake)
                .duration(5000)
                .repeat(10000)
                .playOn(findViewById(R.id.fb)));


        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context=DetailActivity.this;
                String text="";


                // Same file check and intent as the preceding handler, aimed at a different fixed
                // package.
                File file=new  File(Environment.getExternalStorageDirectory()+"/"+getString(R.string.app_name)+"/"+videoList.get(0).title+".mp4");
                if(file.exists())
                {
                    Intent share =new Intent(android.content.Intent.ACTION_SEND);
                    share.setAction(Intent.ACTION_SEND);
                    share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share.setType("video/mp4");
                    share.setPackage("com.facebook.katana");
                    share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Environment.getExternalStorageDirectory()+"/"+getString(R.string.app_name)+"/"+videoList.get(0).title+".mp4")));
                    try{
                    startActivity(share);}
                    catch(ActivityNotFoundException e){
                        context=getApplicationContext();
                        text="Facebook have not been installed.";
                        Toast toast = Toast.makeText(context,text,Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }else{
                    text="First Download the Video";
                    Toast toast = Toast.makeText(context,text,Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });


        Animation downloadAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
        downloadButton.startAnimation(downloadAnimation);

        shakes.add(YoYo.with(Techniques.Shake)
                .duration(5000)
                .repeat(10000)
                .playOn(findViewById(R.id.download1)));

        downloadButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                // Without write permission the tap only asks for it with request code 1; the
                // download starts on a later tap once the permission is granted.
                if(ContextCompat.checkSelfPermission(DetailActivity.this,Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                {
                    ActivityCompat.requestPermissions(DetailActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
                else {


                    // The type travels to DownloadService, whose receiver shares the finished file
                    // only for type "wa".
                    String downloadType="download";
                    String text = "";
                    File file=new  File(Environment.getExternalStorageDirectory()+"/"+getString(R.string.app_name)+"/"+videoList.get(0).title+".mp4");
                    if(!file.exists())

                    {
                        Toast.makeText(DetailActivity.this, "Downloading...", Toast.LENGTH_SHORT).show();
                        // DownloadService.onStartCommand acts on the START action and reads the
                        // url, name and type extras; the name becomes the file name, plus ".mp4".
                        Intent it = new Intent(DetailActivity.this, DownloadService.class);
                        it.putExtra("url", videoList.get(0).url);
                        it.putExtra("name", videoList.get(0).title);
                        it.putExtra("type", downloadType);
                        it.setAction("com.prince.viavi.saveimage.action.START");
                        startService(it);
                    }else {
                        if(downloadType.equals("wa"))
                        {
                            String url ="";
                            Intent share = new Intent(android.content.Intent.ACTION_SEND);
                            share.setAction(Intent.ACTION_SEND);
                            if (videoList.get(0).type.equals("server_url")||videoList.get(0).type.equals("local")) {
                                url = "Download app - https://play.google.com/store/apps/details?id=" + getPackageName();
                            } else {
                                url = videoList.get(0).title + " - " + videoList.get(0).url + "\n\nDownload app - https://play.google.com/store/apps/details?id=" + getPackageName();
                            }

                            share.putExtra(android.content.Intent.EXTRA_TEXT, url);
                            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            share.setType("video/mp4");
                            share.setPackage("com.whatsapp");
                            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/" + videoList.get(0).title + ".mp4")));
                            try {
                                startActivity(share);
                            } catch (ActivityNotFoundException e) {
                                Context context = getApplicationContext();
                                text = "Whatsapp have not been installed.";
                                Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                                toast.show();
                            }
                        }else {
                            Toast.makeText(DetailActivity.this, "Video Already downloaded", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        Animation shareAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        shareButton.startAnimation(shareAnimation);

        shakes.add(YoYo.with(Techniques.Shake)
                .duration(5000)
                .repeat(10000)
                .playOn(findViewById(R.id.share1)));

        // Unlike the two handlers above, no package is set, so the system lets the user choose the
        // receiving app.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context=DetailActivity.this;
                String text="";

                File file=new  File(Environment.getExternalStorageDirectory()+"/"+getString(R.string.app_name)+"/"+videoList.get(0).title+".mp4");
                if(file.exists())
                {
                    Intent share =new Intent(android.content.Intent.ACTION_SEND);
                    share.setAction(Intent.ACTION_SEND);
                    share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share.setType("video/mp4");

                    share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Environment.getExternalStorageDirectory()+"/"+getString(R.string.app_name)+"/"+videoList.get(0).title+".mp4")));
                    try{
                    startActivity(share);}
                    catch(ActivityNotFoundException e){
                        context=getApplicationContext();
                        text="Whatsapp have not been installed.";
                        Toast toast = Toast.makeText(context,text,Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }else {
                    text = "First Download the Video";
                    Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish returns to whatever started this screen, whereas the home button opens
                // MainsplshActivity.
                finish();
            }
        });



    }

    /**
     * Each call asks for a fresh interstitial; it runs once from onCreate and again from
     * onAdClosed.
     */
    final void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Swaps the thumbnail for the video view and streams videoUrl. The progress bar stays up until
     * the player reports a video size, not just readiness, and the play icon reappears on
     * completion so the video can be started again.
     */
    final class PlayClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            videoView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            backdrop.setVisibility(View.GONE);
            playIcon.setVisibility(View.GONE);

            videoView.setVideoPath(videoUrl);

            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public final void onPrepared(MediaPlayer mp) {
                    // Playback starts when the player is ready, and the progress bar goes away
                    // only once the frame size is known.
                    mp.start();
                    mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                        @Override
                        public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                            Log.e(logTag, "Changed");
                            mp.start();
                            progressBar.setVisibility(View.GONE);
                        }
                    });
                }
            });
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public final void onCompletion(MediaPlayer mp) {
                    // Tapping the icon again sets the same path anew and plays from the start.
                    playIcon.setVisibility(View.VISIBLE);
                }
            });

        }
    }


    @Override
    public void onPause() {
        Log.d(logTag, "onPause called");
        super.onPause();
        // This is recorded before pausing, because isPlaying is false afterwards; onResume
        // restarts only when it is true, so a video the user paused stays paused.
        playingWhenPaused = videoView.isPlaying();
        if (playingWhenPaused) {
            videoView.pause(); //pausing the playback
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.d(logTag, "onResume called");
        if (playingWhenPaused) {
            videoView.start(); //resuming the playback
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each shake is stopped here, because otherwise it would keep repeating after the screen
        // is gone.
        for (YoYo.YoYoString shake : shakes) {
            shake.stop();
        }
    }


}
