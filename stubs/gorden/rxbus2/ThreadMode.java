// Stand-in for the RxBus library (gorden.rxbus2): the thread a subscriber method is called on.
package gorden.rxbus2;

public enum ThreadMode {
    /** the main (UI) thread */
    MAIN
}
