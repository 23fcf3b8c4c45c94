/*
 * Adapts movie posts to ItemAdapter, choosing the item layout once at construction and showing
 * each post's title and thumbnail.
 */
package com.renberia.aryfilms.Adapters;

import android.content.Context;

import com.renberia.aryfilms.Models.SpecificPost;
import com.renberia.aryfilms.R;

import java.util.List;

/** Movie posts: type "2" is a tile of MoviesFragment's grid, any other type a carousel card. */
public class AdapterCarouselRV extends ItemAdapter<SpecificPost> {

    public AdapterCarouselRV(List<SpecificPost> items, Context context, String type) {
        // "2".equals(type) is false for a null type, so null falls to the card layout; for
        // example, "1" gives item_card.
        super(items, context, "2".equals(type) ? R.layout.item_tile : R.layout.item_card);
    }

    @Override
    String title(SpecificPost item) {
        return item.getTitle();
    }

    @Override
    String image(SpecificPost item) {
        return item.getThumbnail();
    }
}
