/*
 * Stand-in for the ad network's in-app banner SDK (an ad service that cannot be had here): the
 * callbacks that receive the answer to an ad request.
 */
package vInAppAdEngine;

public interface VservAdListener {

    void vservAdReceived(Object ad);

    void vservAdFailed(Object ad);
}
