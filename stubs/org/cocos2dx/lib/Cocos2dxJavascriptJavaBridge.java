/*
 * Stand-in for the Cocos2d-x engine's Java to JS bridge: there is no JS engine here, so evalString
 * prints the script to standard output, as the JS engine would receive it.
 */
package org.cocos2dx.lib;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String value) {
        System.out.println(value);
    }
}
