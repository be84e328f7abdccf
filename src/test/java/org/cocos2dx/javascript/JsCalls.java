package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays the game's JS side. Starts AppActivity, then makes each call given as
 * -Dcalls="init 5001121;openVideo 945001" on AppActivity's static method of that name, as
 * jsb.reflection.callStaticMethod does. The engine bridge prints each CsjSdk event.
 */
@RunWith(RobolectricTestRunner.class)
public class JsCalls {

    @Test
    public void run() throws Exception {
        Robolectric.buildActivity(AppActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        for (String call : System.getProperty("calls", "").split(";")) {
            String[] words = call.trim().split("\\s+");
            if (words[0].isEmpty()) continue;
            System.out.println("> " + call.trim());
            invoke(words);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void invoke(String[] words) throws Exception {
        for (Method method : AppActivity.class.getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (!method.getName().equals(words[0]) || types.length != words.length - 1) continue;
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = types[i] == boolean.class ? (Object) Boolean.parseBoolean(words[i + 1]) : words[i + 1];
            }
            method.invoke(null, args);
            return;
        }
        throw new IllegalArgumentException("no such call: " + String.join(" ", words));
    }
}
