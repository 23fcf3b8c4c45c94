/*
 * Shows one movie category in a four-column grid. newInstance stores only its first argument,
 * under "key". onCreateView reads that key back twice: once to pick the heading and once as the
 * category filter for the request. The request is enqueued once per view creation. When a body
 * arrives, its post list replaces the empty list and a new adapter is built around it.
 */
package com.renberia.aryfilms.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renberia.aryfilms.Adapters.AdapterCarouselRV;
import com.renberia.aryfilms.Api.ApiClient;
import com.renberia.aryfilms.Api.ApiInterface;
import com.renberia.aryfilms.HomeFragment;
import com.renberia.aryfilms.Models.ItemUc;
import com.renberia.aryfilms.Models.SpecificPost;
import com.renberia.aryfilms.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoviesFragment extends Fragment {
    private List<SpecificPost> itemMovies;
    private Call<ItemUc> callMovies;
    private AdapterCarouselRV adapterMovies;

    private RecyclerView rvMovies;
    private LinearLayout linearLayoutManager;

    public String key;

    private TextView title;


    /**
     * value2 is not stored; only value1 reaches the fragment, through the argument bundle.
     */
    public static MoviesFragment newInstance(String value1,String value2) {
        MoviesFragment fragment = new MoviesFragment();
        Bundle args = new Bundle();
        args.putString("key", value1);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_movies, container, false);

        // Shows the shared interstitial each time this view is built, but only if it has already
        // loaded; it is null until HomeFragment's ad settings arrive. Nothing waits for it to load.
        if (HomeFragment.mInterstitialAd != null && HomeFragment.mInterstitialAd.isLoaded()){

            HomeFragment.mInterstitialAd.show();

        }

        title = view.findViewById(R.id.movies);

        // Only the exact string "released" gives the released heading; any other key, including a
        // missing one, shows the upcoming heading.
        if ("released".equals(getArguments().getString("key"))){

            title.setText("RELEASED MOVIES");

        }else {
            title.setText("UPCOMING MOVIES");

        }

        rvMovies = view.findViewById(R.id.rvMovies);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 4);
        rvMovies.setLayoutManager(mLayoutManager);
        rvMovies.setItemAnimator(new DefaultItemAnimator());
        rvMovies.setNestedScrollingEnabled(true);

        itemMovies = new ArrayList<>();

        // Asks for 10 items in taxonomy "amy_genre", filtered by the same key that chose the
        // heading, so both always agree.
        callMovies = ApiClient.getMainClient().create(ApiInterface.class).getMovies("10", "amy_genre", getArguments().getString("key"));

        callMovies.enqueue(new Callback<ItemUc>() {
            @Override
            public void onResponse(Call<ItemUc> call, final Response<ItemUc> response) {

                // A null body leaves the grid with no adapter. onFailure also does nothing, so the
                // grid stays empty on either outcome.
                if (response.body() == null) {
                    return;
                }
                itemMovies = response.body().getSpecificPost();

                // A fresh adapter is built for each response rather than updating an existing one;
                // "2" is passed as it stands.
                adapterMovies = new AdapterCarouselRV(itemMovies, getContext(), "2");
                rvMovies.setAdapter(adapterMovies);
                adapterMovies.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<ItemUc> call, Throwable t) {

            }
        });

        return view;
    }








}
