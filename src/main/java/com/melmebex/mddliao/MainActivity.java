package com.melmebex.mddliao;

import android.app.Activity;
import android.os.Bundle;

import com.melmebex.mddliao.module.mine.MineFragment;

/**
 * The launcher screen: shows the "Mine" page.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new MineFragment())
                    .commit();
        }
    }
}
