/*
 * Stand-in for the ad network's in-app banner SDK (an ad service that cannot be had here). It
 * only keeps the configuration it is given.
 */
package vInAppAdEngine;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

    MIDlet midlet;
    Hashtable config;

    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
        this.config = config;
    }
}
