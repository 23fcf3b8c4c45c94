/*
 * Adapts blog posts to ItemAdapter. Every post is inflated from item_row and shows its title, and
 * ItemAdapter loads the post's thumbnail URL through Picasso.
 */
package com.renberia.aryfilms.Adapters;

import android.content.Context;

import com.renberia.aryfilms.Models.SpecificPostTwo;
import com.renberia.aryfilms.R;

import java.util.List;

/** Blog posts, one list row each. Its callers only pass type "1", the row. */
public class AdapterBlogs extends ItemAdapter<SpecificPostTwo> {

    public AdapterBlogs(List<SpecificPostTwo> items, Context context, String type) {
        super(items, context, R.layout.item_row);
    }

    @Override
    String title(SpecificPostTwo item) {
        return item.getTitle();
    }

    @Override
    String image(SpecificPostTwo item) {
        return item.getThumbnail();
    }
}
