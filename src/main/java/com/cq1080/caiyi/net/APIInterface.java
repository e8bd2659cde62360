/*
 * Declares the client's HTTP contract with the shop backend as Retrofit methods, each returning a
 * cold Observable of the generic API envelope wrapping the typed payload. APIService builds the
 * one implementation of this interface, with a Gson converter. Its call method then unwraps the
 * envelope on the main thread. GET and DELETE methods send their arguments as query strings
 * through QueryMap or Query. POST methods send a HashMap or a request object as a JSON body. The
 * two upload methods send multipart parts instead. Several methods point at the same path or verb
 * with different result types, such as the category statistics, text content list, general config,
 * pay order and modify password paths, so one server response can be decoded into whichever bean
 * the calling screen expects.
 */
package com.cq1080.caiyi.net;

import com.cq1080.caiyi.bean.AddressBean;
import com.cq1080.caiyi.bean.AfterSale;
import com.cq1080.caiyi.bean.AfterSaleDetails;
import com.cq1080.caiyi.bean.AppEvaluationOrderReq;
import com.cq1080.caiyi.bean.AppInsertAfterSaleReq;
import com.cq1080.caiyi.bean.AppInsertModifyPasswordReq;
import com.cq1080.caiyi.bean.AppInsertOpinionReq;
import com.cq1080.caiyi.bean.AppModifyPhoneReq;
import com.cq1080.caiyi.bean.AppPayOrderMasterReq;
import com.cq1080.caiyi.bean.BannerBean;
import com.cq1080.caiyi.bean.Bill;
import com.cq1080.caiyi.bean.BillScreen;
import com.cq1080.caiyi.bean.BillStatistics;
import com.cq1080.caiyi.bean.BusinessScope;
import com.cq1080.caiyi.bean.CancelReason;
import com.cq1080.caiyi.bean.CategoryBean;
import com.cq1080.caiyi.bean.CityBean;
import com.cq1080.caiyi.bean.CommentBean;
import com.cq1080.caiyi.bean.CommentTypeBean;
import com.cq1080.caiyi.bean.CommodityBean;
import com.cq1080.caiyi.bean.CommodityDetailBean;
import com.cq1080.caiyi.bean.CreditExtensionDetails;
import com.cq1080.caiyi.bean.GeneralConfig;
import com.cq1080.caiyi.bean.GeneralConfigBean;
import com.cq1080.caiyi.bean.ImCommodityMsgReq;
import com.cq1080.caiyi.bean.IntegralBean;
import com.cq1080.caiyi.bean.IntegralDetails;
import com.cq1080.caiyi.bean.IntergralOrderBaen;
import com.cq1080.caiyi.bean.InvoiceBean;
import com.cq1080.caiyi.bean.MyCollect;
import com.cq1080.caiyi.bean.MyOrder;
import com.cq1080.caiyi.bean.MyOrderDetails;
import com.cq1080.caiyi.bean.MyOrderMater;
import com.cq1080.caiyi.bean.MySalesMan;
import com.cq1080.caiyi.bean.Notice;
import com.cq1080.caiyi.bean.NoticeDetail;
import com.cq1080.caiyi.bean.OrderMasterBean;
import com.cq1080.caiyi.bean.OrderMasterDetailBean;
import com.cq1080.caiyi.bean.OrderMasterResultBean;
import com.cq1080.caiyi.bean.PrepaidPhonePlans;
import com.cq1080.caiyi.bean.RedHint;
import com.cq1080.caiyi.bean.ReplenishmentCommodityBean;
import com.cq1080.caiyi.bean.ShopCartBean;
import com.cq1080.caiyi.bean.Sign;
import com.cq1080.caiyi.bean.TextContent;
import com.cq1080.caiyi.bean.TextContentBean;
import com.cq1080.caiyi.bean.UserInfoBean;
import com.cq1080.caiyi.bean.WalletDetails;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit generates the implementation from these annotations, and calling a method only builds a
 * request: nothing is sent until the returned Observable is subscribed. Every path here has no
 * leading slash, so Retrofit resolves it relative to BASE_URL. A path starting with "/" would
 * instead drop any path segment of the base URL. The two modifyPassword overloads share one
 * endpoint and differ only in whether the body is a map or a typed request.
 */
