/*
 * Sets the main layout, places MineFragment in the container and starts WebSocketService.
 */
package com.solratra.auction.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.solratra.auction.R;
import com.solratra.auction.base.IBaseActivity;
import com.solratra.auction.websocket.WebSocketService;

/**
 * The launcher: shows the mine page and starts the live messages service.
 */
public class MainActivity extends IBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initData() {
        // After recreation the fragment manager restores the old fragment, so adding only when the
        // container is empty avoids stacking a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new MineFragment()).commit();
        }
        // This runs on every creation. Starting a service that is already running only delivers
        // another start command.
        startService(new Intent(this, WebSocketService.class));
    }
}
