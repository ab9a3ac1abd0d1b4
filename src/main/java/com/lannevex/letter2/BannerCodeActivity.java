/*
 * Adds advertising to the FBReader reading screen: a banner across the root RelativeLayout and a
 * full-screen interstitial that is loaded over and over. onCreate starts the ads SDK, adds the
 * banner, and pushes the layout's first child down to the banner's height. It re-applies that
 * offset when the ad loads or opens, on each layout change and on resume. loadFullAd starts a
 * Timer that loads the interstitial on the UI thread. isShow is state shared between the lifecycle
 * methods and the ad callback: onPause clears it and onResume sets it.
 */
package com.lannevex.letter2;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Timer;
import java.util.TimerTask;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.zlibrary.core.resources.ZLResource;

public class BannerCodeActivity extends FBReader {
    private AdView mAdView;
    private InterstitialAd interstitial;

    /**
     * Read inside onAdLoaded, so whether an interstitial is shown depends on the lifecycle state
     * when loading ends, not when loading started.
     */
    boolean isShow = false;
    public void loadFullAd(final AdRequest adRequest) {
        // Cancelling the previous timer first keeps repeated calls from running several schedules
        // at once.
        if (timer != null){
            timer.cancel();
            timer = null;
        }
        isShow = true;
        timer = new Timer();

         final TimerTask doAsynchronousTask = new TimerTask() {

            @Override
            public void run() {
                // TimerTask.run executes on the Timer's own background thread, so the ad calls are
                // posted to the main thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        interstitial.loadAd(adRequest);
                        interstitial.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                if (isShow) {
                                    interstitial.show();
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                            }
                        });
                }
                });
            }
        };
        // The first load happens 6000 ms after scheduling, then one every 150000 ms (2.5 minutes).
        timer.schedule(doAsynchronousTask, 6000, 150000);    }
    
    static {
        // The static initializer runs once when the class loads, before any onCreate, so resource
        // lookups use "en".
        ZLResource.language = "en";
    }
    /**
     * Set and cancelled by loadFullAd and onDestroy.
     */
    Timer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appId = "ca-app-pub-0000000000000000~0000000000";

        //Admob携帯アプリのID
        MobileAds.initialize(this.getApplicationContext(), appId);
        String id = "ca-app-pub-0000000000000000/0000000000";

        String idfull = "ca-app-pub-0000000000000000/1111111111";
        mAdView = new AdView(this);
        mAdView.setAdUnitId(id);
        mAdView.setAdSize(AdSize.BANNER);

        mAdView.setAdListener(new ToastAdListener(this));

        //広告取得
        final RelativeLayout layout = findViewById(R.id.root_view);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        // addView appends the banner, so index 0 stays the layout's original first child, which
        // the code below offsets.
        layout.addView(mAdView, adParams);
        // The same request object is used for the banner and for every interstitial load.
        final AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new ToastAdListener(BannerCodeActivity.this) {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // setTop moves the child's top edge to the banner height in pixels. For example, a
                // 150 px banner makes the content start at y=150 instead of under the banner.
                layout.getChildAt(0).setTop(mAdView.getHeight());
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                layout.getChildAt(0).setTop(mAdView.getHeight());
            }
        });
        interstitial = new InterstitialAd(BannerCodeActivity.this);
        interstitial.setAdUnitId(idfull);

        loadFullAd(adRequest);

        // A layout pass can put child 0 back at its own layout position, so the offset is checked
        // and re-applied after every change.
        layout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (mAdView != null){
                   final RelativeLayout layout = findViewById(R.id.root_view);
                    if (layout != null){
                        if (mAdView.getHeight() != layout.getChildAt(0).getTop()) {
                            layout.getChildAt(0).setTop(mAdView.getHeight());
                        }

                    }
                }
            }
        });

    }


    @Override
    protected void onPause() {
        // Clearing this before pausing stops an interstitial that finishes loading in the
        // background from being shown.
        isShow = false;
        mAdView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShow = true;
        mAdView.resume();
        if (mAdView != null){
            final RelativeLayout layout = findViewById(R.id.root_view);
            if (layout != null){
                if (mAdView.getHeight() != layout.getChildAt(0).getTop()) {
                    layout.getChildAt(0).setTop(mAdView.getHeight());
                }

            }
        }
    }

    @Override
    protected void onDestroy() {
        // Destroy the AdView
        mAdView.destroy();
        if (timer != null){
            // Cancelling stops the timer thread from posting more loads for a destroyed activity.
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
