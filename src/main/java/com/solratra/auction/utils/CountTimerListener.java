package com.solratra.auction.utils;

public interface CountTimerListener {
    /** Called every second with the milliseconds left. */
    void mTick(long time);

    void mFinish();
}
