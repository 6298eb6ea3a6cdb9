/*
 * Forwards portal calls from the rest of the app to a PortalService, usually passing arguments
 * through unchanged. Two methods do more: getProductList picks one of two service overloads based
 * on whether a parent id is set, and getArticleCount chains two count requests into one stream.
 * Where the service expects separate query arguments, request objects are unpacked into them. The
 * returned Observables are handed back as they are, so nothing is sent until the caller
 * subscribes. With the plain RxJava2 adapter that ServiceGenerator installs, the call runs on
 * whatever thread subscribes.
 */
package com.valvotra.tutain.repository;

import android.text.TextUtils;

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
import com.valvotra.tutain.bean.request.ArticleRequest;
import com.valvotra.tutain.bean.request.LoginRequest;
import com.valvotra.tutain.bean.request.ProductRequest;
import com.valvotra.tutain.bean.request.RechargeRequest;
import com.valvotra.tutain.bean.request.SteelRequest;
import com.valvotra.tutain.bean.request.StockQueryRequest;
import com.valvotra.tutain.bean.request.SubmitFileRequest;
import com.valvotra.tutain.bean.request.SubmitRequest;
import com.valvotra.tutain.bean.request.UserInfoRequest;
import com.valvotra.tutain.bean.request.VerifyCodeRequest;
import com.valvotra.tutain.services.PortalService;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public class PortalRepository {
    /**
     * Set once by the constructor and never reassigned, so each repository always talks through
     * the service it was built with.
     */
    private PortalService portalService;

    public PortalRepository(PortalService portalService) {
        this.portalService = portalService;
    }

    /**
     * Equivalent to the constructor; each call creates a new repository and nothing is cached.
     */
    public static PortalRepository newInstance(PortalService portalService){
        return new PortalRepository(portalService);
    }

    public Observable<JsonResult<List<AreaCodeResult>>> getAreaCodeList(){
        return portalService.getAreaCodeList();
    }

    public Observable<JsonResult<Boolean>> getVerifyCode(VerifyCodeRequest request){
        return portalService.getVerifyCode(request);
    }

    public Observable<JsonResult<String>> logInRegister(LoginRequest request){
        return portalService.logInRegister(request);
    }

    public Observable<JsonResult<PersonalResult>> getUserInfo(){
        return portalService.getUserInfo();
    }

    public Observable<JsonResult<Boolean>> modifyUserInfo(UserInfoRequest request){
        return  portalService.modifyUserInfo(request);
    }

    public Observable<JsonResult<Boolean>> signOut(){
        return portalService.signOut();
    }

    public Observable<JsonResult<Boolean>> cancelAccount(){
        return portalService.cancelAccount();
    }

    public Observable<JsonResult<ProductBean>> getProductList(ProductRequest request){
        // TextUtils.isEmpty is true for both null and an empty string, so either case takes the
        // three-argument overload and no parentId parameter is sent at all. For example, pageNum
        // 1, pageSize 3 and an empty parentId give only pageNum, pageSize and indexFlag in the
        // query, while parentId 5 adds parentId=5. The request itself must not be null.
        if(TextUtils.isEmpty(request.getParentId())){
            return portalService.getProductList(request.getPageNum(),request.getPageSize(),request.getIndexFlag());
        }
        return portalService.getProductList(request.getPageNum(),request.getPageSize(),request.getIndexFlag(),request.getParentId());
    }

    public Observable<JsonResult<Integer>> getUnReadQuotes(){
        return portalService.getUnReadQuotes();
    }

    public Observable<JsonResult<Integer>> getArticleCount(){
        // concat sends the type 10 request first and starts the type 20 request only after it
        // completes. A subscriber therefore gets exactly two JsonResult values in that order, then
        // completion. If the first request fails, the error ends the stream and the second request
        // is never sent.
        return Observable.concat(portalService.getArticleCount("10"),portalService.getArticleCount("20"));
    }

    public Observable<JsonResult<String>> getMemberInfo(){
        return portalService.getMemberInfo();
    }

    public Observable<JsonResult<String>> getMemberInfoVersion(){
        return portalService.getMemberInfoVersion();
    }

    public Observable<JsonResult<List<RechargeBean>>> getRecharge(){
        return portalService.getRecharge();
    }

    public Observable<JsonResult<ArticleBean>> getArticleList(ArticleRequest request){
        // Only these three fields of ArticleRequest reach the server, in this order.
        return portalService.getArticleList(request.getPageNum(),request.getPageSize(),request.getType());
    }

    public Observable<JsonResult<SteelDetailsBean>> getArticleDetails(String id){
        return portalService.getArticleDetails(id);
    }

    public Observable<JsonResult<WebBean>> getWebInfo(String identifies){
        return portalService.getWebInfo(identifies);
    }

    public Observable<JsonResult<String>> uploadFile(MultipartBody.Part part){
        return portalService.uploadFile(part);
    }

    public Observable<JsonResult<Boolean>> submitAccounting(SubmitRequest request){
        return portalService.submitAccounting(request);
    }

    public Observable<JsonResult<Boolean>> submitFiles(SubmitFileRequest request){
        return portalService.submitFiles(request);
    }

    /**
     * Passes the eight StockQueryRequest fields in the service's parameter order. The order
     * matters because every parameter is a String, so swapping, say, the width and thickness
     * bounds would still compile but query the wrong ranges.
     */
    public Observable<JsonResult<StockQueryBean>> getStockQuery(StockQueryRequest request){
        return portalService.getStockQuery(request.getPageNum(),request.getPageSize(),request.getProductName(),request.getStandard(),
                request.getBeginWidth(),request.getEndWidth(),request.getBeginThickness(),request.getEndThickness());
    }

    /**
     * Page number and size are passed as text exactly as given; no defaults are filled in here.
     */
    public Observable<JsonResult<MyInquiriesBean>> getMyInquiry(String pageNum,String pageSize){
        return portalService.getMyInquiry(pageNum,pageSize);
    }

    public Observable<JsonResult<QuoteBean>> getQuoteDetails(String id){
        return portalService.getQuoteDetails(id);
    }

    public Observable<JsonResult<InventoryBean>> getInventoryList(String pageNum,String pageSize,String type){
        return portalService.getInventoryList(pageNum,pageSize,type);
    }

    public Observable<JsonResult<SteelBean>> getProduct(String id){
        return portalService.getProduct(id);
    }

    public Observable<JsonResult<CalculatorBean>> getCalculator(String productId){
        return portalService.getCalculator(productId);
    }

    /**
     * imputedPrice and imputedPriceV2 send the same SteelRequest to different paths. This one
     * yields a list of CalculatorBean.Result, while V2 yields a whole CalculatorBean.
     */
    public Observable<JsonResult<List<CalculatorBean.Result>>> imputedPrice(SteelRequest request){
        return portalService.imputedPrice(request);
    }

    public Observable<JsonResult<CalculatorBean>> imputedPriceV2(SteelRequest request){
        return portalService.imputedPriceV2(request);
    }

    public Observable<ResponseBody> downloadFile(String url){
        return portalService.downloadFile(url);
    }

    /**
     * This method and aliPayRechargeUnifiedOrder send the same RechargeRequest to the same
     * endpoint. Only the type the answer is parsed into differs: RechargeResult here, String
     * there.
     */
    public Observable<JsonResult<RechargeResult>> weChatPayRechargeUnifiedOrder(RechargeRequest request){
        return portalService.weChatPayRechargeUnifiedOrder(request);
    }

    public Observable<JsonResult<String>> aliPayRechargeUnifiedOrder(RechargeRequest request){
        return portalService.aliPayRechargeUnifiedOrder(request);
    }

    public Observable<JsonResult<VersionBean>> checkForVersion(String urlType){
        return portalService.checkForVersion(urlType);
    }

    public Observable<JsonResult<OnlineBean>> getOnlineList(String pageNum,String pageSize,String liveStatus){
        return portalService.getOnlineList(pageNum,pageSize,liveStatus);
    }

    public Observable<JsonResult<FuturesBean>> getFuturesList(String pageNum,String pageSize){
        return portalService.getFuturesList(pageNum,pageSize);
    }

    public Observable<JsonResult<FactoryDetailBean>> getFactoryDetail(String id){
        return portalService.getFactoryDetail(id);
    }

    public Observable<JsonResult<BrandDetailBean>> getBrandDetail(String id){
        return portalService.getBrandDetail(id);
    }

    public Observable<JsonResult<LiveBroadcastBean>> getLiveBroadcast(){
        return portalService.getLiveBroadcast();
    }

    /**
     * All four chart arguments go out unchanged as query text; dates are not reformatted here.
     */
    public Observable<JsonResult<ChartBean>> getBusinessChart(String productId,String dateType,String beginDate,String endDate){
        return portalService.getBusinessChart(productId,dateType,beginDate,endDate);
    }
}
