package com.pelvedor;

import android.app.Activity;
import android.os.Bundle;

// Plain stand-in for the game's activity (the engine is not rebuilt): it only starts the SDK.
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayerUtils.init(this);
    }
}
