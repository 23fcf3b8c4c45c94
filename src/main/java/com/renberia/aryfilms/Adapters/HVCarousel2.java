/*
 * Reuses HVCarousel's titles, images and tap reporting, and changes only the item layout, to
 * item_tile.
 */
package com.renberia.aryfilms.Adapters;

import android.content.Context;

import com.renberia.aryfilms.Models.YoutubeResponse;
import com.renberia.aryfilms.R;

import java.util.List;

/** HVCarousel with grid tiles, for VideoFragment's two columns. */
public class HVCarousel2 extends HVCarousel {

    public HVCarousel2(List<YoutubeResponse.Item> items, Context context) {
        super(items, context, R.layout.item_tile);
    }
}
