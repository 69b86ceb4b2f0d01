/*
 * Stand-in for the ad network's in-app banner SDK (an ad service that cannot be had here). Every
 * request is answered at once with a blank 300 x 50 image ad, and its action only prints a line.
 */
package vInAppAdEngine;

import javax.microedition.lcdui.Image;

public class VservAd {

    public boolean hasAction = true;
    private VservAdListener listener;
    private Image ad;

    public VservAd(VservAdListener listener) {
        this.listener = listener;
    }

    public void requestAd() {
        ad = Image.createImage(300, 50);
        listener.vservAdReceived(this);
    }

    public String getAdType() {
        return "image";
    }

    public Object getAd() {
        return ad;
    }

    public void handleAdAction() {
        System.out.println("VservAd: the ad action ran");
    }
}
