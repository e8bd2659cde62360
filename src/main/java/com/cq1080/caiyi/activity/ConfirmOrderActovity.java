/*
 * Shows an order-confirmation screen for a list of items, lets the user pick an address, delivery
 * method, note and invoice, asks the server for postage and the amount to pay, and submits the
 * order before opening payment. The static actionStart overloads turn cart items, replenishment
 * items or a detail-page purchase into a serializable ShopCartBean list plus string flags in the
 * intent. main reads these back, then getAddress loads addresses, fills the order lines, builds
 * the adapter and shows the chosen address. orderMaster is the shared request object: each picker
 * writes its fields, and getPostage and checkData send it as it stands. Every list change rebuilds
 * the request lines from the checked rows through AllPrice and then refreshOrderMaster, in that
 * order.
 */
package com.cq1080.caiyi.activity;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cq1080.caiyi.Interface.ChooseDistributionNeedDialogListener;
import com.cq1080.caiyi.Interface.ShopCartListent;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.mine.MyAddressActivity;
import com.cq1080.caiyi.activity.mine.WebActivity;
import com.cq1080.caiyi.adapter.ShopCartAdapter;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.AddressBean;
import com.cq1080.caiyi.bean.CommodityDetailBean;
import com.cq1080.caiyi.bean.MyOrderMater;
import com.cq1080.caiyi.bean.OrderMasterBean;
import com.cq1080.caiyi.bean.OrderMasterResultBean;
import com.cq1080.caiyi.bean.ReplenishmentCommodityBean;
import com.cq1080.caiyi.bean.ShopCartBean;
import com.cq1080.caiyi.bean.ShopCartBeanList;
import com.cq1080.caiyi.bean.TextContentBean;
import com.cq1080.caiyi.bean.UserInfoBean;
import com.cq1080.caiyi.databinding.ActivityConfirmOrderActovityBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.service.KeyListenServies;
import com.cq1080.caiyi.ui.ChooseDistributionNeedDialog;
import com.cq1080.caiyi.ui.DistributionDialog;
import com.cq1080.caiyi.utils.TimeUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class ConfirmOrderActovity extends BaseActivity<ActivityConfirmOrderActovityBinding> {
    private ShopCartAdapter adapter;
    /**
     * Rows the user has checked, rebuilt by AllPrice from myDataList. refreshOrderMaster reads
     * this list, so AllPrice must run first or stale rows are sent.
     */
    private List<ShopCartBean> shopCartBeans = new ArrayList<>();
    /**
     * Single-group list given to the adapter, built in main by setShopCartBeanList. Its
     * ShopCartBean objects are the same references held in commodityList, so a change to one
     * item's quantity or checked state shows through both lists.
     */
    private List<ShopCartBeanList> myDataList = new ArrayList<>();
    /**
     * Request body shared by the postage preview and the final submit; pickers and result handlers
     * fill its fields one at a time.
     */
    OrderMasterBean orderMaster = new OrderMasterBean();
    /**
     * Stays null until an address is loaded or picked; checkData refuses to submit while it is
     * null.
     */
    private AddressBean address = null;
    /**
     * Holds SHOPPING_CART or COMMODITY_DITAIL as written by actionStart, and is copied into
     * orderMaster in main.
     */
    private String buySource = null;
    private boolean isRplenishment = false;


    /**
     * While true, getPostage returns at once without sending a request.
     */
    private boolean keyInVisible = false;
    /**
     * Null until an option is chosen in the delivery dialog; checkData requires it before
     * submitting.
     */
    String deliveryMethod = null;

    /**
     * Items passed in through the intent; initData copies each of them into the request lines.
     */
    private List<ShopCartBean> commodityList = new ArrayList<>();

    /**
     * The replenishment flag travels as the string "true" or "false", and main compares it with
     * "true". oldOrderId is always put, and main treats -1 as no previous order. main casts the
     * list extra back to ArrayList, so callers should pass an ArrayList.
     */
    public static void actionStart(Context context, List<ShopCartBean> commodityList, boolean is_Shopping, boolean isRplenishment, int oldOrderId) {
        Intent intent = new Intent(context, ConfirmOrderActovity.class);
        intent.putExtra("ShopCartBeanList", (Serializable) commodityList);
        if (is_Shopping) {
            intent.putExtra("buySource", "SHOPPING_CART");
        } else {
            intent.putExtra("buySource", "COMMODITY_DITAIL");
        }
        if (isRplenishment) {
            intent.putExtra("isRplenishment", "true");
            Log.e("TAG", "actionStart: true");
        } else {
            intent.putExtra("isRplenishment", "false");
            Log.e("TAG", "actionStart: false");
        }
        intent.putExtra("oldOrderId", oldOrderId);
        context.startActivity(intent);
    }

    /**
     * 补货
     */
    public static void actionStart(Context context, List<ReplenishmentCommodityBean> commodityList, boolean is_Shopping, boolean isRplenishment) {
        // Copies each replenishment item into a ShopCartBean with only the fields listed here. The
        // old order id is taken from the first item, so the list must not be empty or get(0)
        // throws.
        List<ShopCartBean> shopCartBeans = new ArrayList<>();

        for (ReplenishmentCommodityBean commodity : commodityList) {
            ShopCartBean bean = new ShopCartBean();
            bean.setCommodityCategoryName(commodity.getCommodityCategoryName());
            bean.setCommodityId(commodity.getCommodityId());
            bean.setCoverPicture(commodity.getCoverPicture());
            bean.setInventoryId(commodity.getCommodityInventoryId());
            bean.setName(commodity.getName());
            bean.setNumber(commodity.getNumber());
            bean.setPrice(commodity.getPrice());
            bean.setSku(commodity.getSku());

            shopCartBeans.add(bean);
        }

        actionStart(context, shopCartBeans, is_Shopping, isRplenishment, commodityList.get(0).getOrderId());
    }

    /**
     * Wraps one item in a one-element list and hands it to the list overload.
     */
    public static void actionStart(Context context, ShopCartBean commodity, boolean is_Shopping, boolean isRplenishment, int oldOrderId) {
        List<ShopCartBean> list = new ArrayList<>();
        list.add(commodity);
        actionStart(context, list, is_Shopping, isRplenishment, oldOrderId);
    }

    /**
     * 从商品详情 点击了立即购买
     */
    public static void actionStart(Context context, CommodityDetailBean commodityDetailBean, CommodityDetailBean.CommodityInventoriesBean commodityInventoriesBean, int number, boolean isRplenishment, int oldOrderId) {
        // Builds one cart item from the commodity and the chosen inventory entry, which supplies
        // price, old price, sku and stock status, with the chosen quantity. buySource ends up as
        // COMMODITY_DITAIL because is_Shopping is passed as false.
        ShopCartBean shopCartBean = new ShopCartBean();
        shopCartBean.setCommodityId(commodityDetailBean.getCommodity().getId());
        shopCartBean.setCoverPicture(commodityDetailBean.getCommodity().getCoverPicture());
        shopCartBean.setCommodityCategoryName(commodityDetailBean.getCommodity().getCommodityCategoryName());
        shopCartBean.setName(commodityDetailBean.getCommodity().getName());
        shopCartBean.setCreateTime(commodityInventoriesBean.getCreateTime());
        shopCartBean.setInventoryId(commodityInventoriesBean.getId());
        shopCartBean.setUpdateTime(commodityInventoriesBean.getUpdateTime());
        shopCartBean.setOldPrice(commodityInventoriesBean.getOldPrice());
        shopCartBean.setPrice(commodityInventoriesBean.getPrice());
        shopCartBean.setPresenceStatus(commodityInventoriesBean.getPresenceStatus());
        shopCartBean.setSku(commodityInventoriesBean.getSku());
        shopCartBean.setNumber(number);

        actionStart(context, shopCartBean, false, isRplenishment, oldOrderId);
    }

    @Override
    protected int layout() {
        return R.layout.activity_confirm_order_actovity;
    }


    /**
     * -1 is the default read in main and means no previous order; any other value is sent to the
     * server in string form.
     */
    private int oldOrderId = -1;

    @Override
    protected void main() {
        // Replaces commodityList with the intent's list and groups it into myDataList before any
        // other step reads either list.
        commodityList = (ArrayList<ShopCartBean>) getIntent().getSerializableExtra("ShopCartBeanList");
        myDataList = setShopCartBeanList(commodityList);
        buySource = getIntent().getStringExtra("buySource");
        if ("true".equals(getIntent().getStringExtra("isRplenishment"))) {
            isRplenishment = true;
        }
        oldOrderId = getIntent().getIntExtra("oldOrderId", -1);
        // Example: a replenishment of order 57 arrives with oldOrderId 57 and is sent as "57"; a
        // plain purchase carries -1 and leaves the field unset.
        if (oldOrderId != -1) {
            orderMaster.setOldOrderId(String.valueOf(oldOrderId));
        }
        // Replenishment retitles the screen and hides the minimum-spend note and the
        // delivery-explanation link.
        if (isRplenishment) {
            binding.tvTilte.setText("补货");
            binding.tvTop.setVisibility(View.GONE);
            binding.llExplain.setVisibility(View.GONE);
        }
        orderMaster.setBuySource(buySource);
        // Covers the screen before the address request starts; getAddress sets the same state
        // again.
        isLoad(true);
        getAddress();

    }


    /**
     * Appends one request line per incoming item, creating the list on first use. It appends
     * rather than replaces, so it runs once, from the address callback.
     */
    private void initData() {
        if (orderMaster.getAppCreateOrderDetailReqs() == null) {
            ArrayList<OrderMasterBean.AppCreateOrderDetailReqsBean> list = new ArrayList<>();
            orderMaster.setAppCreateOrderDetailReqs(list);
        }
        // 添加到购物车传进来的list 添加到 appCreateOrderDetailReqs
        for (ShopCartBean shopCart : commodityList) {
            OrderMasterBean.AppCreateOrderDetailReqsBean appCreateOrderDetailReqsBean = new OrderMasterBean.AppCreateOrderDetailReqsBean();
            appCreateOrderDetailReqsBean.setCommodityId(shopCart.getCommodityId());
            appCreateOrderDetailReqsBean.setCommodityInventoryId(shopCart.getInventoryId());
            appCreateOrderDetailReqsBean.setNumber(shopCart.getNumber());
            orderMaster.getAppCreateOrderDetailReqs().add(appCreateOrderDetailReqsBean);
        }
    }

    // shopCartBeans  选中下单的商品
    // orderMaster.getAppCreateOrderDetailReqs() 要下单的商品
    private void refreshOrderMaster() {
        // Replaces the request lines with the checked rows, skipping any row with quantity 0 or
        // less. Example: checked rows with quantities 2 and 0 give a single line with number 2.
        orderMaster.getAppCreateOrderDetailReqs().clear();
        for (ShopCartBean shopCart : shopCartBeans) {
            OrderMasterBean.AppCreateOrderDetailReqsBean appCreateOrderDetailReqsBean = new OrderMasterBean.AppCreateOrderDetailReqsBean();
            if (shopCart.getNumber() > 0) {
                appCreateOrderDetailReqsBean.setNumber(shopCart.getNumber());
                appCreateOrderDetailReqsBean.setCommodityId(shopCart.getCommodityId());
                appCreateOrderDetailReqsBean.setCommodityInventoryId(shopCart.getInventoryId());
                orderMaster.getAppCreateOrderDetailReqs().add(appCreateOrderDetailReqsBean);
            }
        }
    }

    /**
     * 获取地址信息
     */
    private void getAddress() {
        isLoad(true);
        APIService.call(APIService.api().getAddress(), new OnCallBack<List<AddressBean>>() {
            @Override
            public void onSuccess(List<AddressBean> data) {
                // The last entry flagged default wins, falling back to the first entry. With an
                // empty address list the lines and the list are still set up and the screen is
                // released, so an address can be picked from the address item.
                if (data.size() > 0) {
                    address = data.get(0);
                    for (AddressBean addressBean : data) {
                        if (addressBean.isDefault()) {
                            address = addressBean;
                        }
                    }
                    // initData must run before setAddress, because setAddress calls getPostage,
                    // which sends the lines initData fills. The cover is lifted when that postage
                    // call returns.
                    getInfo();
                    initData();
                    setAddress(address);
                    initView();
                } else {
                    getInfo();
                    initData();
                    initView();
                    isLoad(false);
                }
            }

            @Override
            public void onError(String msg) {
                // On failure no lines or adapter are set up; only the cover is lifted and a toast
                // shown.
                isLoad(false);
                toast("获取地址失败");
            }
        });
    }

    /**
     * Created on the first tap of the delivery option and reused afterwards, so its listener is
     * attached only once.
     */
    private DistributionDialog distributionDialog;

    private void getInfo() {//获取最小消费金额
        // The minimum spend only fills the note text; a failure leaves the text unchanged.
        APIService.call(APIService.api().info(), new OnCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                binding.tvTop.setText("注：产品最低消费为￥" + data.getMinConsumption() + "，未满足最低消费将从运费中补全");
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    private void initView() {
        // Passes 0 and false as the adapter's mode arguments together with the replenishment flag;
        // the listener below ties each list change back to pricing.
        adapter = new ShopCartAdapter(this, myDataList, 0, false, isRplenishment);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(adapter);
        adapter.setShopCartListent(new ShopCartListent() {
            @Override
            public void onClick(boolean isClick) {
                // Order matters: AllPrice collects checked rows, refreshOrderMaster turns them
                // into request lines, and getPostage prices that request.
                AllPrice();
                refreshOrderMaster();
                getPostage();
            }

            @Override
            public void empty(boolean isEmpty) {
                // isEmpty true means the adapter reports an empty list, and an order screen with
                // nothing left to buy is closed.
                if (isEmpty) {
                    finish();
                }
            }
        });
    }


    /**
     * Created on the first tap and reused afterwards; onDestroy drops the reference.
     */
    private ChooseDistributionNeedDialog chooseDistributionNeedDialog;

    @Override
    protected void handleClick() {
        binding.icReturn.setOnClickListener(v -> {
            finish();
        });
        binding.rlDisNeed.setOnClickListener(v -> {
            if (chooseDistributionNeedDialog != null) {
                chooseDistributionNeedDialog.setDialog();
            } else {
                chooseDistributionNeedDialog = new ChooseDistributionNeedDialog(this);
                chooseDistributionNeedDialog.setListener(new ChooseDistributionNeedDialogListener() {
                    @Override
                    public void listenr(String msg) {
                        // The chosen note is both displayed and stored as the order's note.
                        binding.tvOtherNeed.setText(msg);
                        orderMaster.setNote(msg);
                    }
                });
                chooseDistributionNeedDialog.setDialog();
            }
        });

        binding.incluedAddress.addressItem.setOnClickListener(v -> {
            // The picked address comes back through onActivityResult under request code 10.
            MyAddressActivity.startMyAddress(this, 1);
        });

        //发票
        binding.rlChooseBill.setOnClickListener(v -> {
            Intent intent = new Intent(this, InvoiceActivity.class);
            // The invoice form returns its request bean to onActivityResult under
            // RESULTFORInvoide, which is 1.
            startActivityForResult(intent, RESULTFORInvoide);
        });

        //选择配送方式
        binding.rlChooseDistribution.setOnClickListener(v -> {
            if (distributionDialog != null) {
                distributionDialog.setDialog();
            } else {
                distributionDialog = new DistributionDialog(this);
                distributionDialog.setListener(new DistributionDialog.DisterbutionDialogListener() {
                    @Override
                    public void onClick(String method, int day, String time) {
                        // The request time comes from TimeUtil.getStringTime, while the label uses
                        // TimeUtil.getDate with the raw slot text.
                        orderMaster.setDeliveryMethod(method);
                        orderMaster.setDeliveryTime(TimeUtil.getStringTime(day, time));
                        deliveryMethod = method;

                        String timeDisplay = TimeUtil.getDate(day) + "  " + time;
                        // The 23:59 slot is displayed with the any-time label instead of the clock
                        // time.
                        if ("23:59".equals(time)) {
                            timeDisplay = TimeUtil.getDate(day) + "  " + "任意时间段";
                        }
                        // Only these four methods update the label and reprice. Any other method
                        // is still stored in orderMaster and deliveryMethod, but the label keeps
                        // its old text and no postage request is made.
                        if ("PRIVATE_CAR".equals(method)) {
                            binding.tvDistribution.setText("专车 " + timeDisplay);
                            getPostage();
                        } else if ("CARPOOL".equals(method)) {
                            binding.tvDistribution.setText("拼车 " + timeDisplay);
                            getPostage();
                        } else if ("SELF_MENTION".equals(method)) {
                            binding.tvDistribution.setText("自提 " + timeDisplay);
                            getPostage();
                        } else if ("LOGISTICS".equals(method)) {
                            binding.tvDistribution.setText("物流 " + timeDisplay);
                            getPostage();
                        }
                        binding.tvDistribution.setTextColor(getResources().getColorStateList(R.color.c_333333));
                    }
                });
                distributionDialog.setDialog();
            }
        });

        binding.buPostOrder.setOnClickListener(v -> {
            checkData();
        });
        binding.llExplain.setOnClickListener(v -> {
            goExplain();
        });
    }

    /**
     * 配送说明
     */
    private void goExplain() {
        // Opens the web screen titled with the delivery-explanation text; the other arguments are
        // passed as they stand.
        WebActivity.actionStart(this, false, "", "配送说明", 1);
    }


    /**
     * Last postage returned by the server; null until the first successful preview.
     */
    private BigDecimal postage;

    /**
     * 获取运费和实际支付价格
     */
    final void getPostage() {
        // Returns before showing the cover, so the loading state is left untouched.
        if (keyInVisible) return;
        isLoad(true);
        // The server computes postage and pay price from orderMaster as it is now, so callers must
        // update the request first. On error the previous amounts stay on screen.
        APIService.call(APIService.api().readyOrderMaster(orderMaster), new OnCallBack<OrderMasterResultBean>() {
            @Override
            public void onSuccess(OrderMasterResultBean data) {
                Log.e(TAG, "获取邮费成功");
                postage = data.getOrderMaster().getTotalPostage();
                binding.tvPriceLogistics.setText(postage.toString());
                binding.tvPriceAll.setText(data.getOrderMaster().getPayPrice().toString());//获取实际支付价格
                isLoad(false);
            }

            @Override
            public void onError(String msg) {
                isLoad(false);
            }
        });

    }





    /**
     * 检查地址  检查物流方式  检查是否有商品
     */
    private void checkData() {
        // Checks run in this order, so a missing address is reported before a missing delivery
        // method.
        if (address == null) {
            toast("请选择地址");
            return;
        }
        if (deliveryMethod == null) {
            toast("请选择配送方式");
            return;
        }
        isLoad(true);
        // Rebuilds the request from the checked rows right before sending, so the submitted lines
        // match what is checked even if no list change fired since the last preview.
        AllPrice();
        refreshOrderMaster();//再重置一下
        // If every row is unchecked or at quantity 0 the request is empty and nothing is sent.
        if (orderMaster.getAppCreateOrderDetailReqs().size() > 0) {
            APIService.call(APIService.api().setOrderMaster(orderMaster), new OnCallBack<MyOrderMater>() {
                @Override
                public void onSuccess(MyOrderMater data) {
                    goPay(data);
                    isLoad(false);
                }

                @Override
                public void onError(String msg) {
                    // On error the cover is lifted with no message.
                    isLoad(false);

                }
            });
        } else {
            isLoad(false);
            toast("请添加商品");
        }
    }

    /**
     * 到支付页面
     */
    private void goPay(MyOrderMater myOrderMater) {
        // Payment opens with the new order id and this screen closes, so going back does not
        // return to the confirmed order.
        PaymentActivity.actionStart(this, myOrderMater.getId());
        finish();
    }

    private void AllPrice() {
        // Clears the previous picks, then flattens every group and keeps only rows whose checked
        // flag is set. The rows are the same objects the adapter shows.
        shopCartBeans.clear();
        for (int i = 0; i < myDataList.size(); i++) {
            for (int j = 0; j < myDataList.get(i).getShopCartBeans().size(); j++) {
                if (myDataList.get(i).getShopCartBeans().get(j).isClick()) {
                    shopCartBeans.add(myDataList.get(i).getShopCartBeans().get(j));
                }
            }
        }
    }

    private List<ShopCartBeanList> setShopCartBeanList(List<ShopCartBean> commodityList) {
        // Always returns exactly one group. For empty input that group has no items and no
        // category name.
        List<ShopCartBeanList> shopCartBeanLists = new ArrayList<>();
        ShopCartBeanList shopCartBeanList = new ShopCartBeanList();
        shopCartBeanLists.add(shopCartBeanList);

        if (commodityList.size() > 0) {
            String name = "";
            String class_name = "";
            // The group name is the distinct category names joined by single spaces. Order follows
            // HashSet iteration, so it is not fixed. Example: categories A, B, A give two set
            // entries and a name such as "A B".
            HashSet set = new HashSet();
            for (int i = 0; i < commodityList.size(); i++) {
                set.add(commodityList.get(i).getCommodityCategoryName());
            }
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                class_name += iterator.next() + " ";
            }
            // With at least one item the set is non-empty, so the joined text ends with a space,
            // and that space is cut off here.
            if (class_name.length() > 0) {
                name = class_name.substring(0, class_name.length() - 1);
            } else {
                name = class_name;
            }
            shopCartBeanLists.get(0).setCommodityCategoryName(name);
            shopCartBeanLists.get(0).getShopCartBeans().addAll(commodityList);
        }
        return shopCartBeanLists;
    }

    private void setAddress(AddressBean addressBean) {
        // Shows the address, then copies name, phone, the joined address and the coordinates into
        // orderMaster, and reprices for the new destination.
        binding.incluedAddress.tvUserName.setText(addressBean.getName());
        binding.incluedAddress.tvUserAddress.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict() + addressBean.getAddress());
        binding.incluedAddress.tvUserPhone.setText(addressBean.getContactInformation());

//设置地址，因此经纬度也可以设置了
        orderMaster.setUserAddress(addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict() + addressBean.getAddress());
        orderMaster.setUserName(addressBean.getName());
        orderMaster.setUserPhone(addressBean.getContactInformation());
        orderMaster.setLatEnd(addressBean.getLat());
        orderMaster.setLngEnd(addressBean.getLng());
        getPostage();
    }

    private final int RESULTFORCHOOSEADDRESS = 0;
    private final int RESULTFORInvoide = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code and changes nothing.
        if (resultCode == RESULT_OK) {
            // 选择地址返回的requestCode为10
            if (requestCode == 10) {
                // The address screen returns the chosen AddressBean under the key data. It
                // replaces the default address, and setAddress reprices.
                address = (AddressBean) data.getSerializableExtra("data");
                setAddress(address);
            } else if (requestCode == RESULTFORInvoide) {
                OrderMasterBean.AppInsertInvoiceReqBean bean = (OrderMasterBean.AppInsertInvoiceReqBean) data.getSerializableExtra("AppInsertInvoiceReqBean");
                // Stores the invoice request and sets the invoice flag; this is the only place the
                // flag is set.
                orderMaster.setAppInsertInvoiceReq(bean);
                orderMaster.setInvoice(true);
                binding.tvBill.setText("已填写");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the note dialog reference when the screen is destroyed.
        chooseDistributionNeedDialog = null;
    }

    @Override
    public void isLoad(boolean isLoad) {
        // FLAG_NOT_TOUCHABLE makes the window ignore every touch while the progress cover shows,
        // which blocks repeat taps during requests. Each request path must end in isLoad(false) or
        // the screen stays frozen.
        if (isLoad) {
            binding.rlPb.setVisibility(View.VISIBLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            binding.rlPb.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    private ServiceConnection connection;
    private KeyListenServies.KeyBinder mBinder;
    private TextContentBean explain;

}
