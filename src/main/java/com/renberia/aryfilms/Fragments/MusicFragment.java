/*
 * Fetches the album list and shows it in a sideways-scrolling grid of two rows. newInstance
 * attaches an empty argument bundle, so neither of its parameters is used. onCreateView sets up
 * the list, then enqueues the request. Only a non-null response body is handed to a new adapter.
 */
package com.renberia.aryfilms.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renberia.aryfilms.Adapters.AdapterSound;
import com.renberia.aryfilms.Api.ApiClient;
import com.renberia.aryfilms.Api.ApiInterface;
import com.renberia.aryfilms.Models.ItemSound;
import com.renberia.aryfilms.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MusicFragment extends Fragment {
    private AdapterSound adapterSound;
    private RecyclerView rvAlbums;
    List<ItemSound> itemSounds;
    Call<List<ItemSound>> callAlbums;


    public static MusicFragment newInstance(String value1,String value2) {
        MusicFragment fragment = new MusicFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_music, container, false);


        rvAlbums = view.findViewById(R.id.rvSounds);


        // With HORIZONTAL orientation the span count of 2 sets two rows, not two columns, and the
        // grid scrolls sideways.
        GridLayoutManager gridLayoutManager = new  GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        rvAlbums.setLayoutManager(gridLayoutManager);
        rvAlbums.setItemAnimator(new DefaultItemAnimator());
        // Turned off, unlike the movie and video grids, so this list takes no part in nested
        // scrolling with an enclosing scrolling parent.
        rvAlbums.setNestedScrollingEnabled(false);

        itemSounds = new ArrayList<>();

        // Uses getClient, whereas the movie screen uses getMainClient.
        callAlbums = ApiClient.getClient().create(ApiInterface.class).getAlbums();
        callAlbums.enqueue(new Callback<List<ItemSound>>() {
            @Override
            public void onResponse(Call<List<ItemSound>> call,final Response<List<ItemSound>> response) {

                if (response.body() == null) {
                    return;
                }
                // itemSounds and the adapter end up holding the same list object, because
                // response.body() returns the one parsed body.
                itemSounds = response.body();

                adapterSound = new AdapterSound(  response.body(), getContext());
                rvAlbums.setAdapter(adapterSound);
                adapterSound.notifyDataSetChanged();

            }

            // Errors are ignored, so a failed request leaves the grid empty with no adapter
            // attached.
            @Override
            public void onFailure(Call<List<ItemSound>> call, Throwable t) {

            }
        });

        return view;
    }
}
