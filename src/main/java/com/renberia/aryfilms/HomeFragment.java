/*
 * Builds the home screen: seven horizontal or vertical lists of banners, movies, videos, albums
 * and blog posts, plus ad views, all filled from remote JSON. onCreateView sets up every
 * RecyclerView first, then starts eight Retrofit requests at once; each callback builds an adapter
 * from its response and attaches it to one list, in whatever order the answers arrive. The ad
 * config response also fills the public static fields below and creates the static interstitial,
 * whose close starts a 30-second reload loop in requestNewInterstitial. onDestroyView cancels all
 * eight requests, which the Call fields keep for that purpose.
 */
package com.renberia.aryfilms;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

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
import com.renberia.aryfilms.Models.AdmobModel;
import com.renberia.aryfilms.Models.ItemBanners;
import com.renberia.aryfilms.Models.ItemBlogs;
import com.renberia.aryfilms.Models.ItemSound;
import com.renberia.aryfilms.Models.ItemUc;
import com.renberia.aryfilms.Models.SpecificPost;
import com.renberia.aryfilms.Models.SpecificPostTwo;
import com.renberia.aryfilms.Models.YoutubeResponse;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {
    RecyclerView rvBanners;
    RecyclerView recyclerViewReleased;
    RecyclerView recyclerViewUpcoming;
    private ImageButton imageButton;
    RecyclerView recyclerViewTrailers;
    RecyclerView rvAlbums;
    Integer[] colors = null;
    RecyclerView recyclerViewChatDiaries;
    /**
     * Starts null and gets an empty list in onCreateView; a banner response with a body replaces
     * it with the response list.
     */
    List<ItemBanners> models;
    /**
     * Each Call field holds one request started in onCreateView, so that onDestroyView can cancel
     * it.
     */
    Call<List<ItemBanners>> call;
    Call<ItemUc> callUc;
    Call<ItemUc> callUpcoming;
    Call<List<AdmobModel>> admobCall;
    RecyclerView rvBlogs;

    Call<YoutubeResponse> callcd;
    List<YoutubeResponse> itemCD;

    ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    /**
     * Shared by the chat diaries and trailers callbacks, so after both answer it points to
     * whichever adapter was built last; each RecyclerView keeps its own adapter either way.
     */
    private HVCarousel ytchatAdapter;

    private AdapterBlogs adapterBlogs;
    private AdapterSound adapterSound;
    List<SpecificPost> itemUc;
    List<SpecificPost> itemUc2;
    List<ItemSound> itemSounds;
    List<SpecificPostTwo> itemBlogs;
    Call<ItemBlogs> callBlogs;
    Call<List<ItemSound>> callAlbums;
    private AdapterSlider adapterBannersRV;
    /**
     * Shared in the same way by the released and upcoming callbacks.
     */
    private AdapterCarouselRV adapterCarouselRV;

    private Toolbar mTopToolbar;
    /**
     * Reassigned for each horizontal list, so after onCreateView it holds the albums list's
     * manager.
     */
    private GridLayoutManager gridLayoutManager;
    private PublisherAdView mPublisherAdView;
    private PublisherAdView mFooterAdView;
    private Boolean ddm = false;
    private LinearLayout linearLayoutUC;
    private LinearLayout linearLayout;
    private LinearLayout linearLayoutManager;

    /**
     * Returns a fragment whose arguments Bundle is empty; neither parameter is stored.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    Call<YoutubeResponse> callTrailers;
    List<YoutubeResponse> itemTrailers;


    /**
     * These statics are set only by a successful ad config response. Before the first one they are
     * null, and because they are static, values from an earlier response stay when a new fragment
     * instance is created.
     */
    public static String AndroidAdbomInt;
    public static Boolean AndroidAdmobHomeFirstMstatus;
    public static String AndroidAdmobHomeFirstMAcode;
    public static String AndroidAdmobHomeFirstMDcode;
    public static String AndroidAdmobHomeFirstMType;


    public static Boolean AndroidAdmobSingleMstatus;
    public static String AndroidAdmobSingleMAcode;
    public static String AndroidAdmobSingleMDcode;
    public static String AndroidAdmobSingleMType;

    public static Boolean AndroidAdmobHomeCatfishBStatus;
    public static String AndroidAdmobHomeCatfishBType;
    public static String AndroidAdmobHomeCatfishBAcode;
    public static String AndroidAdmobHomeCatfishBDcode;

    public static Boolean AndroidAdmobSingleCatfishBstatus;
    public static String AndroidAdmobSingleCatfishBAcode;
    public static String AndroidAdmobSingleCatfishBDcode;
    public static String AndroidAdmobSingleCatfishBType;

    public static Boolean AndroidAdmobPostPageMstatus;
    public static String AndroidAdmobPostPageMAcode;
    public static String AndroidAdmobPostPageMDcode;
    public static String AndroidAdmobPostPageMType;

    /**
     * Filled from the ad config model, like the ad values above.
     */
    public static String AndroidAudioStreamPath;

    public static Boolean HomeWidget1Status;
    public static String HomeWidget1Title;
    public static String HomeWidget1Link;
    public static String HomeWidget1BG;
    public static String HomeWidget1Title2;
    public static String HomeWidget1Height;
    public static String HomeWidget1Width;

    public static String android_exo_ads_uri;
    public static String android_exo_path;

    /**
     * Static, so one interstitial is shared by all instances; each successful ad config response
     * replaces it.
     */
    public static InterstitialAd mInterstitialAd;
    /**
     * Holds the Handler that runs the current interstitial reload loop, if any.
     */
    private Handler mHandler;


    /**
     * The framework recreates fragments through this public no-argument constructor, so it has to
     * stay.
     */
    public HomeFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_home, container, false);

        // Hidden as a whole when the upcoming request fails.
        linearLayoutUC = root.findViewById(R.id.upcomingLayout);
        //Banners RV
        rvBanners = root.findViewById(R.id.rvBanners);
        // With one span and horizontal orientation the grid is a single row that scrolls sideways;
        // the same setup is repeated for the next five lists.
        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvBanners.setLayoutManager(gridLayoutManager);
        rvBanners.setItemAnimator(new DefaultItemAnimator());

        //RecyclerView Newly Released
        recyclerViewReleased = root.findViewById(R.id.recyclerViewReleased);
        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewReleased.setLayoutManager(gridLayoutManager);
        recyclerViewReleased.setItemAnimator(new DefaultItemAnimator());

        //RecyclerView Coming Soon
        recyclerViewUpcoming = root.findViewById(R.id.recyclerViewUpComing);
        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewUpcoming.setLayoutManager(gridLayoutManager);
        recyclerViewUpcoming.setItemAnimator(new DefaultItemAnimator());

        //RecyclerView Chat Diaries
        recyclerViewChatDiaries = root.findViewById(R.id.recyclerViewChatDiaries);
        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewChatDiaries.setLayoutManager(gridLayoutManager);
        recyclerViewChatDiaries.setItemAnimator(new DefaultItemAnimator());

        //RecyclerView Videos Trailers
        recyclerViewTrailers = root.findViewById(R.id.rvTrailers);
        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewTrailers.setLayoutManager(gridLayoutManager);
        recyclerViewTrailers.setItemAnimator(new DefaultItemAnimator());

        //RecyclerView Audio Albums
        rvAlbums = root.findViewById(R.id.rvAlbums);
        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvAlbums.setLayoutManager(gridLayoutManager);
        rvAlbums.setItemAnimator(new DefaultItemAnimator());

        //RecyclerView Latest Blogs
        rvBlogs = root.findViewById(R.id.rvBlogs);
        // The blog list is the only vertical one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvBlogs.setLayoutManager(linearLayoutManager);
        rvBlogs.setItemAnimator(new DefaultItemAnimator());
        // It does not dispatch nested scrolls to an enclosing scrolling parent.
        rvBlogs.setNestedScrollingEnabled(false);


        models = new ArrayList<>();

        // One service from getClient serves both the ad config and the banner requests.
        ApiInterface apiInterfaceAdmob = ApiClient.getClient().create(ApiInterface.class);
        admobCall = apiInterfaceAdmob.getMobileAds();
        // Retrofit runs the request off the main thread and on Android delivers onResponse and
        // onFailure on the main thread, which is why the callbacks can touch views directly.
        admobCall.enqueue(new Callback<List<AdmobModel>>() {
            @Override
            public void onResponse(Call<List<AdmobModel>> call, Response<List<AdmobModel>> response) {
                // Every value below comes from the first element only. An error status (no body)
                // or an empty list leaves them all unset, and no interstitial is built.
                List<AdmobModel> admobModels = response.body();
                if (admobModels == null || admobModels.isEmpty()) {
                    return;
                }
                AndroidAdmobHomeFirstMstatus = admobModels.get(0).getAndroidAdmobHomeFirstMstatus();
                AndroidAdmobHomeFirstMAcode = admobModels.get(0).getAndroidAdmobHomeFirstMAcode();
                AndroidAdmobHomeFirstMDcode = admobModels.get(0).getAndroidAdmobHomeFirstMDcode();
                AndroidAdmobHomeFirstMType = admobModels.get(0).getAndroidAdmobHomeFirstMType();


                AndroidAdmobHomeCatfishBStatus = admobModels.get(0).getAndroidAdmobHomeCatfishBstatus();
                AndroidAdmobHomeCatfishBType = admobModels.get(0).getAndroidAdmobHomeCatfishBType();
                AndroidAdmobHomeCatfishBAcode = admobModels.get(0).getAndroidAdmobHomeCatfishBAcode();
                AndroidAdmobHomeCatfishBDcode = admobModels.get(0).getAndroidAdmobHomeCatfishBDcode();

                AndroidAdmobSingleMstatus = admobModels.get(0).getAndroidAdmobSingleMstatus();
                AndroidAdmobSingleMAcode = admobModels.get(0).getAndroidAdmobSingleMAcode();
                AndroidAdmobSingleMDcode = admobModels.get(0).getAndroidAdmobSingleMDcode();
                AndroidAdmobSingleMType = admobModels.get(0).getAndroidAdmobSingleMType();

                AndroidAdmobSingleCatfishBstatus = admobModels.get(0).getAndroidAdmobSingleCatfishBstatus();
                AndroidAdmobSingleCatfishBAcode = admobModels.get(0).getAndroidAdmobSingleCatfishBAcode();
                AndroidAdmobSingleCatfishBDcode = admobModels.get(0).getAndroidAdmobSingleCatfishBDcode();
                AndroidAdmobSingleCatfishBType = admobModels.get(0).getAndroidAdmobSingleCatfishBType();

                AndroidAdbomInt = admobModels.get(0).getAndroidAdbomInt();

                AndroidAdmobPostPageMstatus = admobModels.get(0).getAndroidAdmobPostPageMstatus();
                AndroidAdmobPostPageMAcode = admobModels.get(0).getAndroidAdmobPostPageMAcode();
                AndroidAdmobPostPageMDcode = admobModels.get(0).getAndroidAdmobPostPageMDcode();
                AndroidAdmobPostPageMType = admobModels.get(0).getAndroidAdmobPostPageMType();

                // The audio stream path, the widget values and the two stream values below are
                // read from the same model, through the getters named here.
                AndroidAudioStreamPath = admobModels.get(0).getiOSAdmobInt();

                HomeWidget1Status = admobModels.get(0).getiOSAdmobPostPageMstatus();
                HomeWidget1Title = admobModels.get(0).getiOSAdmobPostPageMType();
                HomeWidget1Link = admobModels.get(0).getiOSAdmobPostPageMDcode();
                HomeWidget1BG = admobModels.get(0).getiOSAdmobHomeCatfishBAcode();
                HomeWidget1Title2 = admobModels.get(0).getiOSAdmobHomeCatfishBDcode();
                HomeWidget1Height = admobModels.get(0).getiOSAdmobSingleMAcode();
                HomeWidget1Width = admobModels.get(0).getiOSAdmobSingleMDcode();

                android_exo_ads_uri = admobModels.get(0).getStream_Ads();
                android_exo_path = admobModels.get(0).getStream_Path();

                // Built only after the config arrives, because its ad unit id is AndroidAdbomInt
                // from that config.
                mInterstitialAd = new InterstitialAd(getContext());
                mInterstitialAd.setAdUnitId(AndroidAdbomInt);
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();
                mInterstitialAd.loadAd(adRequest);

                // The listener is attached after loadAd; a close of the ad calls
                // requestNewInterstitial, which is what schedules later reloads.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                    }
                });

                // The status value picks the ad view: true shows the AdMob AdView with the SDK
                // initialized from HomeFirstMAcode, false shows the PublisherAdView at
                // MEDIUM_RECTANGLE, which is 300 by 250 dp. Each view starts in its own state and
                // is only made visible in its own branch.
                if (AndroidAdmobHomeFirstMstatus.equals(true)) {
                    AdView mAdView = root.findViewById(R.id.adView);
                    mAdView.setVisibility(View.VISIBLE);
                    MobileAds.initialize(getContext(), AndroidAdmobHomeFirstMAcode);
                    AdRequest bannerRequest = new AdRequest.Builder().build();
                    mAdView.loadAd(bannerRequest);
                } else if (AndroidAdmobHomeFirstMstatus.equals(false)) {
                    // Kept in a field, unlike the AdView in the other branch.
                    mPublisherAdView = root.findViewById(R.id.publisherAdViews);
                    mPublisherAdView.setVisibility(View.VISIBLE);
                    PublisherAdRequest publisherRequest = new PublisherAdRequest.Builder().build();
                    mPublisherAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
                    mPublisherAdView.loadAd(publisherRequest);
                    mPublisherAdView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {

                        }

                        @Override
                        public void onAdOpened() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdLeftApplication() {

                        }

                        @Override
                        public void onAdClosed() {

                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                        }
                    });
                }

            }

            // On network failure nothing is set, so the statics keep their earlier values, or stay
            // null on a first start, and no ad view is shown.
            @Override
            public void onFailure(Call<List<AdmobModel>> call, Throwable t) {

            }
        });
        // Banner RV Call
        call = apiInterfaceAdmob.getBanner();
        // Banners come from the same service instance as the ad config.
        call.enqueue(new Callback<List<ItemBanners>>() {
            @Override
            public void onResponse(Call<List<ItemBanners>> call, Response<List<ItemBanners>> response) {
                // A response with no body, such as an error status, leaves the banner list without
                // an adapter.
                if (response.body() == null) {
                    return;
                }
                models = response.body();

                // A new adapter is built for each response rather than updating an existing one.
                adapterBannersRV = new AdapterSlider(models, getContext());
                rvBanners.setAdapter(adapterBannersRV);
                adapterBannersRV.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<List<ItemBanners>> call, Throwable t) {

            }
        });

        //RecyclerView Call Newly Released
        itemUc = new ArrayList<>();
        // The released and upcoming requests differ only in their last argument, and their
        // adapters only in the third constructor argument, "1" here and "0" for upcoming.
        callUc = ApiClient.getMainClient().create(ApiInterface.class).getMovies("10", "amy_genre", "released");
        callUc.enqueue(new Callback<ItemUc>() {
            @Override
            public void onResponse(Call<ItemUc> call, Response<ItemUc> response) {
                if (response.body() == null) {
                    return;
                }
                // The adapter gets the posts list from the response itself, and the empty list
                // created above is replaced.
                itemUc = response.body().getSpecificPost();
                adapterCarouselRV = new AdapterCarouselRV(itemUc, getContext(), "1");
                recyclerViewReleased.setAdapter(adapterCarouselRV);
                adapterCarouselRV.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<ItemUc> call, Throwable t) {
                Log.d("TAGGGGED", t.getStackTrace().toString());
            }
        });

        //RecyclerView Call UPCOMING
        itemUc2 = new ArrayList<>();
        // Same request as above with "upcoming" as the last argument; its empty placeholder list
        // is replaced by the response's list.
        callUpcoming = ApiClient.getMainClient().create(ApiInterface.class).getMovies("10", "amy_genre", "upcoming");
        callUpcoming.enqueue(new Callback<ItemUc>() {
            @Override
            public void onResponse(Call<ItemUc> call, Response<ItemUc> response) {
                if (response.body() == null) {
                    return;
                }
                itemUc2 = response.body().getSpecificPost();
                adapterCarouselRV = new AdapterCarouselRV(itemUc2, getContext(), "0");
                recyclerViewUpcoming.setAdapter(adapterCarouselRV);
                adapterCarouselRV.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<ItemUc> call, Throwable t) {
                // Only this callback reacts to failure by changing the layout: the upcoming
                // section is removed from view.
                linearLayoutUC.setVisibility(View.GONE);
            }
        });
        //Chat Diaries Call
        itemCD = new ArrayList<>();
        // Chat diaries and trailers use two different endpoints of the same client but the same
        // HVCarousel adapter type and the same click handling.
        callcd = ApiClient.getClient().create(ApiInterface.class).getYoutube();
        callcd.enqueue(new Callback<YoutubeResponse>() {
            @Override
            public void onResponse(Call<YoutubeResponse> call, final Response<YoutubeResponse> response) {
                if (response.body() == null) {
                    return;
                }
                // This local list, not the field of the same name, is what the adapter shows and
                // the click listener reads from, so the field keeps its empty list.
                final List<YoutubeResponse.Item> itemCD = response.body().getItems();
                ytchatAdapter = new HVCarousel(itemCD, getContext());
                recyclerViewChatDiaries.setAdapter(ytchatAdapter);
                ytchatAdapter.notifyDataSetChanged();
                // A position from the adapter indexes the same list the adapter was built with, so
                // the row clicked and the item read match.
                ytchatAdapter.setOnItemClickListener(new HVCarousel.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // SingleActivity receives four string extras: image (the high thumbnail
                        // URL), videoId, title and description.
                        Intent intent = new Intent(getContext(), SingleActivity.class);
                        intent.putExtra("image", itemCD.get(position).getSnippet().getThumbnails().getHigh().getUrl());
                        intent.putExtra("videoId", itemCD.get(position).getContentDetails().getVideoId());
                        intent.putExtra("title", itemCD.get(position).getSnippet().getTitle());
                        intent.putExtra("description", itemCD.get(position).getSnippet().getDescription());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailure(Call<YoutubeResponse> call, Throwable t) {
            }
        });

        //Trailers Call
        itemTrailers = new ArrayList<>();
        callTrailers = ApiClient.getClient().create(ApiInterface.class).getYoutubeTrailers();
        callTrailers.enqueue(new Callback<YoutubeResponse>() {
            @Override
            public void onResponse(Call<YoutubeResponse> call, final Response<YoutubeResponse> response) {
                if (response.body() == null) {
                    return;
                }
                // As with chat diaries, this local list shadows the field of the same name.
                final List<YoutubeResponse.Item> itemTrailers = response.body().getItems();
                ytchatAdapter = new HVCarousel (itemTrailers, getContext());
                recyclerViewTrailers.setAdapter(ytchatAdapter);
                ytchatAdapter.notifyDataSetChanged();
                ytchatAdapter.setOnItemClickListener(new HVCarousel.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(getContext(), SingleActivity.class);
                        // Reads the list again from the captured response; it is the same list the
                        // adapter holds, since the body is parsed once.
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
            public void onFailure(Call<YoutubeResponse> call, Throwable t) {
            }
        });
        //Albums Call
        itemSounds = new ArrayList<>();
        // Albums come back as a plain list with no wrapper object.
        callAlbums = ApiClient.getClient().create(ApiInterface.class).getAlbums();
        callAlbums.enqueue(new Callback<List<ItemSound>>() {
            @Override
            public void onResponse(Call<List<ItemSound>> call, Response<List<ItemSound>> response) {
                if (response.body() == null) {
                    return;
                }
                // The field and the adapter hold the same list object.
                itemSounds = response.body();
                adapterSound = new AdapterSound(response.body(), getContext());
                rvAlbums.setAdapter(adapterSound);
                adapterSound.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<List<ItemSound>> call, Throwable t) {

            }
        });
        //Latest Blogs Call
        itemBlogs = new ArrayList<>();
        // Blogs come from the main client like the movie lists, with four query arguments.
        callBlogs = ApiClient.getMainClient().create(ApiInterface.class).getBlogs("10", "category", "blogs-reviews", "post");
        callBlogs.enqueue(new Callback<ItemBlogs>() {
            @Override
            public void onResponse(Call<ItemBlogs> call, Response<ItemBlogs> response) {
                if (response.body() == null) {
                    return;
                }
                itemBlogs = response.body().getSpecificPostTwos();
                // Each response replaces the adapter on the vertical blog list.
                adapterBlogs = new AdapterBlogs(itemBlogs, getContext(), "1");
                rvBlogs.setAdapter(adapterBlogs);
                adapterBlogs.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<ItemBlogs> call, Throwable t) {
            }
        });
        // The view is returned right away, before any request answers; lists stay empty until
        // their callbacks run.
        return root;
    }

    /**
     * The view's requests are cancelled with it, so no answer reaches a fragment that has left its
     * activity.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All eight calls are assigned in onCreateView, so none is null by the time the view is
        // destroyed. Cancelling a call that already finished has no effect.
        for (Call<?> request : new Call<?>[]{admobCall, call, callUc, callUpcoming, callcd, callTrailers, callAlbums, callBlogs}) {
            request.cancel();
        }
    }

    /**
     * Each close of the interstitial starts this chain: the first reload comes 30000 ms (30 s)
     * later, and the runnable then reposts itself every 30 s. A new Handler is created on every
     * call and stored in mHandler, after the chain on the previous one is removed.
     */
    private void requestNewInterstitial() {
        if (mHandler != null) {
            // Clears the pending run of the previous loop, so two closes never leave two loops
            // running. Example: a close at 0 s schedules loads at 30, 60 and 90 s; a second close
            // at 45 s removes the 60 s run and starts over, with loads at 75, 105 s and on.
            mHandler.removeCallbacksAndMessages(null);
        }
        // A Handler made without a Looper binds to the calling thread's Looper, here the thread
        // that delivered onAdClosed.
        mHandler = new Handler();
        // The first load is delayed too, so nothing is requested at the moment the ad closes.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();
                mInterstitialAd.loadAd(adRequest);
                // The loop keeps going while mHandler is non-null and no later close has removed
                // it from mHandler.
                if (mHandler != null) {
                    // Reposting the same Runnable keeps one chain per Handler, and the removal
                    // above stops it.
                    mHandler.postDelayed(this, 30000);
                }
            }
        }, 30000);

    }
}
