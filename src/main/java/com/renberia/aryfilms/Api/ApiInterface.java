/*
 * Declares the Retrofit endpoints the app reads. Each method returns an unexecuted Call that the
 * caller must enqueue or execute, and each @Query argument is appended as the named query
 * parameter (count, tax, cat, post_type).
 */
package com.renberia.aryfilms.Api;

import com.renberia.aryfilms.Models.AdmobModel;
import com.renberia.aryfilms.Models.ItemBanners;
import com.renberia.aryfilms.Models.ItemBlogs;
import com.renberia.aryfilms.Models.ItemSound;
import com.renberia.aryfilms.Models.ItemUc;
import com.renberia.aryfilms.Models.SpecificPost;
import com.renberia.aryfilms.Models.YoutubeResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {

   /**
    * Same path and parameters as getMovies2; only the type the response body is parsed into
    * differs.
    */
   @GET("movies.php/")
   Call<ItemUc> getMovies(@Query("count") String count, @Query("tax") String taxonomy, @Query("cat") String category);

   @GET("movies.php/")
   Call<SpecificPost> getMovies2(@Query("count") String count, @Query("tax") String taxonomy, @Query("cat") String category);

   @GET("banner.php")
   Call<List<ItemBanners>> getBanner();

   /**
    * Same count, tax and cat parameters as the movie calls, plus post_type.
    */
   @GET("jsonify.php/")
   Call<ItemBlogs> getBlogs(@Query("count") String count, @Query("tax") String taxonomy, @Query("cat") String category, @Query("post_type") String post_type);


   @GET("apiSoundcloud.php")
   Call<List<ItemSound>> getAlbums();

   @GET("apichatDiaries.php")
   Call<YoutubeResponse> getYoutube();

   @GET("apiTrailers.php")
   Call<YoutubeResponse> getYoutubeTrailers();

   /**
    * Returns the body parsed as a list of AdmobModel.
    */
   @GET("adsManager.json")
   Call<List<AdmobModel>> getMobileAds();

}
