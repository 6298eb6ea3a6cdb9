/*
 * Declares the portal's HTTP endpoints as a Retrofit interface; Retrofit generates the
 * implementation that PortalRepository forwards to. Paths have no leading slash, so they resolve
 * under the path of the base URL chosen in ServiceGenerator; for example, the base plus
 * business/api/user/getUserInfo is the full request address. GET methods send their arguments as
 * query parameters, and POST methods send a request object as the JSON body through Gson. Every
 * reply except downloadFile is read as a JsonResult, after TokenInterceptor has first inspected
 * its code, message and success keys. The product list path is declared twice, and the second
 * overload adds parentId.
 */
package com.valvotra.tutain.services;

import com.valvotra.tutain.bean.AreaCodeResult;
import com.valvotra.tutain.bean.ArticleBean;
import com.valvotra.tutain.bean.BrandDetailBean;
import com.valvotra.tutain.bean.CalculatorBean;
import com.valvotra.tutain.bean.ChartBean;
import com.valvotra.tutain.bean.FactoryDetailBean;
import com.valvotra.tutain.bean.FuturesBean;
import com.valvotra.tutain.bean.InventoryBean;
import com.valvotra.tutain.bean.JsonResult;
import com.valvotra.tutain.bean.LiveBroadcastBean;
import com.valvotra.tutain.bean.MyInquiriesBean;
import com.valvotra.tutain.bean.OnlineBean;
import com.valvotra.tutain.bean.PersonalResult;
import com.valvotra.tutain.bean.ProductBean;
import com.valvotra.tutain.bean.QuoteBean;
import com.valvotra.tutain.bean.RechargeBean;
import com.valvotra.tutain.bean.RechargeResult;
import com.valvotra.tutain.bean.SteelBean;
import com.valvotra.tutain.bean.SteelDetailsBean;
import com.valvotra.tutain.bean.StockQueryBean;
import com.valvotra.tutain.bean.VersionBean;
import com.valvotra.tutain.bean.WebBean;
import com.valvotra.tutain.bean.request.LoginRequest;
import com.valvotra.tutain.bean.request.RechargeRequest;
import com.valvotra.tutain.bean.request.SteelRequest;
import com.valvotra.tutain.bean.request.SubmitFileRequest;
import com.valvotra.tutain.bean.request.SubmitRequest;
import com.valvotra.tutain.bean.request.UserInfoRequest;
import com.valvotra.tutain.bean.request.VerifyCodeRequest;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface PortalService {

    @GET("business/api/areaCode/getAreaCodeList")
    Observable<JsonResult<List<AreaCodeResult>>> getAreaCodeList();

    /**
     * The VerifyCodeRequest becomes JSON through the Gson converter, because the Scalars converter
     * only claims strings and primitives. Any Date fields would go out as epoch milliseconds via
     * ServiceGenerator's adapter.
     */
    @POST("business/api/user/getSmsVerifyCode")
    Observable<JsonResult<Boolean>> getVerifyCode(@Body VerifyCodeRequest request);

    /**
     * Nothing here or in the repository stores the returned string. AuthenticationInterceptor
     * reads the Authorization value from shared preferences under the key Token, so any saving
     * must happen in the caller.
     */
    @POST("business/api/user/logInRegister")
    Observable<JsonResult<String>> logInRegister(@Body LoginRequest request);

    @GET("business/api/user/getUserInfo")
    Observable<JsonResult<PersonalResult>> getUserInfo();

    @POST("business/api/user/modifyUserInfo")
    Observable<JsonResult<Boolean>> modifyUserInfo(@Body UserInfoRequest request);

    @POST("business/api/user/logOut")
    Observable<JsonResult<Boolean>> signOut();

    /**
     * Like signOut, this has no arguments and an empty POST body; only the path differs.
     */
    @POST("business/api/user/cancelAccount")
    Observable<JsonResult<Boolean>> cancelAccount();

    //?pageNum=1&pageSize=3
    @GET("business/api/product/productList")
    Observable<JsonResult<ProductBean>> getProductList(@Query("pageNum") String pageNum,
                                                       @Query("pageSize") String pageSize,
                                                       @Query("indexFlag") String indexFlag);

    //?pageNum=1&pageSize=3
    @GET("business/api/product/productList")
    Observable<JsonResult<ProductBean>> getProductList(@Query("pageNum") String pageNum,
                                                       @Query("pageSize") String pageSize,
                                                       @Query("indexFlag") String indexFlag,
                                                       @Query("parentId") String parentId);

    /**
     * The unread count arrives as an Integer inside the JsonResult wrapper rather than as a bare
     * number.
     */
    @GET("business/api/accounting/unreadQuotes")
    Observable<JsonResult<Integer>> getUnReadQuotes();

    /**
     * PortalRepository.getArticleCount calls this twice, with type 10 and then type 20.
     */
    @GET("business/api/article/getArticleCount")
    Observable<JsonResult<Integer>> getArticleCount(@Query("type") String type);

    @GET("business/api/userMember/getMemberInfo")
    Observable<JsonResult<String>> getMemberInfo();

    @GET("business/api/userMember/showMemberInfoVersion")
    Observable<JsonResult<String>> getMemberInfoVersion();

    @GET("business/api/recharge/rechargeList")
    Observable<JsonResult<List<RechargeBean>>> getRecharge();

    /**
     * Query values are Strings, so paging goes out as text; pageNum 1 and pageSize 10 become
     * pageNum=1&pageSize=10 followed by type.
     */
    @GET("business/api/article/getArticleList")
    Observable<JsonResult<ArticleBean>> getArticleList(@Query("pageNum")String pageNum,
                                                       @Query("pageSize")String pageSize,
                                                       @Query("type") String type);

    @GET("business/api/article/findArticleById")
    Observable<JsonResult<SteelDetailsBean>> getArticleDetails(@Query("id") String id);

    /**
     * If identifies is null, Retrofit leaves the parameter out of the URL instead of sending it
     * empty.
     */
    @GET("business/api/resources/findResourceByIdentifiesOnly")
    Observable<JsonResult<WebBean>> getWebInfo(@Query("identifies") String identifies);

    @Multipart
    @POST("business/api/upload/uploadFile")
    Observable<JsonResult<String>> uploadFile(@Part MultipartBody.Part part);

    @POST("business/api/accounting/submitAccounting")
    Observable<JsonResult<Boolean>> submitAccounting(@Body SubmitRequest request);

    /**
     * Unlike uploadFile, this is a plain JSON body, not multipart, so any files must already be
     * referenced inside SubmitFileRequest.
     */
    @POST("business/api/twoStock/twoStockUpload")
    Observable<JsonResult<Boolean>> submitFiles(@Body SubmitFileRequest request);

    /**
     * Eight filters, all text. Retrofit drops any parameter whose value is null, so unset width or
     * thickness bounds are not sent, while empty strings are sent as empty values.
     */
    @GET("business/api/stock/stockQueryList")
    Observable<JsonResult<StockQueryBean>> getStockQuery(@Query("pageNum") String pageNum,
                                                         @Query("pageSize") String pageSize,
                                                         @Query("productName") String productName,
                                                         @Query("standard") String standard,
                                                         @Query("beginWidth") String beginWidth,
                                                         @Query("endWidth") String endWidth,
                                                         @Query("beginThickness") String beginThickness,
                                                         @Query("endThickness") String endThickness);

    @GET("business/api/accounting/myInquiry")
    Observable<JsonResult<MyInquiriesBean>> getMyInquiry(@Query("pageNum") String pageNum,
                                                         @Query("pageSize") String pageSize);

    /**
     * The id is sent as a query parameter, not in the path.
     */
    @GET("business/api/accounting/quoteDetails")
    Observable<JsonResult<QuoteBean>> getQuoteDetails(@Query("id") String id);

    /**
     * Same paging shape as getMyInquiry, plus a type filter.
     */
    @GET("business/api/twoStock/twoStockQueryList")
    Observable<JsonResult<InventoryBean>> getInventoryList(@Query("pageNum")String pageNum,
                                                           @Query("pageSize")String pageSize,
                                                           @Query("type")String type);

    @GET("business/api/product/findProductById")
    Observable<JsonResult<SteelBean>> getProduct(@Query("id") String id);

    @GET("business/api/formula/renderingCalculator")
    Observable<JsonResult<CalculatorBean>> getCalculator(@Query("productId") String productId);

    /**
     * Same SteelRequest body as imputedPriceV2, but the answer here is a bare list of
     * CalculatorBean.Result.
     */
    @POST("business/api/formula/imputedPrice")
    Observable<JsonResult<List<CalculatorBean.Result>>> imputedPrice(@Body SteelRequest request);

    @POST("business/api/formula/imputedPriceV2")
    Observable<JsonResult<CalculatorBean>> imputedPriceV2(@Body SteelRequest request);

    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * Same path and body type as aliPayRechargeUnifiedOrder; only the declared response type
     * differs.
     */
    @POST("business/api/rechargeRecord/rechargeUnifiedOrder")
    Observable<JsonResult<RechargeResult>> weChatPayRechargeUnifiedOrder(@Body RechargeRequest request);

    @POST("business/api/rechargeRecord/rechargeUnifiedOrder")
    Observable<JsonResult<String>> aliPayRechargeUnifiedOrder(@Body RechargeRequest request);

    /**
     * urlType is the only input; the VersionBean answer comes inside JsonResult like the other
     * calls.
     */
    @GET("business/api/version/checkForVersionUpdate")
    Observable<JsonResult<VersionBean>> checkForVersion(@Query("urlType") String urlType);

    /**
     * liveStatus is a third query filter next to paging; a null value is omitted from the URL.
     */
    @GET("business/api/wxmalive/findPage")
    Observable<JsonResult<OnlineBean>> getOnlineList(@Query("pageNum")String pageNum,
                                                     @Query("pageSize")String pageSize,
                                                     @Query("liveStatus")String liveStatus);

    @GET("business/api/applet/getAppletPathList")
    Observable<JsonResult<FuturesBean>> getFuturesList(@Query("pageNum")String pageNum,
                                                       @Query("pageSize")String pageSize);

    @GET("business/api/factory/detail")
    Observable<JsonResult<FactoryDetailBean>> getFactoryDetail(@Query("id") String id);

    @GET("business/api/brand/detail")
    Observable<JsonResult<BrandDetailBean>> getBrandDetail(@Query("id") String id);

    @GET("business/api/wxmalive/getLiveBroadcast")
    Observable<JsonResult<LiveBroadcastBean>> getLiveBroadcast();

    /**
     * beginDate and endDate are Strings, so their format is whatever the caller builds; the Gson
     * Date adapter plays no part in query values.
     */
    @GET("business/api/product/chart")
    Observable<JsonResult<ChartBean>> getBusinessChart(@Query("productId") String productId,
                                                       @Query("dateType") String dateType,
                                                       @Query("beginDate") String beginDate,
                                                       @Query("endDate") String endDate);
}
