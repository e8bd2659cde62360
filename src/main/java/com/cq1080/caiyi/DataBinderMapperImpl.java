/*
 * Maps each Android layout resource that has a binding class to code that builds that binding over
 * an already inflated view, and maps tag strings and binding-variable ids back to resource ids and
 * names. A getDataBinder call first turns the resource id into a gap-free internal id from 1 to
 * 162 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of four switch methods by blocks of
 * fifty ids, and that method checks the root view's tag before constructing the binding.
 * getLayoutId runs the other way, from a tag such as "layout/item_text_0" to the resource id,
 * through the HashMap in InnerLayoutIdLookup. All three tables are static, filled once by static
 * initializers and only read afterwards, so no call order is needed between the public methods.
 */
package com.cq1080.caiyi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.databinding.ActivityAboutUsBindingImpl;
import com.cq1080.caiyi.databinding.ActivityAccountSetBindingImpl;
import com.cq1080.caiyi.databinding.ActivityAddressBindingImpl;
import com.cq1080.caiyi.databinding.ActivityAfterSaleBindingImpl;
import com.cq1080.caiyi.databinding.ActivityAfterSaleDetailBindingImpl;
import com.cq1080.caiyi.databinding.ActivityAfterSalesBindingImpl;
import com.cq1080.caiyi.databinding.ActivityAfterSalesDetailBindingImpl;
import com.cq1080.caiyi.databinding.ActivityApplyAfterSalesBindingImpl;
import com.cq1080.caiyi.databinding.ActivityApplyCreditBindingImpl;
import com.cq1080.caiyi.databinding.ActivityApplyFaileBindingImpl;
import com.cq1080.caiyi.databinding.ActivityBillCensusBindingImpl;
import com.cq1080.caiyi.databinding.ActivityBillDetailBindingImpl;
import com.cq1080.caiyi.databinding.ActivityBillListBindingImpl;
import com.cq1080.caiyi.databinding.ActivityCategorySearchBindingImpl;
import com.cq1080.caiyi.databinding.ActivityChooseCityBindingImpl;
import com.cq1080.caiyi.databinding.ActivityCommentAllBindingImpl;
import com.cq1080.caiyi.databinding.ActivityCommitSuccessBindingImpl;
import com.cq1080.caiyi.databinding.ActivityCommodittListBindingImpl;
import com.cq1080.caiyi.databinding.ActivityCommodityDetailBindingImpl;
import com.cq1080.caiyi.databinding.ActivityConfirmOrderActovityBindingImpl;
import com.cq1080.caiyi.databinding.ActivityCustomBindingImpl;
import com.cq1080.caiyi.databinding.ActivityDeliveryTrackBindingImpl;
import com.cq1080.caiyi.databinding.ActivityEvaluateBindingImpl;
import com.cq1080.caiyi.databinding.ActivityFeedBackBindingImpl;
import com.cq1080.caiyi.databinding.ActivityForgerpasswowdBindingImpl;
import com.cq1080.caiyi.databinding.ActivityHomeAcitvityBindingImpl;
import com.cq1080.caiyi.databinding.ActivityHotOrNewCommodityBindingImpl;
import com.cq1080.caiyi.databinding.ActivityIdentityVerifyBindingImpl;
import com.cq1080.caiyi.databinding.ActivityImmediateRepaymentBindingImpl;
import com.cq1080.caiyi.databinding.ActivityIncoiceModifyBindingImpl;
import com.cq1080.caiyi.databinding.ActivityIntegralBindingImpl;
import com.cq1080.caiyi.databinding.ActivityIntegralDetailBindingImpl;
import com.cq1080.caiyi.databinding.ActivityIntegralDetailsBindingImpl;
import com.cq1080.caiyi.databinding.ActivityIntegralOrderBindingImpl;
import com.cq1080.caiyi.databinding.ActivityInvoice2BindingImpl;
import com.cq1080.caiyi.databinding.ActivityInvoiceBindingImpl;
import com.cq1080.caiyi.databinding.ActivityInvoiceHelperBindingImpl;
import com.cq1080.caiyi.databinding.ActivityLoansBindingImpl;
import com.cq1080.caiyi.databinding.ActivityLocationAddressBindingImpl;
import com.cq1080.caiyi.databinding.ActivityLoginBindingImpl;
import com.cq1080.caiyi.databinding.ActivityModifyAccountBindingImpl;
import com.cq1080.caiyi.databinding.ActivityModifyPwdBindingImpl;
import com.cq1080.caiyi.databinding.ActivityMsgBindingImpl;
import com.cq1080.caiyi.databinding.ActivityMyBillBindingImpl;
import com.cq1080.caiyi.databinding.ActivityMyCollectBindingImpl;
import com.cq1080.caiyi.databinding.ActivityMyCreditExtensionBindingImpl;
import com.cq1080.caiyi.databinding.ActivityMyCreditExtensionFailBindingImpl;
import com.cq1080.caiyi.databinding.ActivityMyCreditExtensionPassBindingImpl;
import com.cq1080.caiyi.databinding.ActivityMyIntegralBindingImpl;
import com.cq1080.caiyi.databinding.ActivityMyLimitBindingImpl;
import com.cq1080.caiyi.databinding.ActivityMyOrderBindingImpl;
import com.cq1080.caiyi.databinding.ActivityMyOrderDetailsBindingImpl;
import com.cq1080.caiyi.databinding.ActivityMyWalletBindingImpl;
import com.cq1080.caiyi.databinding.ActivityOrderDetailPaymenBindingImpl;
import com.cq1080.caiyi.databinding.ActivityOrderDetailReceiveBindingImpl;
import com.cq1080.caiyi.databinding.ActivityOrderDetailSentBindingImpl;
import com.cq1080.caiyi.databinding.ActivityPaySuccessBindingImpl;
import com.cq1080.caiyi.databinding.ActivityPaymentBindingImpl;
import com.cq1080.caiyi.databinding.ActivityPersonaDataBindingImpl;
import com.cq1080.caiyi.databinding.ActivityPrepaymentBindingImpl;
import com.cq1080.caiyi.databinding.ActivityRegistBindingImpl;
import com.cq1080.caiyi.databinding.ActivityRegistSuccessBindingImpl;
import com.cq1080.caiyi.databinding.ActivityReplenishmentBindingImpl;
import com.cq1080.caiyi.databinding.ActivitySalesmanBindingImpl;
import com.cq1080.caiyi.databinding.ActivitySearchBindingImpl;
import com.cq1080.caiyi.databinding.ActivitySearchReasultBindingImpl;
import com.cq1080.caiyi.databinding.ActivitySetPwdBindingImpl;
import com.cq1080.caiyi.databinding.ActivitySettingBindingImpl;
import com.cq1080.caiyi.databinding.ActivityUrgentBindingImpl;
import com.cq1080.caiyi.databinding.ActivityWalletDetailBindingImpl;
import com.cq1080.caiyi.databinding.ActivityWebBindingImpl;
import com.cq1080.caiyi.databinding.DialogCancelOrderBindingImpl;
import com.cq1080.caiyi.databinding.DialogCheckInBindingImpl;
import com.cq1080.caiyi.databinding.DialogChooseDistributionNeedBindingImpl;
import com.cq1080.caiyi.databinding.DialogDistributionBindingImpl;
import com.cq1080.caiyi.databinding.DialogSpBindingImpl;
import com.cq1080.caiyi.databinding.FragmentAddressManagerBindingImpl;
import com.cq1080.caiyi.databinding.FragmentApplyAfterSaleBindingImpl;
import com.cq1080.caiyi.databinding.FragmentApplyAfterSalesBindingImpl;
import com.cq1080.caiyi.databinding.FragmentApplyCreditBindingImpl;
import com.cq1080.caiyi.databinding.FragmentApplyRecord2BindingImpl;
import com.cq1080.caiyi.databinding.FragmentApplyRecordBindingImpl;
import com.cq1080.caiyi.databinding.FragmentApplyingAfterSalesBindingImpl;
import com.cq1080.caiyi.databinding.FragmentCategoryBindingImpl;
import com.cq1080.caiyi.databinding.FragmentHomeBindingImpl;
import com.cq1080.caiyi.databinding.FragmentLoansIdentyBindingImpl;
import com.cq1080.caiyi.databinding.FragmentMineBindingImpl;
import com.cq1080.caiyi.databinding.FragmentMsgBindingImpl;
import com.cq1080.caiyi.databinding.FragmentMyOrderBindingImpl;
import com.cq1080.caiyi.databinding.FragmentNewAddressBindingImpl;
import com.cq1080.caiyi.databinding.FragmentOrderAllBindingImpl;
import com.cq1080.caiyi.databinding.FragmentOrderFinishBindingImpl;
import com.cq1080.caiyi.databinding.FragmentOrderTakeGoodsBindingImpl;
import com.cq1080.caiyi.databinding.FragmentOrderWaitPayBindingImpl;
import com.cq1080.caiyi.databinding.FragmentOrderWaitSendBindingImpl;
import com.cq1080.caiyi.databinding.FragmentOrderWaitSureBindingImpl;
import com.cq1080.caiyi.databinding.FragmentProcessedBindingImpl;
import com.cq1080.caiyi.databinding.FragmentShopCartBindingImpl;
import com.cq1080.caiyi.databinding.FragmentSpecialHomeBindingImpl;
import com.cq1080.caiyi.databinding.ItemAddressBindingImpl;
import com.cq1080.caiyi.databinding.ItemAddressLocationBindingImpl;
import com.cq1080.caiyi.databinding.ItemAddressManageBindingImpl;
import com.cq1080.caiyi.databinding.ItemApplyAfterSalesChildBindingImpl;
import com.cq1080.caiyi.databinding.ItemApplyAfterSalesCommodityBindingImpl;
import com.cq1080.caiyi.databinding.ItemApplyAfterSalesDetailBindingImpl;
import com.cq1080.caiyi.databinding.ItemApplyCommodityBindingImpl;
import com.cq1080.caiyi.databinding.ItemApplyRecordCommodityBindingImpl;
import com.cq1080.caiyi.databinding.ItemApplyaftersalesBindingImpl;
import com.cq1080.caiyi.databinding.ItemApplyingBindingImpl;
import com.cq1080.caiyi.databinding.ItemApplyrecordBindingImpl;
import com.cq1080.caiyi.databinding.ItemAttributesBindingImpl;
import com.cq1080.caiyi.databinding.ItemBannerImageBindingImpl;
import com.cq1080.caiyi.databinding.ItemBilldayBindingImpl;
import com.cq1080.caiyi.databinding.ItemBillmonthBindingImpl;
import com.cq1080.caiyi.databinding.ItemCategoryBindingImpl;
import com.cq1080.caiyi.databinding.ItemCategoryImageBindingImpl;
import com.cq1080.caiyi.databinding.ItemChooseDistributionNeedBindingImpl;
import com.cq1080.caiyi.databinding.ItemCommentBindingImpl;
import com.cq1080.caiyi.databinding.ItemCommentIvBindingImpl;
import com.cq1080.caiyi.databinding.ItemCommenytypeTextBindingImpl;
import com.cq1080.caiyi.databinding.ItemCommonBillBindingImpl;
import com.cq1080.caiyi.databinding.ItemCustomshopBindingImpl;
import com.cq1080.caiyi.databinding.ItemDetailBindingImpl;
import com.cq1080.caiyi.databinding.ItemDetailImageBindingImpl;
import com.cq1080.caiyi.databinding.ItemDetailPicBindingImpl;
import com.cq1080.caiyi.databinding.ItemGoodsBindingImpl;
import com.cq1080.caiyi.databinding.ItemGsyvideopayBindingImpl;
import com.cq1080.caiyi.databinding.ItemIncoiceHelperBindingImpl;
import com.cq1080.caiyi.databinding.ItemInventoriesBindingImpl;
import com.cq1080.caiyi.databinding.ItemMycustomBindingImpl;
import com.cq1080.caiyi.databinding.ItemMyorderDetermineBindingImpl;
import com.cq1080.caiyi.databinding.ItemMyorderFinishBindingImpl;
import com.cq1080.caiyi.databinding.ItemMyorderGoodsBindingImpl;
import com.cq1080.caiyi.databinding.ItemMyorderPaymentBindingImpl;
import com.cq1080.caiyi.databinding.ItemMyorderReceiveBindingImpl;
import com.cq1080.caiyi.databinding.ItemMyorderSendBindingImpl;
import com.cq1080.caiyi.databinding.ItemOrderDetailPaymentBindingImpl;
import com.cq1080.caiyi.databinding.ItemPic55dpBindingImpl;
import com.cq1080.caiyi.databinding.ItemPicBindingImpl;
import com.cq1080.caiyi.databinding.ItemPopCustomerBindingImpl;
import com.cq1080.caiyi.databinding.ItemRvCancelOrder2BindingImpl;
import com.cq1080.caiyi.databinding.ItemRvCancelOrderBindingImpl;
import com.cq1080.caiyi.databinding.ItemRvCityBindingImpl;
import com.cq1080.caiyi.databinding.ItemRvCityNameBindingImpl;
import com.cq1080.caiyi.databinding.ItemRvEvaluateBindingImpl;
import com.cq1080.caiyi.databinding.ItemRvMapAroundBindingImpl;
import com.cq1080.caiyi.databinding.ItemRvMsgBindingImpl;
import com.cq1080.caiyi.databinding.ItemRvMyCollectBindingImpl;
import com.cq1080.caiyi.databinding.ItemRvOrderBindingImpl;
import com.cq1080.caiyi.databinding.ItemRvOrderChildBindingImpl;
import com.cq1080.caiyi.databinding.ItemRvPlansBindingImpl;
import com.cq1080.caiyi.databinding.ItemRvReplenishmentBindingImpl;
import com.cq1080.caiyi.databinding.ItemRvSaleBindingImpl;
import com.cq1080.caiyi.databinding.ItemRvSaleChildBindingImpl;
import com.cq1080.caiyi.databinding.ItemRvSaleDetailBindingImpl;
import com.cq1080.caiyi.databinding.ItemShopcartBindingImpl;
import com.cq1080.caiyi.databinding.ItemShopcartCommodityBindingImpl;
import com.cq1080.caiyi.databinding.ItemTextBindingImpl;
import com.cq1080.caiyi.databinding.ItemTimetextBindingImpl;
import com.cq1080.caiyi.databinding.MapActivityBindingImpl;
import com.cq1080.caiyi.databinding.PopCheckAttributeBindingImpl;
import com.cq1080.caiyi.databinding.PopCustomerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper; its overrides receive a layout resource
 * id with inflated views, or a tag string, or a variable id. It holds no instance fields, so any
 * number of instances behave the same and share the static tables below. Adding a layout means
 * keeping four places in step: a constant here, a put in the static block, a case in the switch
 * method its number selects, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because getDataBinder reads 0 from INTERNAL_LAYOUT_ID_LOOKUP
   * as "layout not registered"; a layout numbered 0 would never get a binding. The numbers run
   * without gaps to 162, and each one also chooses its switch method through (id - 1) / 50, so 1
   * goes to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSET = 2;

  private static final int LAYOUT_ACTIVITYADDRESS = 3;

  private static final int LAYOUT_ACTIVITYAFTERSALE = 4;

  private static final int LAYOUT_ACTIVITYAFTERSALEDETAIL = 5;

  private static final int LAYOUT_ACTIVITYAFTERSALES = 6;

  private static final int LAYOUT_ACTIVITYAFTERSALESDETAIL = 7;

  private static final int LAYOUT_ACTIVITYAPPLYAFTERSALES = 8;

  private static final int LAYOUT_ACTIVITYAPPLYCREDIT = 9;

  private static final int LAYOUT_ACTIVITYAPPLYFAILE = 10;

  private static final int LAYOUT_ACTIVITYBILLCENSUS = 11;

  private static final int LAYOUT_ACTIVITYBILLDETAIL = 12;

  private static final int LAYOUT_ACTIVITYBILLLIST = 13;

  private static final int LAYOUT_ACTIVITYCATEGORYSEARCH = 14;

  private static final int LAYOUT_ACTIVITYCHOOSECITY = 15;

  private static final int LAYOUT_ACTIVITYCOMMENTALL = 16;

  private static final int LAYOUT_ACTIVITYCOMMITSUCCESS = 17;

  private static final int LAYOUT_ACTIVITYCOMMODITTLIST = 18;

  private static final int LAYOUT_ACTIVITYCOMMODITYDETAIL = 19;

  private static final int LAYOUT_ACTIVITYCONFIRMORDERACTOVITY = 20;

  private static final int LAYOUT_ACTIVITYCUSTOM = 21;

  private static final int LAYOUT_ACTIVITYDELIVERYTRACK = 22;

  private static final int LAYOUT_ACTIVITYEVALUATE = 23;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 24;

  private static final int LAYOUT_ACTIVITYFORGERPASSWOWD = 25;

  private static final int LAYOUT_ACTIVITYHOMEACITVITY = 26;

  private static final int LAYOUT_ACTIVITYHOTORNEWCOMMODITY = 27;

  private static final int LAYOUT_ACTIVITYIDENTITYVERIFY = 28;

  private static final int LAYOUT_ACTIVITYIMMEDIATEREPAYMENT = 29;

  private static final int LAYOUT_ACTIVITYINCOICEMODIFY = 30;

  private static final int LAYOUT_ACTIVITYINTEGRAL = 31;

  private static final int LAYOUT_ACTIVITYINTEGRALDETAIL = 32;

  private static final int LAYOUT_ACTIVITYINTEGRALDETAILS = 33;

  private static final int LAYOUT_ACTIVITYINTEGRALORDER = 34;

  private static final int LAYOUT_ACTIVITYINVOICE = 35;

  private static final int LAYOUT_ACTIVITYINVOICE2 = 36;

  private static final int LAYOUT_ACTIVITYINVOICEHELPER = 37;

  private static final int LAYOUT_ACTIVITYLOANS = 38;

  private static final int LAYOUT_ACTIVITYLOCATIONADDRESS = 39;

  private static final int LAYOUT_ACTIVITYLOGIN = 40;

  private static final int LAYOUT_ACTIVITYMODIFYACCOUNT = 41;

  private static final int LAYOUT_ACTIVITYMODIFYPWD = 42;

  private static final int LAYOUT_ACTIVITYMSG = 43;

  private static final int LAYOUT_ACTIVITYMYBILL = 44;

  private static final int LAYOUT_ACTIVITYMYCOLLECT = 45;

  private static final int LAYOUT_ACTIVITYMYCREDITEXTENSION = 46;

  private static final int LAYOUT_ACTIVITYMYCREDITEXTENSIONFAIL = 47;

  private static final int LAYOUT_ACTIVITYMYCREDITEXTENSIONPASS = 48;

  private static final int LAYOUT_ACTIVITYMYINTEGRAL = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so activity_my_limit is built in
   * internalGetViewDataBinding0, and its case must stay there.
   */
  private static final int LAYOUT_ACTIVITYMYLIMIT = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1 routes activity_my_order to
   * internalGetViewDataBinding1. If this case sat in another switch method while keeping 51, the
   * chosen method would match nothing and getDataBinder would return null for this layout.
   */
  private static final int LAYOUT_ACTIVITYMYORDER = 51;

  private static final int LAYOUT_ACTIVITYMYORDERDETAILS = 52;

  private static final int LAYOUT_ACTIVITYMYWALLET = 53;

  private static final int LAYOUT_ACTIVITYORDERDETAILPAYMEN = 54;

  private static final int LAYOUT_ACTIVITYORDERDETAILRECEIVE = 55;

  private static final int LAYOUT_ACTIVITYORDERDETAILSENT = 56;

  /**
   * Declared before LAYOUT_ACTIVITYPAYSUCCESS but numbered one higher. Only the value matters,
   * never the declaration order; the values follow the order of the puts in the static block,
   * where activity_pay_success comes before activity_payment.
   */
  private static final int LAYOUT_ACTIVITYPAYMENT = 58;

  /**
   * Value 57 sits between 56 and 58, so activity_pay_success stays in the second block with its
   * neighbours: (57 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 57;

  private static final int LAYOUT_ACTIVITYPERSONADATA = 59;

  private static final int LAYOUT_ACTIVITYPREPAYMENT = 60;

  private static final int LAYOUT_ACTIVITYREGIST = 61;

  private static final int LAYOUT_ACTIVITYREGISTSUCCESS = 62;

  private static final int LAYOUT_ACTIVITYREPLENISHMENT = 63;

  private static final int LAYOUT_ACTIVITYSALESMAN = 64;

  private static final int LAYOUT_ACTIVITYSEARCH = 65;

  private static final int LAYOUT_ACTIVITYSEARCHREASULT = 66;

  private static final int LAYOUT_ACTIVITYSETPWD = 67;

  private static final int LAYOUT_ACTIVITYSETTING = 68;

  private static final int LAYOUT_ACTIVITYURGENT = 69;

  private static final int LAYOUT_ACTIVITYWALLETDETAIL = 70;

  private static final int LAYOUT_ACTIVITYWEB = 71;

  private static final int LAYOUT_DIALOGCANCELORDER = 72;

  private static final int LAYOUT_DIALOGCHECKIN = 73;

  private static final int LAYOUT_DIALOGCHOOSEDISTRIBUTIONNEED = 74;

  private static final int LAYOUT_DIALOGDISTRIBUTION = 75;

  private static final int LAYOUT_DIALOGSP = 76;

  private static final int LAYOUT_FRAGMENTADDRESSMANAGER = 77;

  private static final int LAYOUT_FRAGMENTAPPLYAFTERSALE = 78;

  private static final int LAYOUT_FRAGMENTAPPLYAFTERSALES = 79;

  private static final int LAYOUT_FRAGMENTAPPLYCREDIT = 80;

  /**
   * Declared ahead of the two apply-record constants yet valued 83, after their 81 and 82; again
   * the numbers follow the layout put order, not the order of declarations, and all three land in
   * block 1 since (80 to 82) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTAPPLYINGAFTERSALES = 83;

  private static final int LAYOUT_FRAGMENTAPPLYRECORD = 81;

  private static final int LAYOUT_FRAGMENTAPPLYRECORD2 = 82;

  private static final int LAYOUT_FRAGMENTCATEGORY = 84;

  private static final int LAYOUT_FRAGMENTHOME = 85;

  private static final int LAYOUT_FRAGMENTLOANSIDENTY = 86;

  private static final int LAYOUT_FRAGMENTMINE = 87;

  private static final int LAYOUT_FRAGMENTMSG = 88;

  private static final int LAYOUT_FRAGMENTMYORDER = 89;

  private static final int LAYOUT_FRAGMENTNEWADDRESS = 90;

  private static final int LAYOUT_FRAGMENTORDERALL = 91;

  private static final int LAYOUT_FRAGMENTORDERFINISH = 92;

  private static final int LAYOUT_FRAGMENTORDERTAKEGOODS = 93;

  private static final int LAYOUT_FRAGMENTORDERWAITPAY = 94;

  private static final int LAYOUT_FRAGMENTORDERWAITSEND = 95;

  private static final int LAYOUT_FRAGMENTORDERWAITSURE = 96;

  private static final int LAYOUT_FRAGMENTPROCESSED = 97;

  private static final int LAYOUT_FRAGMENTSHOPCART = 98;

  /**
   * Value 99 gives (99 - 1) / 50 = 1, so fragment_special_home is still handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSPECIALHOME = 99;

  /**
   * Last id of the second block: (100 - 1) / 50 = 1. The item layouts start here yet are split
   * across three switch methods, because the split follows the numbers and not the kind of layout.
   */
  private static final int LAYOUT_ITEMADDRESS = 100;

  /**
   * First id of the third block: (101 - 1) / 50 = 2, so item_address_location is built in
   * internalGetViewDataBinding2 while item_address, one number lower, is built in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMADDRESSLOCATION = 101;

  private static final int LAYOUT_ITEMADDRESSMANAGE = 102;

  /**
   * Valued 108, after the child, commodity, detail and record-commodity item layouts (103 to 107),
   * matching where item_applyaftersales falls in the put list; all of 103 to 110 share block 2.
   */
  private static final int LAYOUT_ITEMAPPLYAFTERSALES = 108;

  private static final int LAYOUT_ITEMAPPLYAFTERSALESCHILD = 103;

  private static final int LAYOUT_ITEMAPPLYAFTERSALESCOMMODITY = 104;

  private static final int LAYOUT_ITEMAPPLYAFTERSALESDETAIL = 105;

  private static final int LAYOUT_ITEMAPPLYCOMMODITY = 106;

  private static final int LAYOUT_ITEMAPPLYING = 109;

  private static final int LAYOUT_ITEMAPPLYRECORD = 110;

  /**
   * Valued 107 although declared after 109 and 110; declaration order changes nothing, the switch
   * and the lookup use only this number.
   */
  private static final int LAYOUT_ITEMAPPLYRECORDCOMMODITY = 107;

  private static final int LAYOUT_ITEMATTRIBUTES = 111;

  private static final int LAYOUT_ITEMBANNERIMAGE = 112;

  private static final int LAYOUT_ITEMBILLDAY = 113;

  private static final int LAYOUT_ITEMBILLMONTH = 114;

  private static final int LAYOUT_ITEMCATEGORY = 115;

  private static final int LAYOUT_ITEMCATEGORYIMAGE = 116;

  private static final int LAYOUT_ITEMCHOOSEDISTRIBUTIONNEED = 117;

  private static final int LAYOUT_ITEMCOMMENT = 118;

  private static final int LAYOUT_ITEMCOMMENTIV = 119;

  private static final int LAYOUT_ITEMCOMMENYTYPETEXT = 120;

  private static final int LAYOUT_ITEMCOMMONBILL = 121;

  private static final int LAYOUT_ITEMCUSTOMSHOP = 122;

  private static final int LAYOUT_ITEMDETAIL = 123;

  private static final int LAYOUT_ITEMDETAILIMAGE = 124;

  private static final int LAYOUT_ITEMDETAILPIC = 125;

  private static final int LAYOUT_ITEMGOODS = 126;

  private static final int LAYOUT_ITEMGSYVIDEOPAY = 127;

  private static final int LAYOUT_ITEMINCOICEHELPER = 128;

  private static final int LAYOUT_ITEMINVENTORIES = 129;

  private static final int LAYOUT_ITEMMYCUSTOM = 130;

  private static final int LAYOUT_ITEMMYORDERDETERMINE = 131;

  private static final int LAYOUT_ITEMMYORDERFINISH = 132;

  private static final int LAYOUT_ITEMMYORDERGOODS = 133;

  private static final int LAYOUT_ITEMMYORDERPAYMENT = 134;

  private static final int LAYOUT_ITEMMYORDERRECEIVE = 135;

  private static final int LAYOUT_ITEMMYORDERSEND = 136;

  private static final int LAYOUT_ITEMORDERDETAILPAYMENT = 137;

  private static final int LAYOUT_ITEMPIC = 138;

  private static final int LAYOUT_ITEMPIC55DP = 139;

  private static final int LAYOUT_ITEMPOPCUSTOMER = 140;

  private static final int LAYOUT_ITEMRVCANCELORDER = 141;

  private static final int LAYOUT_ITEMRVCANCELORDER2 = 142;

  private static final int LAYOUT_ITEMRVCITY = 143;

  private static final int LAYOUT_ITEMRVCITYNAME = 144;

  private static final int LAYOUT_ITEMRVEVALUATE = 145;

  private static final int LAYOUT_ITEMRVMAPAROUND = 146;

  private static final int LAYOUT_ITEMRVMSG = 147;

  private static final int LAYOUT_ITEMRVMYCOLLECT = 148;

  private static final int LAYOUT_ITEMRVORDER = 149;

  /**
   * Last id of the third block: (150 - 1) / 50 = 2, so item_rv_order_child closes
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMRVORDERCHILD = 150;

  /**
   * First id of the fourth block: (151 - 1) / 50 = 3, so item_rv_plans opens
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMRVPLANS = 151;

  private static final int LAYOUT_ITEMRVREPLENISHMENT = 152;

  private static final int LAYOUT_ITEMRVSALE = 153;

  private static final int LAYOUT_ITEMRVSALECHILD = 154;

  private static final int LAYOUT_ITEMRVSALEDETAIL = 155;

  private static final int LAYOUT_ITEMSHOPCART = 156;

  private static final int LAYOUT_ITEMSHOPCARTCOMMODITY = 157;

  private static final int LAYOUT_ITEMTEXT = 158;

  private static final int LAYOUT_ITEMTIMETEXT = 159;

  private static final int LAYOUT_MAPACTIVITY = 160;

  private static final int LAYOUT_POPCHECKATTRIBUTE = 161;

  /**
   * The highest id. (162 - 1) / 50 = 3, so it stays in the last block; 162 is also the number of
   * puts and the capacity given to both lookup tables. A layout numbered 201 or higher would
   * compute block 4, for which getDataBinder has no case.
   */
  private static final int LAYOUT_POPCUSTOMER = 162;

  /**
   * Keyed by the layout resource id and holding the internal id declared above. The capacity of
   * 162 equals the number of puts below, so the backing arrays need not grow while the static
   * block runs. SparseIntArray.get answers 0 for a key never put, which is the reason no internal
   * id is 0. The table is filled once during class initialization and only read afterwards, and
   * that initialization finishes before any thread can call a method of this class.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(162);

  static {
    // Each put pairs one resource id with its internal id. Every layout listed here also needs a
    // case in the switch method its number selects and a tag in InnerLayoutIdLookup; without the
    // case, getDataBinder returns null, and without the tag, getLayoutId returns 0. Because the
    // keys are resource ids, a repeated key would keep only the value of the later put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_set, LAYOUT_ACTIVITYACCOUNTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sale, LAYOUT_ACTIVITYAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sale_detail, LAYOUT_ACTIVITYAFTERSALEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sales, LAYOUT_ACTIVITYAFTERSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sales_detail, LAYOUT_ACTIVITYAFTERSALESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_after_sales, LAYOUT_ACTIVITYAPPLYAFTERSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_credit, LAYOUT_ACTIVITYAPPLYCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_faile, LAYOUT_ACTIVITYAPPLYFAILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_census, LAYOUT_ACTIVITYBILLCENSUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_detail, LAYOUT_ACTIVITYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_list, LAYOUT_ACTIVITYBILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_search, LAYOUT_ACTIVITYCATEGORYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_city, LAYOUT_ACTIVITYCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_all, LAYOUT_ACTIVITYCOMMENTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commit_success, LAYOUT_ACTIVITYCOMMITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commoditt_list, LAYOUT_ACTIVITYCOMMODITTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commodity_detail, LAYOUT_ACTIVITYCOMMODITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order_actovity, LAYOUT_ACTIVITYCONFIRMORDERACTOVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom, LAYOUT_ACTIVITYCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_track, LAYOUT_ACTIVITYDELIVERYTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate, LAYOUT_ACTIVITYEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgerpasswowd, LAYOUT_ACTIVITYFORGERPASSWOWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_acitvity, LAYOUT_ACTIVITYHOMEACITVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_or_new_commodity, LAYOUT_ACTIVITYHOTORNEWCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identity_verify, LAYOUT_ACTIVITYIDENTITYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_immediate_repayment, LAYOUT_ACTIVITYIMMEDIATEREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incoice_modify, LAYOUT_ACTIVITYINCOICEMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral, LAYOUT_ACTIVITYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_detail, LAYOUT_ACTIVITYINTEGRALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_details, LAYOUT_ACTIVITYINTEGRALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_order, LAYOUT_ACTIVITYINTEGRALORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice2, LAYOUT_ACTIVITYINVOICE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_helper, LAYOUT_ACTIVITYINVOICEHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loans, LAYOUT_ACTIVITYLOANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_address, LAYOUT_ACTIVITYLOCATIONADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_account, LAYOUT_ACTIVITYMODIFYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd, LAYOUT_ACTIVITYMODIFYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg, LAYOUT_ACTIVITYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bill, LAYOUT_ACTIVITYMYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_credit_extension, LAYOUT_ACTIVITYMYCREDITEXTENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_credit_extension_fail, LAYOUT_ACTIVITYMYCREDITEXTENSIONFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_credit_extension_pass, LAYOUT_ACTIVITYMYCREDITEXTENSIONPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_integral, LAYOUT_ACTIVITYMYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_limit, LAYOUT_ACTIVITYMYLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order_details, LAYOUT_ACTIVITYMYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_paymen, LAYOUT_ACTIVITYORDERDETAILPAYMEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_receive, LAYOUT_ACTIVITYORDERDETAILRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_sent, LAYOUT_ACTIVITYORDERDETAILSENT);
    // This put precedes activity_payment, matching the values 57 and 58. The keys are resource
    // ids, so the order of puts does not change any lookup result; only each value and its block
    // must agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_persona_data, LAYOUT_ACTIVITYPERSONADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prepayment, LAYOUT_ACTIVITYPREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist_success, LAYOUT_ACTIVITYREGISTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replenishment, LAYOUT_ACTIVITYREPLENISHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salesman, LAYOUT_ACTIVITYSALESMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_reasult, LAYOUT_ACTIVITYSEARCHREASULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pwd, LAYOUT_ACTIVITYSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urgent, LAYOUT_ACTIVITYURGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_detail, LAYOUT_ACTIVITYWALLETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_order, LAYOUT_DIALOGCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_in, LAYOUT_DIALOGCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_distribution_need, LAYOUT_DIALOGCHOOSEDISTRIBUTIONNEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_distribution, LAYOUT_DIALOGDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sp, LAYOUT_DIALOGSP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_manager, LAYOUT_FRAGMENTADDRESSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_after_sale, LAYOUT_FRAGMENTAPPLYAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_after_sales, LAYOUT_FRAGMENTAPPLYAFTERSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_credit, LAYOUT_FRAGMENTAPPLYCREDIT);
    // fragment_apply_record (81) and fragment_apply_record2 (82) come before
    // fragment_applying_after_sales (83), which is why the constant declared first carries the
    // largest of the three numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_record, LAYOUT_FRAGMENTAPPLYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_record2, LAYOUT_FRAGMENTAPPLYRECORD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_applying_after_sales, LAYOUT_FRAGMENTAPPLYINGAFTERSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loans_identy, LAYOUT_FRAGMENTLOANSIDENTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_address, LAYOUT_FRAGMENTNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_all, LAYOUT_FRAGMENTORDERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_finish, LAYOUT_FRAGMENTORDERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_take_goods, LAYOUT_FRAGMENTORDERTAKEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_wait_pay, LAYOUT_FRAGMENTORDERWAITPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_wait_send, LAYOUT_FRAGMENTORDERWAITSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_wait_sure, LAYOUT_FRAGMENTORDERWAITSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_processed, LAYOUT_FRAGMENTPROCESSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_cart, LAYOUT_FRAGMENTSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_home, LAYOUT_FRAGMENTSPECIALHOME);
    // item_address takes 100, the last id of block 1, while the next put, item_address_location,
    // takes 101 and moves to block 2; keeping the values unchanged keeps both in their current
    // switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_location, LAYOUT_ITEMADDRESSLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_manage, LAYOUT_ITEMADDRESSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_after_sales_child, LAYOUT_ITEMAPPLYAFTERSALESCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_after_sales_commodity, LAYOUT_ITEMAPPLYAFTERSALESCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_after_sales_detail, LAYOUT_ITEMAPPLYAFTERSALESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_commodity, LAYOUT_ITEMAPPLYCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_record_commodity, LAYOUT_ITEMAPPLYRECORDCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_applyaftersales, LAYOUT_ITEMAPPLYAFTERSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_applying, LAYOUT_ITEMAPPLYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_applyrecord, LAYOUT_ITEMAPPLYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attributes, LAYOUT_ITEMATTRIBUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_image, LAYOUT_ITEMBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_billday, LAYOUT_ITEMBILLDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_billmonth, LAYOUT_ITEMBILLMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_image, LAYOUT_ITEMCATEGORYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_distribution_need, LAYOUT_ITEMCHOOSEDISTRIBUTIONNEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_iv, LAYOUT_ITEMCOMMENTIV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commenytype_text, LAYOUT_ITEMCOMMENYTYPETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_bill, LAYOUT_ITEMCOMMONBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customshop, LAYOUT_ITEMCUSTOMSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail, LAYOUT_ITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_image, LAYOUT_ITEMDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_pic, LAYOUT_ITEMDETAILPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods, LAYOUT_ITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gsyvideopay, LAYOUT_ITEMGSYVIDEOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_incoice_helper, LAYOUT_ITEMINCOICEHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inventories, LAYOUT_ITEMINVENTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mycustom, LAYOUT_ITEMMYCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myorder_determine, LAYOUT_ITEMMYORDERDETERMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myorder_finish, LAYOUT_ITEMMYORDERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myorder_goods, LAYOUT_ITEMMYORDERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myorder_payment, LAYOUT_ITEMMYORDERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myorder_receive, LAYOUT_ITEMMYORDERRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myorder_send, LAYOUT_ITEMMYORDERSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_payment, LAYOUT_ITEMORDERDETAILPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pic, LAYOUT_ITEMPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pic_55dp, LAYOUT_ITEMPIC55DP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_customer, LAYOUT_ITEMPOPCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_cancel_order, LAYOUT_ITEMRVCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_cancel_order2, LAYOUT_ITEMRVCANCELORDER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_city, LAYOUT_ITEMRVCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_city_name, LAYOUT_ITEMRVCITYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_evaluate, LAYOUT_ITEMRVEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_map_around, LAYOUT_ITEMRVMAPAROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_msg, LAYOUT_ITEMRVMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_my_collect, LAYOUT_ITEMRVMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_order, LAYOUT_ITEMRVORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_order_child, LAYOUT_ITEMRVORDERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_plans, LAYOUT_ITEMRVPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_replenishment, LAYOUT_ITEMRVREPLENISHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_sale, LAYOUT_ITEMRVSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_sale_child, LAYOUT_ITEMRVSALECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_sale_detail, LAYOUT_ITEMRVSALEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopcart, LAYOUT_ITEMSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopcart_commodity, LAYOUT_ITEMSHOPCARTCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timetext, LAYOUT_ITEMTIMETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_activity, LAYOUT_MAPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_check_attribute, LAYOUT_POPCHECKATTRIBUTE);
    // The final put gives pop_customer the highest id, 162. After this block,
    // INTERNAL_LAYOUT_ID_LOOKUP holds 162 entries, one for each internal id from 1 to 162.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_customer, LAYOUT_POPCUSTOMER);
  }

  /**
   * Handles internal ids 1 to 50, the activity layouts up to activity_my_limit. Each case compares
   * the tag from the root view with the one string its layout carries, "layout/<name>_0", and on a
   * match constructs the binding class from the component and the view. Any other tag throws
   * IllegalArgumentException naming the layout and the tag received. An id outside 1 to 50 matches
   * no case and reaches return null, which getDataBinder hands back unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is never 0 here because getDataBinder filters it out first; the switch has no
    // default, so unmatched ids fall out of it.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The literal is on the left of equals, so a tag that is not a String, such as an Integer,
        // makes String.equals return false and leads to the throw below rather than a
        // ClassCastException. A null tag never arrives here because getDataBinder throws first.
        if ("layout/activity_about_us_0".equals(tag)) {
          // The binding is built over the view that was passed in; no inflation happens here, so
          // the view must already be the root inflated from activity_about_us, with its child
          // views present.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // A mismatch means the view does not carry this layout's tag, either because it came from
        // another layout or because its suffix differs from _0. Throwing stops a binding class
        // from being built over a view tree it was not written for, and the message includes the
        // received tag, which may be "null" text only if toString gives it.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      // Same pattern as the case above: tag check, construction, or IllegalArgumentException. Ids
      // 1 to 50 appear in ascending order, though a Java switch matches by value and the order of
      // cases does not affect the result.
      case  LAYOUT_ACTIVITYACCOUNTSET: {
        if ("layout/activity_account_set_0".equals(tag)) {
          return new ActivityAccountSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALE: {
        if ("layout/activity_after_sale_0".equals(tag)) {
          return new ActivityAfterSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALEDETAIL: {
        if ("layout/activity_after_sale_detail_0".equals(tag)) {
          return new ActivityAfterSaleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sale_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALES: {
        if ("layout/activity_after_sales_0".equals(tag)) {
          return new ActivityAfterSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sales is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALESDETAIL: {
        if ("layout/activity_after_sales_detail_0".equals(tag)) {
          return new ActivityAfterSalesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sales_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYAFTERSALES: {
        if ("layout/activity_apply_after_sales_0".equals(tag)) {
          return new ActivityApplyAfterSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_after_sales is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYCREDIT: {
        if ("layout/activity_apply_credit_0".equals(tag)) {
          return new ActivityApplyCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_credit is invalid. Received: " + tag);
      }
      // The layout name is spelled activity_apply_faile in the resource, the tag and the class
      // name alike; the tag compared here must match that spelling exactly, character for
      // character.
      case  LAYOUT_ACTIVITYAPPLYFAILE: {
        if ("layout/activity_apply_faile_0".equals(tag)) {
          return new ActivityApplyFaileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_faile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLCENSUS: {
        if ("layout/activity_bill_census_0".equals(tag)) {
          return new ActivityBillCensusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_census is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLDETAIL: {
        if ("layout/activity_bill_detail_0".equals(tag)) {
          return new ActivityBillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLLIST: {
        if ("layout/activity_bill_list_0".equals(tag)) {
          return new ActivityBillListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORYSEARCH: {
        if ("layout/activity_category_search_0".equals(tag)) {
          return new ActivityCategorySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSECITY: {
        if ("layout/activity_choose_city_0".equals(tag)) {
          return new ActivityChooseCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTALL: {
        if ("layout/activity_comment_all_0".equals(tag)) {
          return new ActivityCommentAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMITSUCCESS: {
        if ("layout/activity_commit_success_0".equals(tag)) {
          return new ActivityCommitSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commit_success is invalid. Received: " + tag);
      }
      // activity_commoditt_list is used as written in the tag string and the class name; changing
      // one spelling without the others makes equals fail and this case throw.
      case  LAYOUT_ACTIVITYCOMMODITTLIST: {
        if ("layout/activity_commoditt_list_0".equals(tag)) {
          return new ActivityCommodittListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commoditt_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMODITYDETAIL: {
        if ("layout/activity_commodity_detail_0".equals(tag)) {
          return new ActivityCommodityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commodity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMORDERACTOVITY: {
        if ("layout/activity_confirm_order_actovity_0".equals(tag)) {
          return new ActivityConfirmOrderActovityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order_actovity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOM: {
        if ("layout/activity_custom_0".equals(tag)) {
          return new ActivityCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYTRACK: {
        if ("layout/activity_delivery_track_0".equals(tag)) {
          return new ActivityDeliveryTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_track is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVALUATE: {
        if ("layout/activity_evaluate_0".equals(tag)) {
          return new ActivityEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      // Same tag test for activity_forgerpasswowd: the string compared is
      // "layout/activity_forgerpasswowd_0", and any difference in that text reaches the
      // IllegalArgumentException.
      case  LAYOUT_ACTIVITYFORGERPASSWOWD: {
        if ("layout/activity_forgerpasswowd_0".equals(tag)) {
          return new ActivityForgerpasswowdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgerpasswowd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEACITVITY: {
        if ("layout/activity_home_acitvity_0".equals(tag)) {
          return new ActivityHomeAcitvityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_acitvity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTORNEWCOMMODITY: {
        if ("layout/activity_hot_or_new_commodity_0".equals(tag)) {
          return new ActivityHotOrNewCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_or_new_commodity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTITYVERIFY: {
        if ("layout/activity_identity_verify_0".equals(tag)) {
          return new ActivityIdentityVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMMEDIATEREPAYMENT: {
        if ("layout/activity_immediate_repayment_0".equals(tag)) {
          return new ActivityImmediateRepaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_immediate_repayment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOICEMODIFY: {
        if ("layout/activity_incoice_modify_0".equals(tag)) {
          return new ActivityIncoiceModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_incoice_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRAL: {
        if ("layout/activity_integral_0".equals(tag)) {
          return new ActivityIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALDETAIL: {
        if ("layout/activity_integral_detail_0".equals(tag)) {
          return new ActivityIntegralDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALDETAILS: {
        if ("layout/activity_integral_details_0".equals(tag)) {
          return new ActivityIntegralDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALORDER: {
        if ("layout/activity_integral_order_0".equals(tag)) {
          return new ActivityIntegralOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_order is invalid. Received: " + tag);
      }
      // activity_invoice (35) and activity_invoice2 (36) have distinct tags,
      // "layout/activity_invoice_0" and "layout/activity_invoice2_0", so a view from one layout
      // always throws in the other's case.
      case  LAYOUT_ACTIVITYINVOICE: {
        if ("layout/activity_invoice_0".equals(tag)) {
          return new ActivityInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICE2: {
        if ("layout/activity_invoice2_0".equals(tag)) {
          return new ActivityInvoice2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICEHELPER: {
        if ("layout/activity_invoice_helper_0".equals(tag)) {
          return new ActivityInvoiceHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_helper is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOANS: {
        if ("layout/activity_loans_0".equals(tag)) {
          return new ActivityLoansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONADDRESS: {
        if ("layout/activity_location_address_0".equals(tag)) {
          return new ActivityLocationAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYACCOUNT: {
        if ("layout/activity_modify_account_0".equals(tag)) {
          return new ActivityModifyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPWD: {
        if ("layout/activity_modify_pwd_0".equals(tag)) {
          return new ActivityModifyPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSG: {
        if ("layout/activity_msg_0".equals(tag)) {
          return new ActivityMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBILL: {
        if ("layout/activity_my_bill_0".equals(tag)) {
          return new ActivityMyBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOLLECT: {
        if ("layout/activity_my_collect_0".equals(tag)) {
          return new ActivityMyCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCREDITEXTENSION: {
        if ("layout/activity_my_credit_extension_0".equals(tag)) {
          return new ActivityMyCreditExtensionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_credit_extension is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCREDITEXTENSIONFAIL: {
        if ("layout/activity_my_credit_extension_fail_0".equals(tag)) {
          return new ActivityMyCreditExtensionFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_credit_extension_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCREDITEXTENSIONPASS: {
        if ("layout/activity_my_credit_extension_pass_0".equals(tag)) {
          return new ActivityMyCreditExtensionPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_credit_extension_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINTEGRAL: {
        if ("layout/activity_my_integral_0".equals(tag)) {
          return new ActivityMyIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_integral is invalid. Received: " + tag);
      }
      // Last case of this method, id 50; ids 51 and above are sent to internalGetViewDataBinding1
      // by getDataBinder.
      case  LAYOUT_ACTIVITYMYLIMIT: {
        if ("layout/activity_my_limit_0".equals(tag)) {
          return new ActivityMyLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_limit is invalid. Received: " + tag);
      }
    }
    // Reached only for an id this switch does not list. With the present numbering getDataBinder
    // never passes such an id, since (id - 1) / 50 = 0 holds exactly for ids 1 to 50.
    return null;
  }

  /**
   * Handles internal ids 51 to 100: the remaining activity layouts, every dialog and fragment
   * layout, and item_address. The cases behave exactly as in internalGetViewDataBinding0. For
   * example, activity_pay_success has id 57, (57 - 1) / 50 = 1, so a view tagged
   * "layout/activity_pay_success_0" gets an ActivityPaySuccessBindingImpl here, while any other
   * tag on that view throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases cover every id from 51 to 100 exactly once; removing one makes that layout fall
    // through to return null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDERDETAILS: {
        if ("layout/activity_my_order_details_0".equals(tag)) {
          return new ActivityMyOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILPAYMEN: {
        if ("layout/activity_order_detail_paymen_0".equals(tag)) {
          return new ActivityOrderDetailPaymenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail_paymen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILRECEIVE: {
        if ("layout/activity_order_detail_receive_0".equals(tag)) {
          return new ActivityOrderDetailReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILSENT: {
        if ("layout/activity_order_detail_sent_0".equals(tag)) {
          return new ActivityOrderDetailSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail_sent is invalid. Received: " + tag);
      }
      // Id 57 is listed before 58 here, in value order, even though LAYOUT_ACTIVITYPAYMENT is
      // declared first among the constants.
      case  LAYOUT_ACTIVITYPAYSUCCESS: {
        if ("layout/activity_pay_success_0".equals(tag)) {
          return new ActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      }
      // Id 58 for activity_payment; its tag "layout/activity_payment_0" differs from the
      // pay-success tag, so each case accepts only views from its own layout.
      case  LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONADATA: {
        if ("layout/activity_persona_data_0".equals(tag)) {
          return new ActivityPersonaDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_persona_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREPAYMENT: {
        if ("layout/activity_prepayment_0".equals(tag)) {
          return new ActivityPrepaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prepayment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGIST: {
        if ("layout/activity_regist_0".equals(tag)) {
          return new ActivityRegistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTSUCCESS: {
        if ("layout/activity_regist_success_0".equals(tag)) {
          return new ActivityRegistSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regist_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLENISHMENT: {
        if ("layout/activity_replenishment_0".equals(tag)) {
          return new ActivityReplenishmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_replenishment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALESMAN: {
        if ("layout/activity_salesman_0".equals(tag)) {
          return new ActivitySalesmanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_salesman is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHREASULT: {
        if ("layout/activity_search_reasult_0".equals(tag)) {
          return new ActivitySearchReasultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_reasult is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPWD: {
        if ("layout/activity_set_pwd_0".equals(tag)) {
          return new ActivitySetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYURGENT: {
        if ("layout/activity_urgent_0".equals(tag)) {
          return new ActivityUrgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_urgent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETDETAIL: {
        if ("layout/activity_wallet_detail_0".equals(tag)) {
          return new ActivityWalletDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // The dialog layouts, ids 72 to 76, are handled the same way as the activities: the dialog's
      // root view must carry its own tag, and a binding is built directly over it.
      case  LAYOUT_DIALOGCANCELORDER: {
        if ("layout/dialog_cancel_order_0".equals(tag)) {
          return new DialogCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKIN: {
        if ("layout/dialog_check_in_0".equals(tag)) {
          return new DialogCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_in is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEDISTRIBUTIONNEED: {
        if ("layout/dialog_choose_distribution_need_0".equals(tag)) {
          return new DialogChooseDistributionNeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_distribution_need is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDISTRIBUTION: {
        if ("layout/dialog_distribution_0".equals(tag)) {
          return new DialogDistributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_distribution is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSP: {
        if ("layout/dialog_sp_0".equals(tag)) {
          return new DialogSpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sp is invalid. Received: " + tag);
      }
      // Fragment layouts start at id 77 and end at 99, all in this method; the method sees only
      // the view, so whichever code inflated the fragment's root must pass that root.
      case  LAYOUT_FRAGMENTADDRESSMANAGER: {
        if ("layout/fragment_address_manager_0".equals(tag)) {
          return new FragmentAddressManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLYAFTERSALE: {
        if ("layout/fragment_apply_after_sale_0".equals(tag)) {
          return new FragmentApplyAfterSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_after_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLYAFTERSALES: {
        if ("layout/fragment_apply_after_sales_0".equals(tag)) {
          return new FragmentApplyAfterSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_after_sales is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLYCREDIT: {
        if ("layout/fragment_apply_credit_0".equals(tag)) {
          return new FragmentApplyCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_credit is invalid. Received: " + tag);
      }
      // Ids 81 and 82, then 83 in the next but one case; fragment_apply_record and
      // fragment_apply_record2 have distinct tags, so the "2" in the tag decides which binding
      // class is built.
      case  LAYOUT_FRAGMENTAPPLYRECORD: {
        if ("layout/fragment_apply_record_0".equals(tag)) {
          return new FragmentApplyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLYRECORD2: {
        if ("layout/fragment_apply_record2_0".equals(tag)) {
          return new FragmentApplyRecord2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_record2 is invalid. Received: " + tag);
      }
      // Id 83, declared before 81 and 82 among the constants but listed after them here; the
      // position of a case makes no difference.
      case  LAYOUT_FRAGMENTAPPLYINGAFTERSALES: {
        if ("layout/fragment_applying_after_sales_0".equals(tag)) {
          return new FragmentApplyingAfterSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_applying_after_sales is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOANSIDENTY: {
        if ("layout/fragment_loans_identy_0".equals(tag)) {
          return new FragmentLoansIdentyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loans_identy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSG: {
        if ("layout/fragment_msg_0".equals(tag)) {
          return new FragmentMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYORDER: {
        if ("layout/fragment_my_order_0".equals(tag)) {
          return new FragmentMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWADDRESS: {
        if ("layout/fragment_new_address_0".equals(tag)) {
          return new FragmentNewAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERALL: {
        if ("layout/fragment_order_all_0".equals(tag)) {
          return new FragmentOrderAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERFINISH: {
        if ("layout/fragment_order_finish_0".equals(tag)) {
          return new FragmentOrderFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERTAKEGOODS: {
        if ("layout/fragment_order_take_goods_0".equals(tag)) {
          return new FragmentOrderTakeGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_take_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERWAITPAY: {
        if ("layout/fragment_order_wait_pay_0".equals(tag)) {
          return new FragmentOrderWaitPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_wait_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERWAITSEND: {
        if ("layout/fragment_order_wait_send_0".equals(tag)) {
          return new FragmentOrderWaitSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_wait_send is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERWAITSURE: {
        if ("layout/fragment_order_wait_sure_0".equals(tag)) {
          return new FragmentOrderWaitSureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_wait_sure is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROCESSED: {
        if ("layout/fragment_processed_0".equals(tag)) {
          return new FragmentProcessedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_processed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPCART: {
        if ("layout/fragment_shop_cart_0".equals(tag)) {
          return new FragmentShopCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIALHOME: {
        if ("layout/fragment_special_home_0".equals(tag)) {
          return new FragmentSpecialHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_home is invalid. Received: " + tag);
      }
      // Id 100, the last this method handles; item_address_location, id 101, goes to
      // internalGetViewDataBinding2.
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, which getDataBinder never routes here under the
    // current numbering.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, the item layouts from item_address_location to
   * item_rv_order_child. Every case follows the same check-then-construct pattern. For example
   * item_pic is id 138, (138 - 1) / 50 = 2, so a view tagged "layout/item_pic_0" becomes an
   * ItemPicBindingImpl, while item_pic_55dp, id 139, demands its own tag "layout/item_pic_55dp_0".
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 103 to 110 are listed in value order, so the case for LAYOUT_ITEMAPPLYAFTERSALES (108)
    // sits after the record-commodity case (107), not next to its name-sorted neighbours.
    switch(internalId) {
      case  LAYOUT_ITEMADDRESSLOCATION: {
        if ("layout/item_address_location_0".equals(tag)) {
          return new ItemAddressLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSMANAGE: {
        if ("layout/item_address_manage_0".equals(tag)) {
          return new ItemAddressManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPLYAFTERSALESCHILD: {
        if ("layout/item_apply_after_sales_child_0".equals(tag)) {
          return new ItemApplyAfterSalesChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_after_sales_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPLYAFTERSALESCOMMODITY: {
        if ("layout/item_apply_after_sales_commodity_0".equals(tag)) {
          return new ItemApplyAfterSalesCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_after_sales_commodity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPLYAFTERSALESDETAIL: {
        if ("layout/item_apply_after_sales_detail_0".equals(tag)) {
          return new ItemApplyAfterSalesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_after_sales_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPLYCOMMODITY: {
        if ("layout/item_apply_commodity_0".equals(tag)) {
          return new ItemApplyCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_commodity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPLYRECORDCOMMODITY: {
        if ("layout/item_apply_record_commodity_0".equals(tag)) {
          return new ItemApplyRecordCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_record_commodity is invalid. Received: " + tag);
      }
      // Id 108; item_applyaftersales written as one word is a separate layout from
      // item_apply_after_sales_child and the other underscored names, each with its own tag and
      // binding class.
      case  LAYOUT_ITEMAPPLYAFTERSALES: {
        if ("layout/item_applyaftersales_0".equals(tag)) {
          return new ItemApplyaftersalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_applyaftersales is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPLYING: {
        if ("layout/item_applying_0".equals(tag)) {
          return new ItemApplyingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_applying is invalid. Received: " + tag);
      }
      // Id 110 for item_applyrecord, distinct from item_apply_record_commodity at 107; only the
      // exact tag picks one or the other.
      case  LAYOUT_ITEMAPPLYRECORD: {
        if ("layout/item_applyrecord_0".equals(tag)) {
          return new ItemApplyrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_applyrecord is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTRIBUTES: {
        if ("layout/item_attributes_0".equals(tag)) {
          return new ItemAttributesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attributes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERIMAGE: {
        if ("layout/item_banner_image_0".equals(tag)) {
          return new ItemBannerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLDAY: {
        if ("layout/item_billday_0".equals(tag)) {
          return new ItemBilldayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_billday is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLMONTH: {
        if ("layout/item_billmonth_0".equals(tag)) {
          return new ItemBillmonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_billmonth is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYIMAGE: {
        if ("layout/item_category_image_0".equals(tag)) {
          return new ItemCategoryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEDISTRIBUTIONNEED: {
        if ("layout/item_choose_distribution_need_0".equals(tag)) {
          return new ItemChooseDistributionNeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_distribution_need is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTIV: {
        if ("layout/item_comment_iv_0".equals(tag)) {
          return new ItemCommentIvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_iv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENYTYPETEXT: {
        if ("layout/item_commenytype_text_0".equals(tag)) {
          return new ItemCommenytypeTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commenytype_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONBILL: {
        if ("layout/item_common_bill_0".equals(tag)) {
          return new ItemCommonBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMSHOP: {
        if ("layout/item_customshop_0".equals(tag)) {
          return new ItemCustomshopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customshop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAIL: {
        if ("layout/item_detail_0".equals(tag)) {
          return new ItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILIMAGE: {
        if ("layout/item_detail_image_0".equals(tag)) {
          return new ItemDetailImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILPIC: {
        if ("layout/item_detail_pic_0".equals(tag)) {
          return new ItemDetailPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODS: {
        if ("layout/item_goods_0".equals(tag)) {
          return new ItemGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGSYVIDEOPAY: {
        if ("layout/item_gsyvideopay_0".equals(tag)) {
          return new ItemGsyvideopayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gsyvideopay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINCOICEHELPER: {
        if ("layout/item_incoice_helper_0".equals(tag)) {
          return new ItemIncoiceHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_incoice_helper is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVENTORIES: {
        if ("layout/item_inventories_0".equals(tag)) {
          return new ItemInventoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inventories is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCUSTOM: {
        if ("layout/item_mycustom_0".equals(tag)) {
          return new ItemMycustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mycustom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERDETERMINE: {
        if ("layout/item_myorder_determine_0".equals(tag)) {
          return new ItemMyorderDetermineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myorder_determine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERFINISH: {
        if ("layout/item_myorder_finish_0".equals(tag)) {
          return new ItemMyorderFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myorder_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERGOODS: {
        if ("layout/item_myorder_goods_0".equals(tag)) {
          return new ItemMyorderGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myorder_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERPAYMENT: {
        if ("layout/item_myorder_payment_0".equals(tag)) {
          return new ItemMyorderPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myorder_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERRECEIVE: {
        if ("layout/item_myorder_receive_0".equals(tag)) {
          return new ItemMyorderReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myorder_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERSEND: {
        if ("layout/item_myorder_send_0".equals(tag)) {
          return new ItemMyorderSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myorder_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDETAILPAYMENT: {
        if ("layout/item_order_detail_payment_0".equals(tag)) {
          return new ItemOrderDetailPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_payment is invalid. Received: " + tag);
      }
      // item_pic (138) and item_pic_55dp (139) share a prefix, but equals compares whole strings,
      // so "layout/item_pic_0" never matches the 55dp case or the reverse.
      case  LAYOUT_ITEMPIC: {
        if ("layout/item_pic_0".equals(tag)) {
          return new ItemPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPIC55DP: {
        if ("layout/item_pic_55dp_0".equals(tag)) {
          return new ItemPic55dpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pic_55dp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPCUSTOMER: {
        if ("layout/item_pop_customer_0".equals(tag)) {
          return new ItemPopCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_customer is invalid. Received: " + tag);
      }
      // item_rv_cancel_order (141) and item_rv_cancel_order2 (142) also share a prefix; again only
      // the full tag, up to the _0 suffix, decides the match.
      case  LAYOUT_ITEMRVCANCELORDER: {
        if ("layout/item_rv_cancel_order_0".equals(tag)) {
          return new ItemRvCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_cancel_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCANCELORDER2: {
        if ("layout/item_rv_cancel_order2_0".equals(tag)) {
          return new ItemRvCancelOrder2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_cancel_order2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCITY: {
        if ("layout/item_rv_city_0".equals(tag)) {
          return new ItemRvCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCITYNAME: {
        if ("layout/item_rv_city_name_0".equals(tag)) {
          return new ItemRvCityNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_city_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVEVALUATE: {
        if ("layout/item_rv_evaluate_0".equals(tag)) {
          return new ItemRvEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMAPAROUND: {
        if ("layout/item_rv_map_around_0".equals(tag)) {
          return new ItemRvMapAroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_map_around is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMSG: {
        if ("layout/item_rv_msg_0".equals(tag)) {
          return new ItemRvMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMYCOLLECT: {
        if ("layout/item_rv_my_collect_0".equals(tag)) {
          return new ItemRvMyCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_my_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVORDER: {
        if ("layout/item_rv_order_0".equals(tag)) {
          return new ItemRvOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_order is invalid. Received: " + tag);
      }
      // Id 150, the last of this block; (150 - 1) / 50 = 2, while 151 moves on to
      // internalGetViewDataBinding3.
      case  LAYOUT_ITEMRVORDERCHILD: {
        if ("layout/item_rv_order_child_0".equals(tag)) {
          return new ItemRvOrderChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_order_child is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150, which getDataBinder does not send here.
    return null;
  }

  /**
   * Handles internal ids 151 to 162, a block of only twelve, from item_rv_plans to pop_customer.
   * New layouts numbered 163 to 200 would still compute block 3 and would need their cases here;
   * from 201, getDataBinder would need a fifth method and a fifth case.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Twelve cases for twelve ids, each with the same tag check and construction as in the other
    // switch methods.
    switch(internalId) {
      case  LAYOUT_ITEMRVPLANS: {
        if ("layout/item_rv_plans_0".equals(tag)) {
          return new ItemRvPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_plans is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVREPLENISHMENT: {
        if ("layout/item_rv_replenishment_0".equals(tag)) {
          return new ItemRvReplenishmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_replenishment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSALE: {
        if ("layout/item_rv_sale_0".equals(tag)) {
          return new ItemRvSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSALECHILD: {
        if ("layout/item_rv_sale_child_0".equals(tag)) {
          return new ItemRvSaleChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_sale_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSALEDETAIL: {
        if ("layout/item_rv_sale_detail_0".equals(tag)) {
          return new ItemRvSaleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_sale_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPCART: {
        if ("layout/item_shopcart_0".equals(tag)) {
          return new ItemShopcartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopcart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPCARTCOMMODITY: {
        if ("layout/item_shopcart_commodity_0".equals(tag)) {
          return new ItemShopcartCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopcart_commodity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXT: {
        if ("layout/item_text_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMETEXT: {
        if ("layout/item_timetext_0".equals(tag)) {
          return new ItemTimetextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timetext is invalid. Received: " + tag);
      }
      // map_activity is id 160 and, although it is an activity-style layout by name, it is
      // numbered after the item layouts, so its case lives in this last block.
      case  LAYOUT_MAPACTIVITY: {
        if ("layout/map_activity_0".equals(tag)) {
          return new MapActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCHECKATTRIBUTE: {
        if ("layout/pop_check_attribute_0".equals(tag)) {
          return new PopCheckAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_check_attribute is invalid. Received: " + tag);
      }
      // Id 162, the highest in the table and the last case of the last block.
      case  LAYOUT_POPCUSTOMER: {
        if ("layout/pop_customer_0".equals(tag)) {
          return new PopCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_customer is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 162; getDataBinder never routes such an id here.
    return null;
  }

  /**
   * Builds the binding for one root view. The layout id is turned into the internal id; an unknown
   * layout gives null without the view being read. Otherwise the view's tag is required, the block
   * index is computed, and the matching switch method either returns the binding or throws
   * IllegalArgumentException for a wrong tag. Example: an id that maps to 101 with tag
   * "layout/item_address_location_0" goes to block 2 and returns an
   * ItemAddressLocationBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id never put in the static block, such as a
    // layout without a binding or one served by another mapper; those skip the if and reach return
    // null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are used; 0 means "not registered", and the table holds no negative
    // values.
    if(internalId > 0) {
      // The tag is read once here and handed down, so the switch method compares the same object
      // that was checked for null.
      Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported here with a plain RuntimeException, before any switch method
        // runs, instead of the per-layout IllegalArgumentException that a wrong non-null tag gets.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division puts 50 ids in each block: 1 to 50 give 0, 51 to 100 give 1, 101 to 150
      // give 2, and 151 to 162 give 3. Traced: id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1,
      // id 162 gives 161 / 50 = 3. Subtracting 1 first is what keeps 50 in block 0 and 100 in
      // block 1.
      int index = (internalId - 1) / 50;
      // Cases exist for 0 to 3 only; an index of 4 or more would fall past them to return null,
      // but no registered id yields one.
      switch(index) {
        case  0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case  1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case  2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case  3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Returned for unregistered layouts, and for any block index without a case; callers get null
    // rather than an exception in both situations.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views. A null or empty array returns null at
   * once. For a registered layout the first view's tag must be non-null, else RuntimeException;
   * then the switch, which lists no cases, lets every layout through to return null. So for every
   * layout in this table this overload returns a binding in no case, only null or the exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes before views[0] is read, so a null or empty array yields null rather than a
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layout is not registered here and leads
    // straight to return null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read by this
      // method.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this mapper has a case here, so control always leaves the switch and reaches
      // the return null below.
      switch(internalId) {
      }
    }
    return null;
  }

  /**
   * Turns a layout tag back into its resource id using InnerLayoutIdLookup. Example:
   * "layout/item_text_0" returns the R.layout.item_text value; "layout/item_text_1", an empty
   * string or a tag of a layout not listed here all return 0, the same value null gives. Passing a
   * non-zero result to getDataBinder then goes through INTERNAL_LAYOUT_ID_LOOKUP to the internal
   * id.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this guard is not there to avoid an exception; it answers 0
    // without touching InnerLayoutIdLookup.sKeys, and so without triggering that holder class's
    // initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static initializer, so the
    // 162 tag entries are built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check avoids auto-unboxing a null Integer, which would throw
    // NullPointerException for any unknown tag; unknown tags give 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-variable id in InnerBrLookup. Ids 0 to 8 have names; any
   * other id, including negatives, returns null, which callers receive as is. The first call
   * triggers InnerBrLookup's static initializer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key; for example id 9 gives null, while id 3
    // gives "address".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, so the data binding library can also
   * consult them for layouts not registered here. Each call builds a new list holding three new
   * mapper instances; nothing is cached, so repeated calls return distinct objects that the caller
   * may change without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list's backing array does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base-adapters mapper from the data binding library itself, added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper belonging to another module's package; this method only creates it and adds it to the
    // list, and its own table lives in that class.
    result.add(new com.brirotia.dialog.DataBinderMapperImpl());
    // Third mapper, from another package of the same module group; like the others it is created
    // on every call.
    result.add(new com.brirotia.grefreshview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the binding-variable names. Java initializes a nested static class on first
   * active use, so sKeys is filled when convertBrIdToString first reads it, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 equals the number of puts below, so the backing arrays need no growth during
     * initialization.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Keys run from 0 to 8 without gaps; convertBrIdToString answers null for every id outside
      // that range. The strings are returned exactly as stored, including their mixed
      // capitalisation, so "CancelReason" and "address" come back unchanged.
      sKeys.put(0, "_all");
      sKeys.put(1, "CancelReason");
      sKeys.put(2, "CommentBean");
      sKeys.put(3, "address");
      sKeys.put(4, "contentBean");
      sKeys.put(5, "data");
      sKeys.put(6, "isM");
      sKeys.put(7, "person");
      sKeys.put(8, "poi");
    }
  }

  /**
   * Holder class for the tag-to-resource table read by getLayoutId; it is initialized on the first
   * non-null getLayoutId call, and the outer class's own static block does not read it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 162 up to a table of 256 buckets, whose resize
     * threshold at the default 0.75 load factor is 192; the 162 puts below therefore fit without a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(162);

    static {
      // Key format is "layout/" plus the layout name plus "_0", the same strings the switch
      // methods compare against view tags. The value is the resource id, not the internal id; the
      // fully qualified R here is the same class as the bare R used by INTERNAL_LAYOUT_ID_LOOKUP,
      // since both resolve within this file's package.
      sKeys.put("layout/activity_about_us_0", com.cq1080.caiyi.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_set_0", com.cq1080.caiyi.R.layout.activity_account_set);
      sKeys.put("layout/activity_address_0", com.cq1080.caiyi.R.layout.activity_address);
      sKeys.put("layout/activity_after_sale_0", com.cq1080.caiyi.R.layout.activity_after_sale);
      sKeys.put("layout/activity_after_sale_detail_0", com.cq1080.caiyi.R.layout.activity_after_sale_detail);
      sKeys.put("layout/activity_after_sales_0", com.cq1080.caiyi.R.layout.activity_after_sales);
      sKeys.put("layout/activity_after_sales_detail_0", com.cq1080.caiyi.R.layout.activity_after_sales_detail);
      sKeys.put("layout/activity_apply_after_sales_0", com.cq1080.caiyi.R.layout.activity_apply_after_sales);
      sKeys.put("layout/activity_apply_credit_0", com.cq1080.caiyi.R.layout.activity_apply_credit);
      sKeys.put("layout/activity_apply_faile_0", com.cq1080.caiyi.R.layout.activity_apply_faile);
      sKeys.put("layout/activity_bill_census_0", com.cq1080.caiyi.R.layout.activity_bill_census);
      sKeys.put("layout/activity_bill_detail_0", com.cq1080.caiyi.R.layout.activity_bill_detail);
      sKeys.put("layout/activity_bill_list_0", com.cq1080.caiyi.R.layout.activity_bill_list);
      sKeys.put("layout/activity_category_search_0", com.cq1080.caiyi.R.layout.activity_category_search);
      sKeys.put("layout/activity_choose_city_0", com.cq1080.caiyi.R.layout.activity_choose_city);
      sKeys.put("layout/activity_comment_all_0", com.cq1080.caiyi.R.layout.activity_comment_all);
      sKeys.put("layout/activity_commit_success_0", com.cq1080.caiyi.R.layout.activity_commit_success);
      sKeys.put("layout/activity_commoditt_list_0", com.cq1080.caiyi.R.layout.activity_commoditt_list);
      sKeys.put("layout/activity_commodity_detail_0", com.cq1080.caiyi.R.layout.activity_commodity_detail);
      sKeys.put("layout/activity_confirm_order_actovity_0", com.cq1080.caiyi.R.layout.activity_confirm_order_actovity);
      sKeys.put("layout/activity_custom_0", com.cq1080.caiyi.R.layout.activity_custom);
      sKeys.put("layout/activity_delivery_track_0", com.cq1080.caiyi.R.layout.activity_delivery_track);
      sKeys.put("layout/activity_evaluate_0", com.cq1080.caiyi.R.layout.activity_evaluate);
      sKeys.put("layout/activity_feed_back_0", com.cq1080.caiyi.R.layout.activity_feed_back);
      sKeys.put("layout/activity_forgerpasswowd_0", com.cq1080.caiyi.R.layout.activity_forgerpasswowd);
      sKeys.put("layout/activity_home_acitvity_0", com.cq1080.caiyi.R.layout.activity_home_acitvity);
      sKeys.put("layout/activity_hot_or_new_commodity_0", com.cq1080.caiyi.R.layout.activity_hot_or_new_commodity);
      sKeys.put("layout/activity_identity_verify_0", com.cq1080.caiyi.R.layout.activity_identity_verify);
      sKeys.put("layout/activity_immediate_repayment_0", com.cq1080.caiyi.R.layout.activity_immediate_repayment);
      sKeys.put("layout/activity_incoice_modify_0", com.cq1080.caiyi.R.layout.activity_incoice_modify);
      sKeys.put("layout/activity_integral_0", com.cq1080.caiyi.R.layout.activity_integral);
      sKeys.put("layout/activity_integral_detail_0", com.cq1080.caiyi.R.layout.activity_integral_detail);
      sKeys.put("layout/activity_integral_details_0", com.cq1080.caiyi.R.layout.activity_integral_details);
      sKeys.put("layout/activity_integral_order_0", com.cq1080.caiyi.R.layout.activity_integral_order);
      sKeys.put("layout/activity_invoice_0", com.cq1080.caiyi.R.layout.activity_invoice);
      sKeys.put("layout/activity_invoice2_0", com.cq1080.caiyi.R.layout.activity_invoice2);
      sKeys.put("layout/activity_invoice_helper_0", com.cq1080.caiyi.R.layout.activity_invoice_helper);
      sKeys.put("layout/activity_loans_0", com.cq1080.caiyi.R.layout.activity_loans);
      sKeys.put("layout/activity_location_address_0", com.cq1080.caiyi.R.layout.activity_location_address);
      sKeys.put("layout/activity_login_0", com.cq1080.caiyi.R.layout.activity_login);
      sKeys.put("layout/activity_modify_account_0", com.cq1080.caiyi.R.layout.activity_modify_account);
      sKeys.put("layout/activity_modify_pwd_0", com.cq1080.caiyi.R.layout.activity_modify_pwd);
      sKeys.put("layout/activity_msg_0", com.cq1080.caiyi.R.layout.activity_msg);
      sKeys.put("layout/activity_my_bill_0", com.cq1080.caiyi.R.layout.activity_my_bill);
      sKeys.put("layout/activity_my_collect_0", com.cq1080.caiyi.R.layout.activity_my_collect);
      sKeys.put("layout/activity_my_credit_extension_0", com.cq1080.caiyi.R.layout.activity_my_credit_extension);
      sKeys.put("layout/activity_my_credit_extension_fail_0", com.cq1080.caiyi.R.layout.activity_my_credit_extension_fail);
      sKeys.put("layout/activity_my_credit_extension_pass_0", com.cq1080.caiyi.R.layout.activity_my_credit_extension_pass);
      sKeys.put("layout/activity_my_integral_0", com.cq1080.caiyi.R.layout.activity_my_integral);
      sKeys.put("layout/activity_my_limit_0", com.cq1080.caiyi.R.layout.activity_my_limit);
      sKeys.put("layout/activity_my_order_0", com.cq1080.caiyi.R.layout.activity_my_order);
      sKeys.put("layout/activity_my_order_details_0", com.cq1080.caiyi.R.layout.activity_my_order_details);
      sKeys.put("layout/activity_my_wallet_0", com.cq1080.caiyi.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_order_detail_paymen_0", com.cq1080.caiyi.R.layout.activity_order_detail_paymen);
      sKeys.put("layout/activity_order_detail_receive_0", com.cq1080.caiyi.R.layout.activity_order_detail_receive);
      sKeys.put("layout/activity_order_detail_sent_0", com.cq1080.caiyi.R.layout.activity_order_detail_sent);
      // activity_pay_success precedes activity_payment here as in the outer static block; HashMap
      // lookups ignore insertion order, so this order affects no result.
      sKeys.put("layout/activity_pay_success_0", com.cq1080.caiyi.R.layout.activity_pay_success);
      sKeys.put("layout/activity_payment_0", com.cq1080.caiyi.R.layout.activity_payment);
      sKeys.put("layout/activity_persona_data_0", com.cq1080.caiyi.R.layout.activity_persona_data);
      sKeys.put("layout/activity_prepayment_0", com.cq1080.caiyi.R.layout.activity_prepayment);
      sKeys.put("layout/activity_regist_0", com.cq1080.caiyi.R.layout.activity_regist);
      sKeys.put("layout/activity_regist_success_0", com.cq1080.caiyi.R.layout.activity_regist_success);
      sKeys.put("layout/activity_replenishment_0", com.cq1080.caiyi.R.layout.activity_replenishment);
      sKeys.put("layout/activity_salesman_0", com.cq1080.caiyi.R.layout.activity_salesman);
      sKeys.put("layout/activity_search_0", com.cq1080.caiyi.R.layout.activity_search);
      sKeys.put("layout/activity_search_reasult_0", com.cq1080.caiyi.R.layout.activity_search_reasult);
      sKeys.put("layout/activity_set_pwd_0", com.cq1080.caiyi.R.layout.activity_set_pwd);
      sKeys.put("layout/activity_setting_0", com.cq1080.caiyi.R.layout.activity_setting);
      sKeys.put("layout/activity_urgent_0", com.cq1080.caiyi.R.layout.activity_urgent);
      sKeys.put("layout/activity_wallet_detail_0", com.cq1080.caiyi.R.layout.activity_wallet_detail);
      sKeys.put("layout/activity_web_0", com.cq1080.caiyi.R.layout.activity_web);
      sKeys.put("layout/dialog_cancel_order_0", com.cq1080.caiyi.R.layout.dialog_cancel_order);
      sKeys.put("layout/dialog_check_in_0", com.cq1080.caiyi.R.layout.dialog_check_in);
      sKeys.put("layout/dialog_choose_distribution_need_0", com.cq1080.caiyi.R.layout.dialog_choose_distribution_need);
      sKeys.put("layout/dialog_distribution_0", com.cq1080.caiyi.R.layout.dialog_distribution);
      sKeys.put("layout/dialog_sp_0", com.cq1080.caiyi.R.layout.dialog_sp);
      sKeys.put("layout/fragment_address_manager_0", com.cq1080.caiyi.R.layout.fragment_address_manager);
      sKeys.put("layout/fragment_apply_after_sale_0", com.cq1080.caiyi.R.layout.fragment_apply_after_sale);
      sKeys.put("layout/fragment_apply_after_sales_0", com.cq1080.caiyi.R.layout.fragment_apply_after_sales);
      sKeys.put("layout/fragment_apply_credit_0", com.cq1080.caiyi.R.layout.fragment_apply_credit);
      sKeys.put("layout/fragment_apply_record_0", com.cq1080.caiyi.R.layout.fragment_apply_record);
      sKeys.put("layout/fragment_apply_record2_0", com.cq1080.caiyi.R.layout.fragment_apply_record2);
      sKeys.put("layout/fragment_applying_after_sales_0", com.cq1080.caiyi.R.layout.fragment_applying_after_sales);
      sKeys.put("layout/fragment_category_0", com.cq1080.caiyi.R.layout.fragment_category);
      sKeys.put("layout/fragment_home_0", com.cq1080.caiyi.R.layout.fragment_home);
      sKeys.put("layout/fragment_loans_identy_0", com.cq1080.caiyi.R.layout.fragment_loans_identy);
      sKeys.put("layout/fragment_mine_0", com.cq1080.caiyi.R.layout.fragment_mine);
      sKeys.put("layout/fragment_msg_0", com.cq1080.caiyi.R.layout.fragment_msg);
      sKeys.put("layout/fragment_my_order_0", com.cq1080.caiyi.R.layout.fragment_my_order);
      sKeys.put("layout/fragment_new_address_0", com.cq1080.caiyi.R.layout.fragment_new_address);
      sKeys.put("layout/fragment_order_all_0", com.cq1080.caiyi.R.layout.fragment_order_all);
      sKeys.put("layout/fragment_order_finish_0", com.cq1080.caiyi.R.layout.fragment_order_finish);
      sKeys.put("layout/fragment_order_take_goods_0", com.cq1080.caiyi.R.layout.fragment_order_take_goods);
      sKeys.put("layout/fragment_order_wait_pay_0", com.cq1080.caiyi.R.layout.fragment_order_wait_pay);
      sKeys.put("layout/fragment_order_wait_send_0", com.cq1080.caiyi.R.layout.fragment_order_wait_send);
      sKeys.put("layout/fragment_order_wait_sure_0", com.cq1080.caiyi.R.layout.fragment_order_wait_sure);
      sKeys.put("layout/fragment_processed_0", com.cq1080.caiyi.R.layout.fragment_processed);
      sKeys.put("layout/fragment_shop_cart_0", com.cq1080.caiyi.R.layout.fragment_shop_cart);
      sKeys.put("layout/fragment_special_home_0", com.cq1080.caiyi.R.layout.fragment_special_home);
      // Every layout key listed in INTERNAL_LAYOUT_ID_LOOKUP has its tag here too, so getLayoutId
      // followed by getDataBinder reaches the same layout; a tag missing from this map would make
      // getLayoutId return 0 for it.
      sKeys.put("layout/item_address_0", com.cq1080.caiyi.R.layout.item_address);
      sKeys.put("layout/item_address_location_0", com.cq1080.caiyi.R.layout.item_address_location);
      sKeys.put("layout/item_address_manage_0", com.cq1080.caiyi.R.layout.item_address_manage);
      sKeys.put("layout/item_apply_after_sales_child_0", com.cq1080.caiyi.R.layout.item_apply_after_sales_child);
      sKeys.put("layout/item_apply_after_sales_commodity_0", com.cq1080.caiyi.R.layout.item_apply_after_sales_commodity);
      sKeys.put("layout/item_apply_after_sales_detail_0", com.cq1080.caiyi.R.layout.item_apply_after_sales_detail);
      sKeys.put("layout/item_apply_commodity_0", com.cq1080.caiyi.R.layout.item_apply_commodity);
      sKeys.put("layout/item_apply_record_commodity_0", com.cq1080.caiyi.R.layout.item_apply_record_commodity);
      sKeys.put("layout/item_applyaftersales_0", com.cq1080.caiyi.R.layout.item_applyaftersales);
      sKeys.put("layout/item_applying_0", com.cq1080.caiyi.R.layout.item_applying);
      sKeys.put("layout/item_applyrecord_0", com.cq1080.caiyi.R.layout.item_applyrecord);
      sKeys.put("layout/item_attributes_0", com.cq1080.caiyi.R.layout.item_attributes);
      sKeys.put("layout/item_banner_image_0", com.cq1080.caiyi.R.layout.item_banner_image);
      sKeys.put("layout/item_billday_0", com.cq1080.caiyi.R.layout.item_billday);
      sKeys.put("layout/item_billmonth_0", com.cq1080.caiyi.R.layout.item_billmonth);
      sKeys.put("layout/item_category_0", com.cq1080.caiyi.R.layout.item_category);
      sKeys.put("layout/item_category_image_0", com.cq1080.caiyi.R.layout.item_category_image);
      sKeys.put("layout/item_choose_distribution_need_0", com.cq1080.caiyi.R.layout.item_choose_distribution_need);
      sKeys.put("layout/item_comment_0", com.cq1080.caiyi.R.layout.item_comment);
      sKeys.put("layout/item_comment_iv_0", com.cq1080.caiyi.R.layout.item_comment_iv);
      sKeys.put("layout/item_commenytype_text_0", com.cq1080.caiyi.R.layout.item_commenytype_text);
      sKeys.put("layout/item_common_bill_0", com.cq1080.caiyi.R.layout.item_common_bill);
      sKeys.put("layout/item_customshop_0", com.cq1080.caiyi.R.layout.item_customshop);
      sKeys.put("layout/item_detail_0", com.cq1080.caiyi.R.layout.item_detail);
      sKeys.put("layout/item_detail_image_0", com.cq1080.caiyi.R.layout.item_detail_image);
      sKeys.put("layout/item_detail_pic_0", com.cq1080.caiyi.R.layout.item_detail_pic);
      sKeys.put("layout/item_goods_0", com.cq1080.caiyi.R.layout.item_goods);
      sKeys.put("layout/item_gsyvideopay_0", com.cq1080.caiyi.R.layout.item_gsyvideopay);
      sKeys.put("layout/item_incoice_helper_0", com.cq1080.caiyi.R.layout.item_incoice_helper);
      sKeys.put("layout/item_inventories_0", com.cq1080.caiyi.R.layout.item_inventories);
      sKeys.put("layout/item_mycustom_0", com.cq1080.caiyi.R.layout.item_mycustom);
      sKeys.put("layout/item_myorder_determine_0", com.cq1080.caiyi.R.layout.item_myorder_determine);
      sKeys.put("layout/item_myorder_finish_0", com.cq1080.caiyi.R.layout.item_myorder_finish);
      sKeys.put("layout/item_myorder_goods_0", com.cq1080.caiyi.R.layout.item_myorder_goods);
      sKeys.put("layout/item_myorder_payment_0", com.cq1080.caiyi.R.layout.item_myorder_payment);
      sKeys.put("layout/item_myorder_receive_0", com.cq1080.caiyi.R.layout.item_myorder_receive);
      sKeys.put("layout/item_myorder_send_0", com.cq1080.caiyi.R.layout.item_myorder_send);
      sKeys.put("layout/item_order_detail_payment_0", com.cq1080.caiyi.R.layout.item_order_detail_payment);
      sKeys.put("layout/item_pic_0", com.cq1080.caiyi.R.layout.item_pic);
      sKeys.put("layout/item_pic_55dp_0", com.cq1080.caiyi.R.layout.item_pic_55dp);
      sKeys.put("layout/item_pop_customer_0", com.cq1080.caiyi.R.layout.item_pop_customer);
      sKeys.put("layout/item_rv_cancel_order_0", com.cq1080.caiyi.R.layout.item_rv_cancel_order);
      sKeys.put("layout/item_rv_cancel_order2_0", com.cq1080.caiyi.R.layout.item_rv_cancel_order2);
      sKeys.put("layout/item_rv_city_0", com.cq1080.caiyi.R.layout.item_rv_city);
      sKeys.put("layout/item_rv_city_name_0", com.cq1080.caiyi.R.layout.item_rv_city_name);
      sKeys.put("layout/item_rv_evaluate_0", com.cq1080.caiyi.R.layout.item_rv_evaluate);
      sKeys.put("layout/item_rv_map_around_0", com.cq1080.caiyi.R.layout.item_rv_map_around);
      sKeys.put("layout/item_rv_msg_0", com.cq1080.caiyi.R.layout.item_rv_msg);
      sKeys.put("layout/item_rv_my_collect_0", com.cq1080.caiyi.R.layout.item_rv_my_collect);
      sKeys.put("layout/item_rv_order_0", com.cq1080.caiyi.R.layout.item_rv_order);
      sKeys.put("layout/item_rv_order_child_0", com.cq1080.caiyi.R.layout.item_rv_order_child);
      sKeys.put("layout/item_rv_plans_0", com.cq1080.caiyi.R.layout.item_rv_plans);
      sKeys.put("layout/item_rv_replenishment_0", com.cq1080.caiyi.R.layout.item_rv_replenishment);
      sKeys.put("layout/item_rv_sale_0", com.cq1080.caiyi.R.layout.item_rv_sale);
      sKeys.put("layout/item_rv_sale_child_0", com.cq1080.caiyi.R.layout.item_rv_sale_child);
      sKeys.put("layout/item_rv_sale_detail_0", com.cq1080.caiyi.R.layout.item_rv_sale_detail);
      sKeys.put("layout/item_shopcart_0", com.cq1080.caiyi.R.layout.item_shopcart);
      sKeys.put("layout/item_shopcart_commodity_0", com.cq1080.caiyi.R.layout.item_shopcart_commodity);
      sKeys.put("layout/item_text_0", com.cq1080.caiyi.R.layout.item_text);
      sKeys.put("layout/item_timetext_0", com.cq1080.caiyi.R.layout.item_timetext);
      sKeys.put("layout/map_activity_0", com.cq1080.caiyi.R.layout.map_activity);
      sKeys.put("layout/pop_check_attribute_0", com.cq1080.caiyi.R.layout.pop_check_attribute);
      // Last of 162 entries, one per layout; adding a layout to the outer table without a line
      // here leaves getLayoutId answering 0 for its tag.
      sKeys.put("layout/pop_customer_0", com.cq1080.caiyi.R.layout.pop_customer);
    }
  }
}
