package com.xy.track.ui;

/**
 * A tracked page. Written in Java so that Kotlin pages override getPageName() while Kotlin callers
 * may still read it as the property pageName.
 */
public interface IBasePoint {

    /**
     * The page's name as the user sees it; sent as "page" with the page events.
     */
    String getPageName();
}
