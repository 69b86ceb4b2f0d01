/*
 * Stand-in for the ad network's billboard SDK (an ad service that cannot be had here). It shows
 * no ad: on its own thread it hands control straight back, ending the MIDlet for showAt "end" and
 * calling the MIDlet's resumeMainApp for any other showAt.
 */
package vAdEngine;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

    public VservManager(final MIDlet midlet, Hashtable config) {
        final boolean end = "end".equals(config.get("showAt"));
        new Thread() {
            public void run() {
                if (end) {
                    midlet.notifyDestroyed();
                } else {
                    ((VservInterface) midlet).resumeMainApp();
                }
            }
        }.start();
    }
}