public interface APIInterface {

    /**
     * Interface fields are implicitly public static final. Retrofit requires a base URL ending in
     * "/", and the relative endpoint paths below are appended after that slash.
     */
    String BASE_URL = "http://shop-api.example/";

    /**
     * 登录
     */
    @POST("app/user/login")
    Observable<API<UserInfoBean>> login(@Body HashMap<String, Object> params);

    /**
     * 注册 | 忘记密码
     */
    @POST("app/user/registered")
    Observable<API<String>> registerd(@Body HashMap<String, Object> params);

    /**
     * 验证码
     */
    @GET("app/general/verificationCode")
    Observable<API<String>> getVerificationCode(@QueryMap Map<String, Object> params);

    /**
     * 修改用户信息
     */
    @POST("app/user/personalCenter/modifyUser")
    Observable<API<Object>> modifyUser(@Body HashMap<String, Object> params);

    /**
     * 修改支付密码
     */
    @POST("app/user/personalCenter/modifyPayPassword")
    Observable<API<Object>> modifyPayPassword(@Body HashMap<String, Object> params);

    /**
     * 商城首页banner
     */
    @GET("app/general/banner")
    Observable<API<BannerBean>> getHomeBanner(@QueryMap HashMap<String, Object> params);

    /**
     * 商品分类统计
     */
    @GET("app/user/home/commodityCategoryStatistics")
    Observable<API<List<CategoryBean>>> getCategoryStatis(@QueryMap HashMap<String, Object> params);

    /**
     * 获取商品分类
     */
    @GET("app/user/home/commodityCategoryStatistics")
    Observable<API<List<CategoryBean>>> getCategory();

    /**
     * 商品分类
     */
    @GET("app/user/category/commodityCategoryAll")
    Observable<API<List<CategoryBean>>> getHomeCategory();

    /**
     * 商品评价统计
     */
    @GET("app/user/home/commodityEvaluationParameterStatistics")
    Observable<API<CommentTypeBean>> getCommentType(@QueryMap HashMap<String, Object> params);

    /**
     * 默认或品牌查询商品列表
     */
    @GET("app/user/home/commodity")
    Observable<API<CommodityBean>> getCommodity(@QueryMap HashMap<String, Object> params);

    /**
     * 用户特推商品查询
     */
    @GET("app/user/home/userCommodity")
    Observable<API<CommodityBean>> getSpecailCommodity(@QueryMap HashMap<String, Object> params);

    /**
     * 商品评价表
     */
    @GET("app/user/home/commodityEvaluation")
    Observable<API<CommentBean>> getCommodityComment(@QueryMap HashMap<String, Object> params);

    /**
     * 查询商品详情
     */
    @GET("app/user/home/commodityDetail")
    Observable<API<CommodityDetailBean>> getCommodityDetail(@QueryMap HashMap<String, Object> params);

    /**
     * 商城通用文本类型内容单条
     */
    @GET("app/user/home/textContent")
    Observable<API<TextContentBean>> getTextContent(@QueryMap HashMap<String, Object> params);

    /**
     * 商城购车需知
     */
    @GET("app/user/home/textContentAll")
    Observable<API<List<TextContentBean>>> getDisNeed();

    /**
     * 配送时效接口
     */
    @GET("app/user/home/textContentList")
    Observable<API<List<TextContentBean>>> getDeliveryTime(@QueryMap HashMap<String, Object> params);

    /**
     * 商城通用文本类型内容列表
     */
    @GET("app/user/home/textContentList")
    Observable<API<List<TextContentBean>>> getTextContentList(@QueryMap HashMap<String, Object> params);

    /**
     * 商城通用配置
     */
    @GET("app/general/generalConfig")
    Observable<API<GeneralConfigBean>> getGeneralConfig();

