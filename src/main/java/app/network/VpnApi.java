/*
 * Declares the Retrofit suspend calls to the VPN backend: server listing, key lookup and
 * connection, token issuing and refresh, referral and analytics reporting, password reset, and
 * subscription orders and payment. Most replies come wrapped in ApiResponse, while refreshToken
 * returns a bare TokenResponse and the report-only calls yield Unit. Paths are relative and sent
 * exactly as written, so the base URL must end in a slash and the mix of trailing slashes must be
 * kept.
 */
package app.network;

import api.AnalyticsEventRequest;

import app.network.response.ApiResponse;

import api.ListResponse;

import api.ReferralInstallRequest;

import api.ServerDto;

import app.network.model.ActivationRequest;

import app.network.model.DeviceWrapperRequest;

import app.network.model.EmailRequest;

import app.network.model.LoginWithCredentialsRequest;

import app.network.model.OwnerRequest;

import app.network.model.PurchaseLoginRequest;

import app.network.model.RefreshRequest;

import app.network.model.TokenResponse;

import java.util.Map;

import keys.KeyDto;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.payment.model.OrderResponse;

import app.payment.model.PaymentResponse;

import app.payment.model.PurchaseData;

import orders.RenewalResponse;

import app.payment.model.LicenseInfo;

import remoteconfig.RemoteServer;

import remoteconfig.ServiceConfigHolder;

import retrofit2.http.Body;

import retrofit2.http.GET;

import retrofit2.http.POST;

import retrofit2.http.Path;

public interface VpnApi {

    @GET("v2/servers/list/")
    Object listServers(Continuation<? super ApiResponse<ListResponse<ServerDto>>> continuation);

    /**
     * Both the key and the connection way go into the path, and the chosen server travels in the
     * body; the reply holds the service configuration for that server.
     */
    @POST("v2/keys/own/{key}/connect/{way}/")
    Object connectKey(@Path("key") String key, @Path("way") String way, @Body RemoteServer remoteServer, Continuation<? super ApiResponse<ServiceConfigHolder>> continuation);

    /**
     * The four obtain calls (key, google, device, password) differ only in path and request body,
     * and each returns a TokenResponse inside ApiResponse.
     */
    @POST("v2/token/obtain/key/")
    Object obtainKeyToken(@Body ActivationRequest activationRequest, Continuation<? super ApiResponse<TokenResponse>> continuation);

    @GET("v2/keys/own/active/")
    Object listOwnActiveKeys(Continuation<? super ApiResponse<KeyDto>> continuation);

    @POST("v2/token/obtain/google/")
    Object obtainGoogleToken(@Body PurchaseLoginRequest purchaseLoginRequest, Continuation<? super ApiResponse<TokenResponse>> continuation);

    @POST("v2/token/obtain/device/")
    Object obtainDeviceToken(@Body DeviceWrapperRequest deviceWrapperRequest, Continuation<? super ApiResponse<TokenResponse>> continuation);

    @POST("v2/token/obtain/password/")
    Object obtainPasswordToken(@Body LoginWithCredentialsRequest loginWithCredentialsRequest, Continuation<? super ApiResponse<TokenResponse>> continuation);

    @POST("v1/referrals/install")
    Object registerReferralInstall(@Body ReferralInstallRequest referralInstallRequest, Continuation<? super Unit> continuation);

    @POST("v2/analytics/event/register/")
    Object registerAnalyticsEvent(@Body AnalyticsEventRequest analyticsEventRequest, Continuation<? super Unit> continuation);

    /**
     * Unlike the obtain calls, the refreshed token is not wrapped in ApiResponse, so callers read
     * it directly.
     */
    @POST("v2/token/refresh/")
    Object refreshToken(@Body RefreshRequest refreshRequest, Continuation<? super TokenResponse> continuation);

    @POST("v2/reset-password")
    Object resetPassword(@Body EmailRequest emailRequest, Continuation<? super Unit> continuation);

    @GET("v2/keys/{key}/retrieve/")
    Object retrieveKey(@Path("key") String key, Continuation<? super ApiResponse<KeyDto>> continuation);

    /**
     * The reply is a map of strings to Boolean flags inside ApiResponse.
     */
    @POST("v2/keys/remind/")
    Object remindKeys(@Body OwnerRequest ownerRequest, Continuation<? super ApiResponse<Map<String, Boolean>>> continuation);

    @GET("v2/subscriptions/renewal/")
    Object fetchRenewalSubscription(Continuation<? super ApiResponse<ListResponse<RenewalResponse>>> continuation);

    @POST("v2/orders/create/mobile-subscription/")
    Object createSubscriptionOrder(@Body LicenseInfo subscriptionOrderRequest, Continuation<? super ApiResponse<OrderResponse>> continuation);

    /**
     * Unlike most paths here, this one has no trailing slash.
     */
    @GET("v2/orders/{id}/retrieve")
    Object retrieveOrder(@Path("id") String id, Continuation<? super ApiResponse<OrderResponse>> continuation);

    @POST("v2/orders/payments/pay-order/google_play/")
    Object payWithGooglePlay(@Body PurchaseData purchaseData, Continuation<? super ApiResponse<PaymentResponse>> continuation);
}
