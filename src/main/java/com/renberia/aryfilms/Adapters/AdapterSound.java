/*
 * Adapts music albums to ItemAdapter in the card layout, taking the title and artwork URL from
 * ItemSound.
 */
package com.renberia.aryfilms.Adapters;

import android.content.Context;

import com.renberia.aryfilms.Models.ItemSound;
import com.renberia.aryfilms.R;

import java.util.List;

/** Music albums, one card each. */
public class AdapterSound extends ItemAdapter<ItemSound> {

    public AdapterSound(List<ItemSound> items, Context context) {
        super(items, context, R.layout.item_card);
    }

    @Override
    String title(ItemSound item) {
        return item.getTitle();
    }

    @Override
    String image(ItemSound item) {
        // Read from the JSON key artwork_url through ItemSound's SerializedName.
        return item.getArtworkUrl();
    }
}
