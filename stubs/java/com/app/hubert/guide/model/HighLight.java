// Stand-in for the unserved NewbieGuide library: only the members this app calls.
// One highlighted area of a guide page.
package com.app.hubert.guide.model;

import android.graphics.RectF;

public class HighLight {

    /**
     * Only ROUND_RECTANGLE here; NewbieGuide also has CIRCLE, RECTANGLE and OVAL.
     */
    public enum Shape {
        ROUND_RECTANGLE
    }

    private final RectF rectF;
    /** Drawn as a rectangle with corners of the given round. */
    private final Shape shape;
    private final int round;
    private final HighlightOptions options;

    HighLight(RectF rectF, Shape shape, int round, HighlightOptions options) {
        this.rectF = new RectF(rectF);
        this.shape = shape;
        this.round = round;
        this.options = options;
    }

    public RectF getRectF() {
        return rectF;
    }

    public int getRound() {
        return round;
    }

    public HighlightOptions getOptions() {
        return options;
    }
}
