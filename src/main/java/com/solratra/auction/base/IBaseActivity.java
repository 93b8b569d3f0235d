package com.solratra.auction.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.solratra.auction.utils.ActivityManager;

/**
 * Base of every screen. Setting the layout binds the screen's views and then calls initData.
 */
public abstract class IBaseActivity extends AppCompatActivity {
    protected Context mContext;
    /** Read when the layout is set: true gives a light status bar with dark icons. */
    protected boolean whiteStatus = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityManager.getActivityManager().addActivity(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        if (whiteStatus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        ButterKnife.bind(this);
        initData();
    }

    public abstract void initData();

    @Override
    protected void onDestroy() {
        ActivityManager.getActivityManager().removeActivity(this);
        super.onDestroy();
    }
}
