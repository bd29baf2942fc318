/*
 * Holds a single double, dicide, which is 0.0 until set; toString prints it with the label
 * BICDICIDE.
 */
package com.belvira.app.net;

public class BICDicide {
    double dicide;

    public double getDicide() {
        return dicide;
    }

    public void setDicide(double dicide) {
        this.dicide = dicide;
    }

    @Override
    public String toString() {
        return "BICDICIDE{" +
                "dicide=" + dicide +
                '}';
    }
}
