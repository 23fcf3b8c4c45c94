/*
 * Loads the trailer playlist and shows its items in a two-column grid. The adapter is created only
 * after the response arrives. Its click listener opens SingleActivity and passes that item's image
 * URL, video id, title and description as Intent extras. newInstance attaches an empty bundle and
 * ignores both parameters.
 */
package com.renberia.aryfilms.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renberia.aryfilms.Activities.SingleActivity;
import com.renberia.aryfilms.Adapters.HVCarousel2;
import com.renberia.aryfilms.Api.ApiClient;
import com.renberia.aryfilms.Api.ApiInterface;
import com.renberia.aryfilms.Models.YoutubeResponse;
import com.renberia.aryfilms.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoFragment extends Fragment {
    private List<YoutubeResponse> itemVideos;
    private Call<YoutubeResponse> callVideos;
    private HVCarousel2 videosAdapter;

    private RecyclerView rvVideos;
    private LinearLayout linearLayoutManager;


    public static VideoFragment newInstance(String value1,String value2) {
        VideoFragment fragment = new VideoFragment();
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
        final View view = inflater.inflate(R.layout.fragment_video, container, false);
        rvVideos = view.findViewById(R.id.rvVideos);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
        rvVideos.setLayoutManager(mLayoutManager);
        rvVideos.setItemAnimator(new DefaultItemAnimator());
        rvVideos.setNestedScrollingEnabled(true);

        itemVideos = new ArrayList<>();

        // Fetches from the trailers endpoint; the same YoutubeResponse type also parses the
        // diaries endpoint.
        callVideos = ApiClient.getClient().create(ApiInterface.class).getYoutubeTrailers();

        callVideos.enqueue(new Callback<YoutubeResponse>() {
            @Override
            public void onResponse(Call<YoutubeResponse> call, final Response<YoutubeResponse> response) {

                // A null body leaves the grid without an adapter, so nothing can be clicked.
                if (response.body() == null) {
                    return;
                }
                // This local list, not the field with the same name, is what the adapter displays
                // and what the listener indexes into. Because of that, a clicked position maps
                // directly to the item the user sees.
                final List<YoutubeResponse.Item> itemVideos = response.body().getItems();
                videosAdapter = new HVCarousel2(itemVideos, getContext());
                rvVideos.setAdapter(videosAdapter);
                videosAdapter.notifyDataSetChanged();

                // Registered after setAdapter. Taps only reach this code through the adapter's own
                // click handling.
                videosAdapter.setOnItemClickListener(new HVCarousel2.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(getContext(), SingleActivity.class);

                        // The thumbnail uses the "high" size. The video id comes from
                        // contentDetails, while the title and description come from snippet.
                        intent.putExtra("image", itemVideos.get(position).getSnippet().getThumbnails().getHigh().getUrl());
                        intent.putExtra("videoId",  itemVideos.get(position).getContentDetails().getVideoId());
                        intent.putExtra("title", itemVideos.get(position).getSnippet().getTitle());
                        intent.putExtra("description", itemVideos.get(position).getSnippet().getDescription());
                        // Extras are stored under the keys image, videoId, title and description;
                        // renaming any key changes what a reader of this Intent must request.
                        startActivity(intent);
                    }
                });


            }

            // Failures are ignored; the grid simply stays empty.
            @Override
            public void onFailure(Call<YoutubeResponse> call, Throwable t) {

            }
        });

        return view;
    }




}
