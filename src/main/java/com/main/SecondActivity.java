/*
 * An intermediate screen that first shows a loading view and then reveals a native ad area and a
 * next button. The reveal happens when the interstitial loader reports it has finished or when a
 * five-second timer ends, whichever comes first. The next button needs two clicks: the first swaps
 * the message text, the second shows the interstitial and then moves on to MainActivity through
 * NavigateToMainAction. The timer is the shared state that the load callback, the navigation
 * action and onDestroy each cancel.
 */
package com.main;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import adkit.InterstitialLoader;
import adkit.NativeAdHolder;

import shared.NativeAdCache;

import databinding.ActivitySecondBinding;

import kotlin.Unit;

import config.AdIds;

public final class SecondActivity extends AppCompatActivity {
    /**
     * Created in onCreate, so it is non-null for the rest of the lifecycle, which onDestroy relies
     * on.
     */
    private CountDownTimer countDownTimer;

    private ActivitySecondBinding binding;
    private InterstitialLoader interstitialLoader;

    /**
     * Starts at 1. The first click sets it to 2 and later clicks stay in the else branch, so each
     * later click asks the loader to show again.
     */
    private int clickCount = 1;

    /**
     * Static accessor that lets NavigateToMainAction and the lambdas reach the private timer.
     */
    public static final CountDownTimer getCountDownTimer(SecondActivity secondActivity) {
        return secondActivity.countDownTimer;
    }

    public static final void showResultViews(SecondActivity secondActivity) {
        secondActivity.showNativeAd();
    }

    private final void showNativeAd() {
        this.binding.loadingView.setVisibility(View.INVISIBLE);
        this.binding.layoutNative.setVisibility(View.VISIBLE);
        this.binding.nextButton.setVisibility(View.VISIBLE);
    }

    /**
     * With clickCount 1, a click only changes the message. With 2, it hands control to the loader,
     * which runs NavigateToMainAction afterwards. If the loader is null, the click does nothing.
     */
    private static final void onNextClicked(SecondActivity activity, View v) {
        if (activity.clickCount == 1) {
            activity.clickCount = 2;
            activity.binding.messageText.setText(activity.getString(R.string.second_step_text));
        } else {
            InterstitialLoader loader = activity.interstitialLoader;
            if (loader != null) {
                loader.showThen(new NavigateToMainAction(activity));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        this.binding = ActivitySecondBinding.inflate(this.getLayoutInflater());
        // The binding's root replaces the layout set just above, so the views this class changes
        // are the ones on screen.
        this.setContentView(this.binding.getRoot());

        this.interstitialLoader = new InterstitialLoader(this, AdIds.INSTANCE.getSecondPrimaryId(), AdIds.INSTANCE.getSecondSecondaryId(), AdIds.INSTANCE.getSecondFallbackId());
        // Once the ad load finishes, the timer is cancelled so it does not repeat the reveal
        // later.
        this.interstitialLoader.setOnLoadFinished(() -> {
            CountDownTimer timer = SecondActivity.getCountDownTimer(this);
            if (timer != null) {
                timer.cancel();
            }
            SecondActivity.showResultViews(this);
            return Unit.INSTANCE;
        });

        // Show the views after 5 seconds even if the ad has not finished loading
        this.countDownTimer = new CountDownTimer(5000L, 1000L) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                SecondActivity.showResultViews(SecondActivity.this);
            }
        };
        this.countDownTimer.start();

        this.binding.nextButton.setOnClickListener(v -> onNextClicked(this, v));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The native ad is looked up under the "second" key on every resume. When none is cached,
        // the native container stays empty but is still revealed.
        NativeAdHolder nativeAd = NativeAdCache.get(this, "second");

        if(nativeAd!=null) {

            nativeAd.showIn(this.binding.layoutNative);
        }

    }

    @Override
    protected void onDestroy() {
        // Stops the fallback timer so onFinish cannot touch the views after the activity is gone.
        this.countDownTimer.cancel();
        super.onDestroy();
    }
}
