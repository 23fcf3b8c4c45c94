/*
 * Builds the home screen: onCreate binds the toolbar and a drop-down menu, gives six rows a
 * one-span horizontal grid and the blogs row a vertical list, then enqueues one Retrofit call per
 * row. Banners, the two YouTube rows and albums go through ApiClient.getClient(), while both movie
 * rows and blogs go through getMainClient(). Each success callback wraps the response's list in a
 * new adapter and sets it on its row; taps on the two YouTube rows open SingleActivity. The ddm
 * flag is state that the menu toggle and showFragment share, because showFragment closes the menu
 * by clicking the toggle.
 */
package com.renberia.aryfilms;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renberia.aryfilms.Activities.SingleActivity;
import com.renberia.aryfilms.Adapters.AdapterBlogs;
import com.renberia.aryfilms.Adapters.AdapterCarouselRV;
import com.renberia.aryfilms.Adapters.AdapterSlider;
import com.renberia.aryfilms.Adapters.AdapterSound;
import com.renberia.aryfilms.Adapters.HVCarousel;
import com.renberia.aryfilms.Api.ApiClient;
import com.renberia.aryfilms.Api.ApiInterface;
import com.renberia.aryfilms.Fragments.MoviesFragment;
import com.renberia.aryfilms.Fragments.MusicFragment;
import com.renberia.aryfilms.Fragments.VideoFragment;
import com.renberia.aryfilms.Models.ItemBanners;
import com.renberia.aryfilms.Models.ItemBlogs;
import com.renberia.aryfilms.Models.ItemSound;
import com.renberia.aryfilms.Models.ItemUc;
import com.renberia.aryfilms.Models.SpecificPost;
import com.renberia.aryfilms.Models.SpecificPostTwo;
import com.renberia.aryfilms.Models.YoutubeResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen. Seven rows are each filled by their own asynchronous request, so they appear in
 * whatever order the responses arrive. A row stays empty until its response lands, and also when
 * the request fails or is answered with an error status.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The response callbacks below write to these rows, so onCreate assigns them all before any
     * call is enqueued.
     */
    RecyclerView rvBanners, recyclerViewReleased, recyclerViewUpcoming, recyclerViewChatDiaries, recyclerViewTrailers,
                 rvAlbums, rvBlogs;
    private GridLayoutManager gridLayoutManager;
    private LinearLayout linearLayoutManager;
    Call<List<ItemBanners>> call;
    Call<ItemUc> callUc, callUpcoming;
    Call<YoutubeResponse> callcd, callTrailers;
    Call<List<ItemSound>> callAlbums;
    Call<ItemBlogs> callBlogs;
    Integer[] colors = null;
    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    /**
     * ytchatAdapter is shared by the two YouTube rows and adapterCarouselRV by the two movie rows;
     * each field ends up holding the adapter of whichever row was answered last. Each RecyclerView
     * still keeps its own adapter instance.
     */
    private HVCarousel ytchatAdapter;
    private AdapterSlider adapterBannersRV;
    private AdapterCarouselRV adapterCarouselRV;
    private AdapterSound adapterSound;
    private AdapterBlogs adapterBlogs;
    List<ItemBanners> models;
    List<SpecificPost> itemUc2,itemUc;
    List<SpecificPostTwo> itemBlogs;
    List<YoutubeResponse> itemCD, itemTrailers;
    List<ItemSound> itemSounds;
    private Toolbar mTopToolbar;
    private ImageButton imageButton;
    private LinearLayout linearLayout;
    /**
     * True while drop_down_layout is shown; a boxed Boolean that starts at false and is unboxed in
     * the toggle's comparisons.
     */
    private Boolean ddm=false;

    /**
     * Order matters here: setContentView must run before any findViewById, and the rows get their
     * layout managers before the requests are enqueued.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //toolbar
        mTopToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mTopToolbar);

        //drop down menu fxn
        imageButton = findViewById(R.id.drop_down_menu);
        linearLayout = findViewById(R.id.drop_down_layout);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the flag's value before it flips, so the first tap shows "false".
                Toast.makeText(MainActivity.this, ddm.toString(), Toast.LENGTH_SHORT).show();
                // Opening sets VISIBLE first so the slide to translationX 300 can be seen;
                // animate().translationX sets an absolute target, not an offset.
                if (ddm==false){
                    linearLayout.setVisibility(View.VISIBLE);
                    linearLayout.animate().translationX(300);
                    ddm=true;
                }
                else if (ddm){
                    // setVisibility(GONE) runs right away rather than after the animation ends,
                    // and the next open starts its slide from -100.
                    linearLayout.animate().translationX(-100);
                    linearLayout.setVisibility(View.GONE);
                    ddm=false;
                }
            }
        });

        //banners cardView
        rvBanners = findViewById(R.id.rvBanners);
        // Span count 1 with horizontal orientation lays the cards out as a single row that scrolls
        // sideways.
        gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBanners.setLayoutManager(gridLayoutManager);
        rvBanners.setItemAnimator(new DefaultItemAnimator());

        //Released Movies
        recyclerViewReleased = findViewById(R.id.recyclerViewReleased);
        // A new manager is made for each row because a LayoutManager can be attached to only one
        // RecyclerView; RecyclerView throws if it is given one already in use.
        gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewReleased.setLayoutManager(gridLayoutManager);
        recyclerViewReleased.setItemAnimator(new DefaultItemAnimator());

        //Upcoming Movies
        recyclerViewUpcoming = findViewById(R.id.recyclerViewUpComing);
        gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewUpcoming.setLayoutManager(gridLayoutManager);
        recyclerViewUpcoming.setItemAnimator(new DefaultItemAnimator());

        //CD
        recyclerViewChatDiaries = findViewById(R.id.recyclerViewChatDiaries);
        gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewChatDiaries.setLayoutManager(gridLayoutManager);
        recyclerViewChatDiaries.setItemAnimator(new DefaultItemAnimator());

        //trailers
        recyclerViewTrailers = findViewById(R.id.rvTrailers);
        gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewTrailers.setLayoutManager(gridLayoutManager);
        recyclerViewTrailers.setItemAnimator(new DefaultItemAnimator());

        //Albums
        rvAlbums = findViewById(R.id.rvAlbums);
        gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAlbums.setLayoutManager(gridLayoutManager);
        rvAlbums.setItemAnimator(new DefaultItemAnimator());

        //blogs
        rvBlogs = findViewById(R.id.rvBlogs);
        // This local LinearLayoutManager, not the LinearLayout field of the same name, is what the
        // blogs list uses; its default orientation is vertical.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvBlogs.setLayoutManager(linearLayoutManager);
        rvBlogs.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the blogs list does not take nested scroll gestures itself,
        // so they go to the scrolling parent.
        rvBlogs.setNestedScrollingEnabled(false);


        models = new ArrayList<>();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        call = apiInterface.getBanner();
        call.enqueue(new Callback<List<ItemBanners>>() {
            @Override
            public void onResponse(@NonNull Call<List<ItemBanners>> call, @NonNull Response<List<ItemBanners>> response) {

                // Retrofit gives a null body for non-2xx responses, so this check keeps the next
                // line from storing null and the adapter from being built on it.
                if (response.body() == null) {
                    return;
                }
                // The empty ArrayList from above is replaced, so the field holds the very list the
                // adapter displays.
                models = response.body();

                adapterBannersRV = new AdapterSlider(models, MainActivity.this);
                rvBanners.setAdapter(adapterBannersRV);
                adapterBannersRV.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<List<ItemBanners>> call, @NonNull Throwable t) {

            }
        });
        //released
        itemUc = new ArrayList<>();
        ApiInterface apiService = ApiClient.getMainClient().create(ApiInterface.class);
        // The two movie requests send the same first two arguments, "10" and "amy_genre".
        String perPage = "10";
        String category = "amy_genre";
        callUc = apiService.getMovies(perPage,category, "released");


        callUc.enqueue(new Callback<ItemUc>() {
            @Override
            public void onResponse(Call<ItemUc> callUc, Response<ItemUc> response) {

                if (response.body() == null) {
                    return;
                }
                itemUc=response.body().getSpecificPost();

                // The third argument is "1" for this row and "0" for the second movie row. Both
                // give carousel cards, so only the term asked for sets the two rows apart.
                adapterCarouselRV = new AdapterCarouselRV(itemUc, MainActivity.this, "1");
                recyclerViewReleased.setAdapter(adapterCarouselRV);
                adapterCarouselRV.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<ItemUc> call, Throwable t) {
                // This is the only failure handler that logs anything; it writes the whole stack
                // trace under the tag "TAGGGGED".
                Log.d("TAGGGGED", Log.getStackTraceString(t));
            }
        });

        //upcoming movies
        itemUc2 = new ArrayList<>();
        ApiInterface apiServiceUpcoming = ApiClient.getMainClient().create(ApiInterface.class);
        String perPageUpcoming = "10";
        String categoryUpcoming = "amy_genre";
        callUpcoming = apiServiceUpcoming.getMovies(perPageUpcoming,categoryUpcoming, "upcoming");

        callUpcoming.enqueue(new Callback<ItemUc>() {
            @Override
            public void onResponse(Call<ItemUc> callUpcoming, Response<ItemUc> response) {

                if (response.body() == null) {
                    return;
                }
                itemUc2=response.body().getSpecificPost();

                // Each callback creates its own adapter, so the released row keeps its adapter
                // when this one overwrites the shared field.
                adapterCarouselRV = new AdapterCarouselRV(itemUc2, MainActivity.this, "0");
                recyclerViewUpcoming.setAdapter(adapterCarouselRV);
                adapterCarouselRV.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<ItemUc> call, Throwable t) {

            }
        });

        //chat with diary
        itemCD = new ArrayList<>();
        ApiInterface apiServicecd = ApiClient.getClient().create(ApiInterface.class);
        callcd = apiServicecd.getYoutube();

        callcd.enqueue(new Callback<YoutubeResponse>() {
            @Override
            public void onResponse(Call<YoutubeResponse> call, final Response<YoutubeResponse> response) {
                if (response.body() == null) {
                    return;
                }
                // This final local, not the field itemCD, is what the click listener captures; the
                // position it receives indexes this same list that the adapter was built from.
                final List<YoutubeResponse.Item> itemCD = response.body().getItems();
                ytchatAdapter = new HVCarousel(itemCD, MainActivity.this);
                recyclerViewChatDiaries.setAdapter(ytchatAdapter);
                ytchatAdapter.notifyDataSetChanged();
                // The listener is set on the adapter just created, so each YouTube row gets its
                // own handler even though they share the ytchatAdapter field.
                ytchatAdapter.setOnItemClickListener(new HVCarousel.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(MainActivity.this, SingleActivity.class);
                        // SingleActivity gets four string extras under the keys "image",
                        // "videoId", "title" and "description"; the trailers row sends the same
                        // keys.
                        intent.putExtra("image", itemCD.get(position).getSnippet().getThumbnails().getHigh().getUrl());
                        intent.putExtra("videoId", itemCD.get(position).getContentDetails().getVideoId());
                        intent.putExtra("title", itemCD.get(position).getSnippet().getTitle());
                        intent.putExtra("description", itemCD.get(position).getSnippet().getDescription());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailure(Call<YoutubeResponse> callcd, Throwable t) {
            }
        });

        //trailers
        itemTrailers = new ArrayList<>();
        ApiInterface apiServiceTrailers = ApiClient.getClient().create(ApiInterface.class);
        callTrailers = apiServiceTrailers.getYoutubeTrailers();

        callTrailers.enqueue(new Callback<YoutubeResponse>() {
            @Override
            public void onResponse(Call<YoutubeResponse> call, final Response<YoutubeResponse> response) {
                if (response.body() == null) {
                    return;
                }
                final List<YoutubeResponse.Item> itemTrailers = response.body().getItems();
                ytchatAdapter = new HVCarousel(itemTrailers, MainActivity.this);
                recyclerViewTrailers.setAdapter(ytchatAdapter);
                ytchatAdapter.notifyDataSetChanged();
                ytchatAdapter.setOnItemClickListener(new HVCarousel.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(MainActivity.this, SingleActivity.class);
                        // This handler reads the items again from the captured final response
                        // instead of using the local list built above.
                        List<YoutubeResponse.Item> items = response.body().getItems();
                        intent.putExtra("image", items.get(position).getSnippet().getThumbnails().getHigh().getUrl());
                        intent.putExtra("videoId", items.get(position).getContentDetails().getVideoId());
                        intent.putExtra("title", items.get(position).getSnippet().getTitle());
                        intent.putExtra("description", items.get(position).getSnippet().getDescription());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailure(Call<YoutubeResponse> callcd, Throwable t) {

            }
        });

        //albums
        itemSounds = new ArrayList<>();
        ApiInterface apiServiceAlbums = ApiClient.getClient().create(ApiInterface.class);
        callAlbums = apiServiceAlbums.getAlbums();

        callAlbums.enqueue(new Callback<List<ItemSound>>() {
            @Override
            public void onResponse(Call<List<ItemSound>> call, Response<List<ItemSound>> response) {
                if (response.body() == null) {
                    return;
                }
                // The field keeps the list, while the adapter is given response.body() directly.
                itemSounds = response.body();
                adapterSound = new AdapterSound(response.body(), MainActivity.this);
                rvAlbums.setAdapter(adapterSound);
                adapterSound.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<List<ItemSound>> call, Throwable t) {

            }
        });


        //blogs

        itemBlogs = new ArrayList<>();
        ApiInterface apiServiceBlogs = ApiClient.getMainClient().create(ApiInterface.class);
        // getBlogs receives "10", "category", "blogs-reviews" and "post", in that order.
        String perPageBlogs = "10";
        String categoryBlogs = "category";
        String categoryBlogsOne = "blogs-reviews";
        String postType= "post";

        //enqueuing blogs
        callBlogs = apiServiceBlogs.getBlogs(perPageBlogs, categoryBlogs, categoryBlogsOne, postType);

        callBlogs.enqueue(new Callback<ItemBlogs>() {
            @Override
            public void onResponse(Call<ItemBlogs> callBlogs, Response<ItemBlogs> response) {

                if (response.body() == null) {
                    return;
                }
                itemBlogs = response.body().getSpecificPostTwos();
                // The "Initialize" toast appears each time the blogs response arrives with a body.
                Toast.makeText(MainActivity.this, "Initialize", Toast.LENGTH_SHORT).show();
                adapterBlogs = new AdapterBlogs(itemBlogs, MainActivity.this, "1");
                rvBlogs.setAdapter(adapterBlogs);
                adapterBlogs.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<ItemBlogs> callBlogs, Throwable t) {

            }
        });



    }

    /**
     * A tap on a drop_down_layout entry (its tag names it) shows that fragment over the home rows
     * and closes the menu.
     */
    public void showFragment(View entry) {
        // String.valueOf turns a missing tag into the text "null", which matches none of the three
        // names and so falls through to MoviesFragment.newInstance("null", null).
        String name = String.valueOf(entry.getTag());
        // Only "home", "music" and "videos" get fixed fragments; any other tag text, for example
        // "series", becomes the first argument of MoviesFragment.newInstance.
        Fragment fragment = name.equals("home") ? new HomeFragment() : name.equals("music") ? new MusicFragment()
                : name.equals("videos") ? new VideoFragment() : MoviesFragment.newInstance(name, null);
        // replace removes whatever fragment the container held, and no back-stack entry is added,
        // so Back does not undo the swap.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        // performClick runs the toggle above; because the menu is open when an entry is tapped,
        // ddm is true and the toggle takes its hiding branch.
        imageButton.performClick();
    }
}
