package com.solratra.auction.utils;

import android.os.CountDownTimer;

/**
 * A countdown that ticks every second to its listener and ends in mFinish.
 */
public class CountTimer {
    private CountDownTimer timer;
    private CountTimerListener listener;

    public void setCountTimerListener(CountTimerListener listener) {
        this.listener = listener;
    }

    public void startCount(long millis) {
        cancelCountTimer();
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) listener.mTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                if (listener != null) listener.mFinish();
            }
        }.start();
    }

    /** Stops the running countdown; the timer can be started again. */
    public void cancelCountTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** Stops the countdown for good and lets the listener go. */
    public void stopCountTimer() {
        cancelCountTimer();
        listener = null;
    }
}
