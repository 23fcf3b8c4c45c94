/*
 * Adapts YouTube playlist items to ItemAdapter and adds a tap callback: each new holder's root
 * view gets a listener that reports the holder's current position to the listener set here. The
 * listener is read at tap time, so it may be set before or after rows are bound; with none set,
 * taps do nothing. Subclasses pass their own layout through the package-private constructor.
 */
package com.renberia.aryfilms.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renberia.aryfilms.Models.YoutubeResponse;
import com.renberia.aryfilms.R;

import java.util.List;

/** YouTube videos, one carousel card each; a tap reports the item's adapter position. */
public class HVCarousel extends ItemAdapter<YoutubeResponse.Item> {
    private OnItemClickListener onItemClickListener;

    public HVCarousel(List<YoutubeResponse.Item> items, Context context) {
        this(items, context, R.layout.item_card);
    }

    HVCarousel(List<YoutubeResponse.Item> items, Context context, int layout) {
        super(items, context, layout);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final Holder holder = super.onCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The position is read when the tap happens, so it follows items that have
                    // moved since binding.
                    onItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    String title(YoutubeResponse.Item item) {
        return item.getSnippet().getTitle();
    }

    @Override
    String image(YoutubeResponse.Item item) {
        // A missing snippet, thumbnails or high entry throws a NullPointerException during
        // binding.
        return item.getSnippet().getThumbnails().getHigh().getUrl();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
