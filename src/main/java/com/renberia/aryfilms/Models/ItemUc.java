/*
 * Wraps the movie posts that Gson reads from the key posts.
 */
package com.renberia.aryfilms.Models;

import java.util.List;

/** The body of movies.php. */
public class ItemUc {
    private List<SpecificPost> posts;

    public List<SpecificPost> getSpecificPost() { return posts; }
}