    /**
     * 上传图片
     */
    @Multipart
    @POST("app/general/upload")
    Observable<API<String>> upImage(@Part MultipartBody.Part file);

    /**
     * 批量上传图片
     */
    @Multipart
    @POST("app/general/upload/batch")
    Observable<API<List<String>>> batch(@PartMap Map<String, RequestBody> files);

    /**
     * 积分商城商品查询
     */
    @GET("app/user/home/integralMall")
    Observable<API<IntegralBean>> getIntegralCommodity(@QueryMap HashMap<String, Object> params);

    /**
     * 积分商城商品详情
     */
    @GET("app/user/home/integralMallDetail")
    Observable<API<IntegralBean.ContentBean>> getIntegralDetail(@QueryMap HashMap<String, Object> params);

    /**
     * 获取商城热搜
     */
    @GET("app/user/home/hotSearch")
    Observable<API<List<String>>> getHotSearch();

    /**
     * 获取商城实时搜索
     */
    @GET("app/user/home/preSearch")
    Observable<API<List<String>>> getNowSearch(@QueryMap HashMap<String, Object> params);

    /**
     * 获取发票抬头
     */
    @GET("app/user/personalCenter/userInvoice")
    Observable<API<List<InvoiceBean>>> getInvoice();

    /**
     * 修改和添加用户发票抬头接口
     */
    @POST("app/user/personalCenter/userInvoice")
    Observable<API<String>> modiftInvoice(@Body HashMap<String, Object> params);

    /**
     * 删除用户发票抬头
     */
    @DELETE("app/user/personalCenter/userInvoice")
    Observable<API<String>> deleteInvoice(@QueryMap HashMap<String, Object> params);

    /**
     * 营业执照
     */
    @GET("app/general/businessScope")
    Observable<API<BusinessScope>> businessScope();

    /**
     * 商城头部消息提醒
     */
    @GET("app/user/personalCenter/orderRedPrompt")
    Observable<API<RedHint>> orderRedPrompt();

    /**
     * 商城订单信息
     */
    @GET("app/user/personalCenter/orderMaster")
    Observable<API<MyOrder>> orderMaster(@QueryMap HashMap<String, Object> params);

    /**
     * 商城订单详情
     */
    @GET("app/user/personalCenter/orderMasterDetail")
    Observable<API<MyOrderDetails>> orderMasterDetail(@Query("orderId") int orderId);

    /**
     * 设置收货地址
     */
    @POST("app/user/personalCenter/address")
    Observable<API<Object>> addOrEditAddress(@Body HashMap<String, Object> params);

    /**
     * 收货地址表获取
     */
    @GET("app/user/personalCenter/address")
    Observable<API<List<AddressBean>>> getAddress();

    /**
     * 删除地址
     */
    @DELETE("app/user/personalCenter/address")
    Observable<API<Object>> delAddress(@Query("ids") String ids);

    /**
     * 订单物流操作
     */
    @POST("app/user/personalCenter/operating")
    Observable<API<String>> operating(@Body HashMap<String, Object> params);

    /**
     * 商城设置订单
     */
    @POST("app/transaction/orderMaster")
    Observable<API<MyOrderMater>> setOrderMaster(@Body OrderMasterBean orderMasterBean);

    /**
     * 查询购物车列表
     */
    @GET("app/user/shoppingCart/userShoppingCart")
    Observable<API<List<ShopCartBean>>> getShoppingCart();

    /**
     * 移除购物车列表
     */
    @DELETE("app/user/shoppingCart/userShoppingCart")
    Observable<API<String>> deleteShopCart(@QueryMap HashMap<String, Object> params);

    /**
     * 商品加入或移除购物车：
     */
    @POST("app/user/shoppingCart/userShoppingCart")
    Observable<API<String>> addShopCart(@Body HashMap<String, Object> params);

    /**
     * 取消订单
     */
    @POST("app/transaction/completeOrderMaster")
    Observable<API<String>> completeOrder(@Body HashMap<String, Object> params);

