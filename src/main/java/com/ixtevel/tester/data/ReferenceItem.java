/*
 * Holds one reference-list entry: a symbol string, its explanation text and an int color, all set
 * in the constructor and read back through getters.
 */
package com.ixtevel.tester.data;

public class ReferenceItem {

    public String mSymbol;
    public String mExplanation;
    public int mColor;

    public ReferenceItem(String symbol, String explanation, int color) {
        this.mSymbol = symbol;
        this.mExplanation = explanation;
        this.mColor = color;
    }

    public String getExplanation() {
        return this.mExplanation;
    }

    public String getSymbol() {
        return this.mSymbol;
    }

    public int getColor() {
        return this.mColor;
    }
}
