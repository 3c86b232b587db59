// Stand-in for outside code that can't be had here: the class comment below says what it replaces.
package com.smartlook.sdk.smartlook;

import android.util.Log;

/**
 * Stand-in replacing outside code: the Smartlook session-recording SDK (not available here).
 * Only the member the app calls; nothing is recorded or sent, the identifier is only logged.
 */
public final class Smartlook {

    private Smartlook() {
    }

    public static void setUserIdentifier(String identifier) {
        Log.d("Smartlook", "user identifier: " + identifier);
    }
}
