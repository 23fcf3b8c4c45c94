/*
 * Holds one banner, which Gson fills from the keys title and image.
 */
package com.renberia.aryfilms.Models;

/** One record of banner.php. */
public class ItemBanners {
    private String title;
    private String image;

    public String getTitle() { return title; }

    public String getImage() { return image; }
}
