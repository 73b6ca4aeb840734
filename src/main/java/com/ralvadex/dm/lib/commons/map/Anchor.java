/*
 * Nine named anchor positions. Each has a key string and a horizontal and vertical fraction
 * between 0 and 1.
 */
package com.ralvadex.dm.lib.commons.map;

public enum Anchor {
    CENTER("center",0.5f,0.5f),
    LEFT("left", 0, 0.5f),
    RIGHT("right",1,0.5f),
    TOP("top",0.5f,0),
    BOTTOM("bottom",0.5f,1),
    TOP_LEFT("top-left",0,0),
    TOP_RIGHT("top-right",1,0),
    BOTTOM_LEFT("bottom-left",0,1),
    BOTTOM_RIGHT("bottom-right",1,1);




    private final String anchor;
    private final float horizontal;
    private final float vertical;

    Anchor(String anchor, float horizontal, float vertical){
        this.anchor = anchor;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public String getAnchor() {
        return anchor;
    }

    /**
     * Horizontal fraction, 0 at the left edge and 1 at the right; for example, TOP_RIGHT returns
     * 1.
     */
    public float getU() {
        return horizontal;
    }

    /**
     * Vertical fraction, 0 at the top and 1 at the bottom, as the TOP and BOTTOM values show.
     */
    public float getV() {
        return vertical;
    }
}
