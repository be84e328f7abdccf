package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the game's side for the tests: starts AppActivity and reads the CsjSdk events that JS
 * received, from TTAdController's "callJs:CsjSdk.<event>()" log lines.
 */
final class Js {

    static AppActivity start() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The banner container that AppActivity put on its content. */
    static RelativeLayout container(AppActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (RelativeLayout) content.getChildAt(content.getChildCount() - 1);
    }

    /** The events JS received since the last call, in order. */
    static List<String> events() {
        idle();
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cocos日志")) {
            if (item.msg.startsWith("callJs:CsjSdk.")) {
                events.add(item.msg.substring("callJs:CsjSdk.".length(), item.msg.length() - 2));
            }
        }
        ShadowLog.clear();
        return events;
    }
}
