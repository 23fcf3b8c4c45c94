/*
 * Holds a post's title and thumbnail URL, which Gson fills from keys of the same names.
 */
package com.renberia.aryfilms.Models;

/** One post of movies.php, and the base of the blog posts of jsonify.php. */
public class SpecificPost {
    private String title;
    private String thumbnail;

    public String getTitle() { return title; }

    public String getThumbnail() { return thumbnail; }
}
