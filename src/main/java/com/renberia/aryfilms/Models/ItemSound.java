/*
 * Holds one album: Gson reads title directly and takes the artwork URL from the key artwork_url.
 */
package com.renberia.aryfilms.Models;

import com.google.gson.annotations.SerializedName;

/** One album of apiSoundcloud.php. */
public class ItemSound {
    private String title;
    @SerializedName("artwork_url")
    private String artworkUrl;

    public String getTitle() { return title; }

    public String getArtworkUrl() { return artworkUrl; }
}