    /**
     * 商城提交订单预处理：
     */
    @POST("app/transaction/readyOrderMaster")
    Observable<API<OrderMasterResultBean>> readyOrderMaster(@Body OrderMasterBean bean);

    /**
     * 按类型获取文本内容
     */
    @GET("app/user/home/textContent")
    Observable<API<TextContent>> textContent(@Query("type") int type);

    /**
     * 用户退款原因
     */
    @GET("app/user/home/textContentList")
    Observable<API<List<CancelReason>>> textContentList(@Query("type") int type);

    /**
     * 签到接口
     */
    @POST("app/user/personalCenter/userSign")
    Observable<API<Object>> sign();

    /**
     * 签到日历列表
     */
    @GET("app/user/personalCenter/userSign")
    Observable<API<List<Sign>>> userSign();

    /**
     * 申请售后
     */
    @POST("app/user/personalCenter/afterSale")
    Observable<API<String>> applyAfterSale(@Body AppInsertAfterSaleReq appInsertAfterSaleReq);

    /**
     * 售后列表
     */
    @GET("app/user/personalCenter/afterSale")
    Observable<API<AfterSale>> afterSale(@QueryMap HashMap<String, Object> params);

    /**
     * 用户反馈：
     */
    @POST("app/user/personalCenter/opinion")
    Observable<API<Object>> postOpinion(@Body AppInsertOpinionReq appInsertOpinionReq);

    /**
     * 钱包明细
     */
    @GET("app/user/personalCenter/walletBill")
    Observable<API<WalletDetails>> walletBill(@QueryMap HashMap<String, Object> params);

    /**
     * 用户钱包支付
     */
    @POST("app/user/personalCenter/payWallet")
    Observable<API<String>> payWallet(@Body HashMap<String, Object> params);

    /**
     * 用户绑定跟进人微信：
     */
    @GET("app/user/personalCenter/bandWechat")
    Observable<API<Object>> bandWechat(@Query("weChatId") String weChatId);

    /**
     * 用户解绑微信：
     */
    @GET("app/user/personalCenter/untieWechat")
    Observable<API<Object>> untieWechat();

    /**
     * 用户系统消息：
     */
    @GET("app/user/personalCenter/userSystemInformation")
    Observable<API<Notice>> userSystemInformation(@QueryMap HashMap<String, Object> params);

    /**
     * 用户消息单条：
     */
    @GET("app/user/personalCenter/userSystemInformationDetail")
    Observable<API<NoticeDetail>> userSystemInformationDetail(@Query("userSystemInformationId") int userSystemInformationId);

    /**
     * 用户消息是否已读
     */
    @GET("app/user/personalCenter/isReadInformation")
    Observable<API<Boolean>> isReadInformation();


    /**
     * 用户我的消息全部已读：
     */
    @POST("app/user/personalCenter/isReadAllTure")
    Observable<API<Object>> isReadAllTure();

    /**
     * 账期明细列表：
     */
    @GET("app/user/personalCenter/creditBill")
    Observable<API<CreditExtensionDetails>> creditBill(@QueryMap HashMap<String, Object> params);

    /**
     * 账期还款：
     */
    @POST("app/user/personalCenter/creditRepayment")
    Observable<API<String>> creditRepayment(@Body HashMap<String, Object> params);

    /**
     * 用户积分明细列表：
     */
    @GET("app/user/personalCenter/integralBill")
    Observable<API<IntegralDetails>> integralBill(@QueryMap HashMap<String, Object> params);

    /**
     * 支付订单
     */
    @POST("app/transaction/payOrderMaster")
    Observable<API<String>> payOrderMaster(@Body HashMap<String, Object> params);

    /**
     * 账期开通
     */
    @POST("app/user/personalCenter/credit")
    Observable<API<Object>> credit(@Body HashMap<String, Object> params);

    /**
     * 积分商城设置订单
     */
    @POST("app/transaction/orderIntegralMall")
    Observable<API<IntergralOrderBaen>> setIntergralOrder(@Body HashMap<String, Object> params);

