package com.melmebex.mddliao.module.mine.beauty;

import android.app.Activity;

/**
 * The beauty (camera filter) settings screen.
 */
public class BeautySetActivity extends Activity {
}
