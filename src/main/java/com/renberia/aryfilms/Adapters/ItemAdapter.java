/*
 * Base of the list adapters. It inflates one fixed layout per row and finds the image and title
 * views once per holder. On each bind it asks the subclass for the item's title and image URL,
 * sets the text, and hands the URL to Picasso. The list is stored as passed, with no copy, so the
 * caller must notify the adapter when it changes the list.
 */
package com.renberia.aryfilms.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renberia.aryfilms.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * What the adapters share: a view holder per item, showing the item's image and title in an item
 * layout that holds the ids image and title. Each adapter says where its items keep the two.
 */
public abstract class ItemAdapter<T> extends RecyclerView.Adapter<ItemAdapter.Holder> {
    private final List<T> items;
    private final Context context;
    private final int layout;

    ItemAdapter(List<T> items, Context context, int layout) {
        this.items = items;
        this.context = context;
        this.layout = layout;
    }

    abstract String title(T item);

    abstract String image(T item);

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's own layout params are applied.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        T item = items.get(position);
        holder.title.setText(title(item));
        Picasso.with(context).load(image(item)).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
        }
    }
}
