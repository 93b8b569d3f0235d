/*
 * Shows a dialog sized to three quarters of the screen width. Its know_tv button runs an optional
 * callback and its close_img button dismisses it.
 */
package com.solratra.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solratra.auction.R;
import com.solratra.auction.utils.DeviceUtils;

public class PassInDialog extends Dialog {
    private Context context;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private CallBack callBack;
    public PassInDialog( @NonNull Context context  ) {
        super( context, R.style.MyDialog);
        this.context=context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView(R.layout.dialog_passin);
        // Must follow setContentView, since binding looks up know_tv and close_img in the window.
        ButterKnife.bind(this);
        WindowManager.LayoutParams attributes = getWindow( ).getAttributes( );
       // Example: a 1080 px wide screen gives 810.0, cast to 810 px.
       double w= DeviceUtils.getScreenWidth(context)*0.75;
        attributes.width = (int)w;
        getWindow( ).setAttributes(attributes);
    }
    @OnClick({R.id.know_tv, R.id.close_img})
    public void onClick(View view) {
        switch (view.getId( )) {
            case R.id.know_tv:
                // Without a callback this button does nothing. Even with one, the dialog stays
                // open unless the callback dismisses it.
                if(callBack!=null)
                callBack.call();
                break;
            case R.id.close_img:
                dismiss();
                break;
        }
    }
    public interface CallBack{
        void call();
    }
}
