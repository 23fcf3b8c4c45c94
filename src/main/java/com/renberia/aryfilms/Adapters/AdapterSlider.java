/*
 * Adapts banner records to ItemAdapter with the item_banner layout, showing each record's title
 * and loading its image URL.
 */
package com.renberia.aryfilms.Adapters;

import android.content.Context;

import com.renberia.aryfilms.Models.ItemBanners;
import com.renberia.aryfilms.R;

import java.util.List;

/** The banners row: one wide banner per item. */
public class AdapterSlider extends ItemAdapter<ItemBanners> {

    public AdapterSlider(List<ItemBanners> items, Context context) {
        super(items, context, R.layout.item_banner);
    }

    @Override
    String title(ItemBanners item) {
        return item.getTitle();
    }

    @Override
    String image(ItemBanners item) {
        // The banner's image field is the URL that Picasso fetches.
        return item.getImage();
    }
}
