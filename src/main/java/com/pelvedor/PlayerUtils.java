/*
 * Wraps an ad SDK for activities. init starts App with a RequestListener; when it reports
 * finished, a full-screen ad for "start_app" is loaded behind a loading dialog and a "ln_banner"
 * banner is shown at position 0. loadAndShowLoading covers the wait with a ProgressDialog that the
 * ad listener closes on its loaded, error or dismissed callback, and that a five-second timer
 * closes as well.
 */
package com.pelvedor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.CountDownTimer;
import android.util.Log;

import sup2.evrefen.AdConfig;
import sup2.evrefen.AdsListener;
import sup2.evrefen.App;
import sup2.evrefen.BannerGListener;
import sup2.evrefen.RequestListener;

public class PlayerUtils {
    /**
     * Holds the latest loading dialog; the listener callbacks dismiss whatever this field refers
     * to when they fire.
     */
    public static ProgressDialog progressDialog;
    public static void init(Activity activity) {
        App.init(191,activity,"YOUR_APP_KEY","YOUR_FIREBASE_APP_ID","YOUR_API_KEY",7, new RequestListener() {
            @Override
            public void onFinish(int result, String ver) {
                loadAndShowLoading("start_app", activity);
                Log.e("initsdkkkkkkkkkkkkk", "doneeeeeeeee");
                showBanner("ln_banner", activity, 0);
            }

            @Override
            public void onUpdate(boolean needForce) {
            }
        });
    }

    public static void loadAndShowLoading(String adServer, Activity activity) {
        // The dialog is kept in a static field for the ad listener; a second call replaces the
        // reference, so the timer below keeps this call's own dialog.
        progressDialog = ProgressDialog.show(activity, "", "");
        final ProgressDialog dialog = progressDialog;
        // Installed before loadAndShowAds so its callbacks are in place for that request; each
        // dismiss sits in try/catch so any exception it throws is only logged.
        AdConfig.setAdListener(new AdsListener() {
            @Override
            public void onLoaded(String type) {
                try {
                    Log.e("SDK", "onLoaded : " + type);
                    progressDialog.dismiss();
                } catch (Exception e) {
                    Log.e("SDK", "onLoaded2 : " + type);
                    e.printStackTrace();
                }
            }

            @Override
            public void onEvent(String type) {
            }

            @Override
            public void onError(String type, String error) {
                try {
                    Log.e("SDK", "onError : " + type + " error: " + error);
                    progressDialog.dismiss();
                } catch (Exception e) {
                    Log.e("SDK", "onError2 : " + type);
                    e.printStackTrace();
                }
            }

            @Override
            public void onDismissed(String type) {
                try {
                    Log.e("SDK", "onDismissed : " + type);
                    progressDialog.dismiss();
                } catch (Exception e) {
                    Log.e("SDK", "onDismissed2 : " + type);
                    e.printStackTrace();
                }
            }
        });
        AdConfig.loadAndShowAds(adServer, activity);
        // Dismiss the loading dialog after five seconds in any case
        CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Log.e("SDK", "onFinish ");
                try {
                    // May run after a listener callback already dismissed the dialog; any
                    // exception is only logged.
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Same ad request with no loading dialog, leaving whatever listener was set earlier.
     */
    public static void loadAndShow(String adServer, Activity activity) {
        AdConfig.loadAndShowAds(adServer, activity);
    }

    public static void showBanner(String adServer, Activity activity, int pos) {
        // Both callbacks are empty, so banner errors and loads are ignored here.
        AdConfig.showBannerG(adServer, activity, pos, new BannerGListener() {
            @Override
            public void onError(String error) {

            }

            @Override
            public void onLoaded(String serverName) {

            }
        });
    }
}
