package com.lorvaria.easyfit;

import android.content.Context;
import android.util.AttributeSet;

import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * The animated wave of ArcProgress1 (calories of the day) and ArcProgress2 (exercise of the week).
 */
public class MyWave extends WaveLoadingView {

    public MyWave(Context context) {
        this(context, null);
    }

    public MyWave(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAnimDuration(MainActivity.waveSpeed);
    }
}
