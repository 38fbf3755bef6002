/*
 * Carries two int values, istodayhave and isweekhave, each 0 until set and exposed through plain
 * getters and setters.
 */
package com.galrabex.play.common.data.model;

public class HomeTaskShow {
    public int istodayhave;
    public int isweekhave;

    public int getIstodayhave() {
        return istodayhave;
    }

    public int getIsweekhave() {
        return isweekhave;
    }

    public void setIstodayhave(int istodayhave) {
        this.istodayhave = istodayhave;
    }

    public void setIsweekhave(int isweekhave) {
        this.isweekhave = isweekhave;
    }
}
