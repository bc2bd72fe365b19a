/*
 * Retrofit interface where getIpScore fetches whatever full URL it is given and getIpAddress
 * requests a relative json path with a key query.
 */
package com.helper.ads.library.core.ipscore;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    @GET
    Call<IPScoreResponse> getIpScore(@Url String url);

    @GET("json?")
    Call<IPResponse> getIpAddress(@Query("key") String key);
}
