package com.melmebex.mddliao;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.melmebex.mddliao.module.mine.MineFragment;
import com.melmebex.modellib.data.model.ErrorButtonInfo;
import com.melmebex.modellib.data.model.ErrorDialogInfo;
import com.melmebex.modellib.net.response.ApiMessageHub;

/**
 * The launcher screen: shows the "Mine" page, and while it is open the content the API posts to
 * ApiMessageHub (202 and 207; 303 carries none) as a toast.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            // as a tab host does: the tab is added hidden, then shown, so onHiddenChanged(false) loads its data
            MineFragment mine = new MineFragment();
            getFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, mine)
                    .hide(mine)
                    .commitNow();
            getFragmentManager().beginTransaction()
                    .show(mine)
                    .commit();
        }
        ApiMessageHub.setHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                String content = msg.obj instanceof ErrorButtonInfo ? ((ErrorButtonInfo) msg.obj).content
                        : msg.obj instanceof ErrorDialogInfo ? ((ErrorDialogInfo) msg.obj).content : null;
                if (content != null) {
                    Toast.makeText(MainActivity.this, content, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        ApiMessageHub.setHandler(null);
        super.onDestroy();
    }
}
