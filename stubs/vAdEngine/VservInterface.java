/*
 * Stand-in for the ad network's billboard SDK (an ad service that cannot be had here): the
 * callbacks a MIDlet implements so the ad engine can hand control back to it.
 */
package vAdEngine;

public interface VservInterface {

    void constructorMainApp();

    void startMainApp();

    void resumeMainApp();
}
