/*
 * Declares Retrofit suspend calls to a help-center service: list the sections of one category
 * fixed in the path, list one section's articles, and post a request. The two listing calls take a
 * locale path segment, and all three ask for JSON.
 */
package app.network;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;

import retrofit2.http.GET;

import retrofit2.http.Headers;

import retrofit2.http.POST;

import retrofit2.http.Path;

import support.zendesk.ArticleRequest;

import support.zendesk.ArticlesResponse;

import support.zendesk.SectionsResponse;

public interface HelpCenterApi {

    @GET("help_center/{locale}/categories/6014274951197-Sample-App/sections")
    @Headers({"Accept: application/json"})
    Object listSections(@Path("locale") String locale, Continuation<? super SectionsResponse> continuation);

    @GET("help_center/{locale}/sections/{id}/articles")
    @Headers({"Accept: application/json"})
    Object listArticles(@Path("locale") String locale, @Path("id") long id, Continuation<? super ArticlesResponse> continuation);

    /**
     * Posts the request body and yields Unit, so only success or failure reaches the caller.
     */
    @POST("requests.json")
    @Headers({"Accept: application/json"})
    Object createRequest(@Body ArticleRequest articleRequest, Continuation<? super Unit> continuation);
}
