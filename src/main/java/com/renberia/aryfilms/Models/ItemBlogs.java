/*
 * Gson fills posts from the key of that name, and the getter returns that list as it is.
 */
package com.renberia.aryfilms.Models;

import java.util.List;

/** The body of jsonify.php. */
public class ItemBlogs {
    private List<SpecificPostTwo> posts;

    public List<SpecificPostTwo> getSpecificPostTwos() { return posts; }
}
