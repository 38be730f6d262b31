package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the cocos2d-x engine's activity, which runs the C++ game in a GL view. The engine
 * can't run here, so this is a plain Activity.
 */
public class Cocos2dxActivity extends Activity {
}