    /**
     * 订单评价
     */
    @POST("app/user/personalCenter/evaluationOrder")
    Observable<API<Object>> evaluationOrder(@Body AppEvaluationOrderReq appEvaluationOrderReq);

    /**
     * 商城通用配置接口
     */
    @GET("app/general/generalConfig")
    Observable<API<GeneralConfig>> generalConfig();

    /**
     * 充值话费 | 会员套餐
     */
    @GET("app/user/personalCenter/walletPayPlan")
    Observable<API<PrepaidPhonePlans>> walletPayPlan();

    /**
     * 重新支付 (更换支付方式)
     */
    @POST("app/transaction/payOrderMaster")
    Observable<API<String>> payCommodity(@Body AppPayOrderMasterReq appPayOrderMasterReq);

    /**
     * 账单筛选条件
     */
    @GET("app/user/personalCenter/userBillFilterCondition")
    Observable<API<BillScreen>> userBillFilterCondition();

    /**
     * 用户账单列表
     */
    @GET("app/user/personalCenter/userBill")
    Observable<API<Bill>> userBill(@QueryMap HashMap<String, Object> params);

    /**
     * 用户账单统计
     */
    @GET("app/user/personalCenter/userBillStatistics")
    Observable<API<BillStatistics>> userBillStatistics(@Query("start") String start, @Query("type") String type);

    /**
     * 用户收藏：
     */
    @GET("app/user/personalCenter/userCollect")
    Observable<API<MyCollect>> userCollect(@Query("page") int page);

    /**
     * 删除用户收藏：
     */
    @DELETE("app/user/personalCenter/userCollect")
    Observable<API<Object>> delUserCollect(@Query("ids") String ids);

    /**
     * 提交代付款
     */
    @POST("app/user/personalCenter/userLoan")
    Observable<API<Object>> userLoan(@Body HashMap<String, Object> params);

    /**
     * 售后详情
     */
    @GET("app/user/personalCenter/afterSaleDetail")
    Observable<API<AfterSaleDetails>> afterSaleDetail(@QueryMap HashMap<String, Object> params);

    /**
     * 提交IM商品信息
     */
    @POST("app/im/commodityMsg")
    Observable<API<Object>> sentCommodityMsg(@Body ImCommodityMsgReq imCommodityMsgReq);

    /**
     * 用户绑定保理商跟进人
     */
    @GET("app/user/personalCenter/userAccountManager")
    Observable<API<MySalesMan>> userAccountManager();

    /**
     * 商城订单详情
     */
    @GET("app/user/personalCenter/orderMasterDetail")
    Observable<API<OrderMasterDetailBean>> getOrderDetail(@QueryMap HashMap<String, Object> params);

    /**
     * 修改密码
     */
    @POST("app/user/personalCenter/modifyPassword")
    Observable<API<Object>> modifyPassword(@Body HashMap<String, Object> params);

    /**
     * 修改手机号
     */
    @POST("app/user/personalCenter/modifyPhone")
    Observable<API<Object>> modifyAccount(@Body AppModifyPhoneReq appModifyPhoneReq);

    /**
     * 修改密码
     */
    @POST("app/user/personalCenter/modifyPassword")
    Observable<API<Object>> modifyPassword(@Body AppInsertModifyPasswordReq appInsertModifyPasswordReq);

    /**
     * 补货商品
     */
    @GET("app/user/personalCenter/replenishmentCommodity")
    Observable<API<List<ReplenishmentCommodityBean>>> ReplenishmentCommodity(@Query("orderId") int orderId);

    /**
     * app用户信息
     */
    @GET("app/user/info")
    Observable<API<UserInfoBean>> info();

    /**
     * 设置友盟token
     */
    @POST("app/user/userUmToken")
    Observable<API<String>> setUmToken(@Body HashMap<String, Object> params);

    /**
     * 获取城市列表
     */
    @GET("app/general/area")
    Observable<API<CityBean>> getCityList(@QueryMap Map<String, Object> params);

    /**
     * 用户收藏
     */
    @POST("app/user/home/userCollect")
    Observable<API<String>> addCollect(@Body HashMap<String, Object> params);
}
