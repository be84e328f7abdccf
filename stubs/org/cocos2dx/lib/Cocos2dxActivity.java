/*
 * Stand-in for the Cocos2d-x engine's activity: a plain Activity with no GL view. runOnGLThread runs
 * each task at once, in the order handed in, where the engine would queue it on its GL thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
