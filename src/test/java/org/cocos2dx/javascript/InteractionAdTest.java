/*
 * Checks the interaction ad. After init, an open loads, renders and shows it in a dialog, and
 * dismissing that dialog reports onInteractionDismiss. A later open loads a new ad rather than
 * reusing the dismissed one.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InteractionAdTest {

    @Test
    public void showsOverTheGameAndLoadsAFreshOneAfterDismiss() {
        Js.start();
        AppActivity.openPage("945003");
        // Before init an open reports no event at all, whereas StartTest expects openVideo before
        // init to report onNoVideo.
        assertEquals(asList(), Js.events());
        AppActivity.init("5001121");
        AppActivity.openPage("945003");
        assertEquals(asList("onInteractionLoad", "onInteractionRenderSuccess", "onInteractionShow"), Js.events());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.dismiss();
        assertEquals(asList("onInteractionDismiss"), Js.events());

        AppActivity.openPage("945003");
        assertEquals(asList("onInteractionLoad", "onInteractionRenderSuccess", "onInteractionShow"), Js.events());
    }
}
