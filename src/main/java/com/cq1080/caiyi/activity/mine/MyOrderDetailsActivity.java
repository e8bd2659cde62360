/*
 * Shows one order's full details and lets the user act on it according to its status. Every time
 * the screen resumes, onResume fetches the order by the "id" extra, and initDetailView rebuilds
 * the page from the response. That rebuild fills the shared address and price rows and the goods
 * list (initRv). It then shows the single panel for the current status and wires that panel's
 * buttons, and finally fills the delivery, payment and time rows. Cancelling goes through
 * showCancelDialog and then cancelOrder, and urging goes through urge. The pending-payment
 * countdown is held in one timer field, which is stopped before each rebuild and on destroy.
 */
package com.cq1080.caiyi.activity.mine;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.cq1080.caiyi.BR;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.ConfirmOrderActovity;
import com.cq1080.caiyi.activity.PaymentActivity;
import com.cq1080.caiyi.activity.msg.MsgActivity;
import com.cq1080.caiyi.adapter.RVBindingAdapter;
import com.cq1080.caiyi.adapter.SuperBindingViewHolder;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.bean.CancelReason;
import com.cq1080.caiyi.bean.MyOrderDetails;
import com.cq1080.caiyi.bean.ReplenishmentCommodityBean;
import com.cq1080.caiyi.databinding.ActivityMyOrderDetailsBinding;
import com.cq1080.caiyi.databinding.DialogCancelOrderBinding;
import com.cq1080.caiyi.databinding.ItemDetailBinding;
import com.cq1080.caiyi.databinding.ItemDetailPicBinding;
import com.cq1080.caiyi.databinding.ItemRvCancelOrderBinding;
import com.cq1080.caiyi.em.OrderStatusEM;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.utils.DateUtil;
import com.cq1080.caiyi.utils.statusbar.StatusBarUtils;
import com.draggable.library.extension.ImageViewerHelper;
import com.brirotia.dialog.base.BaseBottomRoundDialog;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * 我的订单详情
 */
public class MyOrderDetailsActivity extends Base2Activity<ActivityMyOrderDetailsBinding> {

    /**
     * Replaced each time showCancelDialog loads reasons; the dialog's reset button refills this
     * same adapter with the cleared list.
     */
    private RVBindingAdapter<CancelReason> cancelReasonAdapter;
    /**
     * Only a pending-payment order starts this countdown, in setPayTime. It is cancelled before
     * every rebuild and in onDestroy so an old countdown cannot keep rewriting the status line.
     */
    private CountDownTimer timer;

    @Override
    protected int layout() {
        return R.layout.activity_my_order_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Hides the inherited clTitle view; the return control for this screen is ivReutrn, wired
        // in initClick.
        clTitle.setVisibility(View.GONE);
    }

    @Override
    public boolean setStatusBar() {
        StatusBarUtils.setTranslucentStatus(this);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order is fetched here rather than once in initData, so returning from payment,
        // cancel, urgent or evaluation screens shows the new status. The extra must be a numeric
        // string, because Integer.parseInt throws on a missing or non-numeric value.
        String orderId = getIntent().getStringExtra("id");
        APIService.call(APIService.api().orderMasterDetail(Integer.parseInt(orderId)), new OnCallBack<MyOrderDetails>() {
            @Override
            public void onSuccess(MyOrderDetails details) {
                initDetailView(details);
            }

            // On failure nothing is shown, and the page keeps whatever a previous load rendered.
            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Receives the fetched details. After resetting the status panels, it sets the recipient and
     * price and builds the goods list. It then branches on the order status to pick one panel, its
     * icon, its texts and its button actions. The status-independent rows (delivery method,
     * postage, delivery time, note, number, payment method and the three timestamps) are filled
     * after the branch.
     */
    private void initDetailView(MyOrderDetails myOrderDetails) {
        MyOrderDetails.OrderMasterBean orderMaster = myOrderDetails.getOrderMaster();
        String orderStatus = orderMaster.getOrderStatus();
        // A reload starts from the layout's state: the earlier status's countdown stops, its panel
        // goes, and the time rows show again unless their time is still missing.
        if (timer != null) {
            timer.cancel();
        }
        this.binding.llWaitPay.setVisibility(View.GONE);
        this.binding.llWaitShip.setVisibility(View.GONE);
        this.binding.llDeliveryTrack.setVisibility(View.GONE);
        this.binding.llFinish.setVisibility(View.GONE);
        this.binding.llPayTime.setVisibility(View.VISIBLE);
        this.binding.llShipTime.setVisibility(View.VISIBLE);
        this.binding.llCompleteTime.setVisibility(View.VISIBLE);

        this.binding.tvUserName.setText(orderMaster.getUserName());//收件人姓名
        this.binding.tvUserPhone.setText(orderMaster.getUserPhone());//收件人手机号
        this.binding.tvUserAddress.setText(orderMaster.getUserAddress());//收件人地址
        // The total shown is the order's payPrice, written with BigDecimal's own string form, so
        // 12.50 stays "12.50".
        this.binding.tvTotalPrice.setText(String.valueOf(orderMaster.getPayPrice()));

        initRv(myOrderDetails);

        // The status string from the server is compared with each enum constant's toString. Only
        // four statuses get their own branch; any other value, including an unknown one, falls to
        // the final else and renders as completed.
        if (OrderStatusEM.PENDING_PAYMENT.toString().equals(orderStatus)) {
            this.binding.tvStu.setText("等待支付");//订单状态
            // setPayTime writes the remaining time into tvStuDetails, so this branch sets no fixed
            // detail text of its own.
            this.setPayTime(orderMaster.getTimeOut());
            this.binding.llWaitPay.setVisibility(View.VISIBLE);
            this.binding.ivStu.setImageResource(R.drawable.ic_wait_pay_detaisl);
            //取消订单
            this.binding.tvCancalOrder.setOnClickListener(v -> {
                // Listeners are set again on each reload, replacing the earlier ones, so they
                // always use the latest order id.
                showCancelDialog(orderMaster.getId());
            });
            //去付款
            this.binding.tvPay.setOnClickListener(v -> {
                // After payment, returning here triggers onResume, which reloads and re-renders
                // the order in its new status.
                PaymentActivity.actionStart(this, orderMaster.getId());
            });
        } else if (OrderStatusEM.PENDING_CONFIRM.toString().equals(orderStatus)) {
            this.binding.tvStu.setText("等待确定");
            this.binding.tvStuDetails.setText("等待客服确定");
            this.binding.ivStu.setImageResource(R.drawable.ic_wait_sure_details);
        } else if (OrderStatusEM.PENDING_SHIP.toString().equals(orderStatus)) {
            this.binding.tvStu.setText("等待发货");
            this.binding.tvStuDetails.setText("等待卖家发货");
            this.binding.llWaitShip.setVisibility(View.VISIBLE);
            this.binding.ivStu.setImageResource(R.drawable.ic_ship_details);

            // isIsReplenishment returns a Boolean object; checking null first keeps the unboxing
            // below from throwing. Only a true value hides the button; false or null leaves it as
            // the layout set it.
            if (myOrderDetails.getOrderMaster().isIsReplenishment() != null) {
                if (myOrderDetails.getOrderMaster().isIsReplenishment()){
                    this.binding.tvReplenishment.setVisibility(View.GONE);
                }
            }
            //补差价
            this.binding.tvReplenishment.setOnClickListener(v -> {
                // The replenishment goods are fetched first, and only on success does the confirm
                // screen open with that list and the two flags. A failed call does nothing.
                APIService.call(APIService.api().ReplenishmentCommodity(orderMaster.getId()), new OnCallBack<List<ReplenishmentCommodityBean>>() {
                    @Override
                    public void onSuccess(List<ReplenishmentCommodityBean> list) {
                        ConfirmOrderActovity.actionStart(MyOrderDetailsActivity.this,list,false,true);
                    }

                    @Override
                    public void onError(String message) {

                    }
                });
            });
            //询问
            this.binding.tvInterpellation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the URGE operation for this order; see urge.
                    urge(orderMaster.getId());
                }
            });
            //加急
            this.binding.tvUrgent.setOnClickListener(v -> {
                // UrgentActivity receives the order id as an int extra under "id".
                startActivity(new Intent(MyOrderDetailsActivity.this, UrgentActivity.class).putExtra("id", orderMaster.getId()));
            });
        } else if (OrderStatusEM.PENDING_RECEIPT.toString().equals(orderStatus)) {
            this.binding.tvStu.setText("等待收货");
            this.binding.tvStuDetails.setText("商品已经发出，等待收货");
            this.binding.llDeliveryTrack.setVisibility(View.VISIBLE);
            this.binding.ivStu.setImageResource(R.drawable.ic_wait_receive);
            //物流追踪
            this.binding.tvDeliveryTrack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // DeliveryTrackActivity receives the order id as an int extra under "id".
                    startActivity(new Intent(MyOrderDetailsActivity.this, DeliveryTrackActivity.class).putExtra("id", orderMaster.getId()));
                }
            });
            // Each logistics delivery becomes one row in rvPic, showing its delivery number and a
            // photo grid. With no deliveries, rvPic keeps the layout's visibility.
            if (myOrderDetails.getLogisticsDeliveries() != null && myOrderDetails.getLogisticsDeliveries().size() > 0) {
                this.binding.rvPic.setVisibility(View.VISIBLE);
                RVBindingAdapter<MyOrderDetails.logisticsDeliveriesBean> adapter = new RVBindingAdapter<MyOrderDetails.logisticsDeliveriesBean>(this, 0) {
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_detail;
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, int position) {
                        ItemDetailBinding binding = (ItemDetailBinding) holder.getBinding();

                        // Rows are forced visible only when they have photos; without photos the
                        // row's visibility is left as the layout or an earlier bind set it.
                        if (mDataList.get(position).getPhoto() != null) {
                            holder.itemView.setVisibility(View.VISIBLE);
                        }
                        binding.number.setText(mDataList.get(position).getLogisticsDeliveryNumber());

                        if (mDataList.get(position).getPhoto() != null){
                            // The photo field is a comma-separated list of image URLs. For
                            // example, "a.jpg,b.jpg,c.jpg" gives three cells in the first grid row
                            // of four, and a fifth URL would start a second row.
                            List<String> data = Arrays.asList(mDataList.get(position).getPhoto().split(","));

                            // A new inner adapter is built on every bind of the outer row, so a
                            // recycled row's grid always shows the current delivery's photos.
                            RVBindingAdapter<String> adapter = new RVBindingAdapter<String>(mContext, 0) {
                                @Override
                                public void setPresentor(SuperBindingViewHolder holder, int position) {
                                    ItemDetailPicBinding binding = (ItemDetailPicBinding) holder.getBinding();
                                    // Each thumbnail is center-cropped and then given 8-pixel
                                    // rounded corners, with a placeholder image shown until the
                                    // URL loads.
                                    Glide.with(mContext)
                                            .load(mDataList.get(position))
                                            .placeholder(R.mipmap.iv_zhan_banner)
                                            .transform(new CenterCrop(), new GranularRoundedCorners(8, 8, 8, 8))
                                            .into(binding.iv);
                                    binding.iv.setOnClickListener(v -> {
                                        // Tapping a thumbnail opens a full-screen viewer for that
                                        // single URL, with the thumbnail view as its source.
                                        ImageViewerHelper.INSTANCE.showSimpleImage(mContext, mDataList.get(position), "", binding.iv, false);
                                    });
                                }

                                @Override
                                public int getLayoutId() {
                                    return R.layout.item_detail_pic;
                                }
                            };
                            // Four columns per row; photos wrap to further rows in the order they
                            // appear in the string.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
                            binding.rv.setLayoutManager(gridLayoutManager);
                            binding.rv.setAdapter(adapter);
                            adapter.setDataList(data);
                        }
                    }
                };
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                this.binding.rvPic.setLayoutManager(linearLayoutManager);
                this.binding.rvPic.setAdapter(adapter);
                adapter.setDataList(myOrderDetails.getLogisticsDeliveries());
            }
        } else {
            // An evaluated order gets new button text and is disabled, so a tap no longer reaches
            // the click listener below.
            if (orderMaster.isIsEvaluation()){
                this.binding.tvFinish.setText("已评价");
                this.binding.tvFinish.setEnabled(false);
            }
            //评价
            this.binding.tvFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole details object travels as the "data" extra, which requires
                    // MyOrderDetails to be Serializable or Parcelable for putExtra to accept it.
                    startActivity(new Intent(MyOrderDetailsActivity.this, EvaluateActivity.class).putExtra("data", myOrderDetails));
                }
            });
            // Without an invoice the invoice button is hidden, so its listener below can only be
            // reached when an invoice exists.
            if (myOrderDetails.getInvoice() == null) {
                binding.tvInvoice.setVisibility(View.GONE);
            }
            //查看发票
            this.binding.tvInvoice.setOnClickListener(v -> {
                startActivity(new Intent(MyOrderDetailsActivity.this, LookInvoiceActivity.class).putExtra("data", myOrderDetails));
            });
            this.binding.tvStu.setText("已完成");
            this.binding.tvStuDetails.setText("商品已经签收");
            this.binding.llFinish.setVisibility(View.VISIBLE);
            this.binding.ivStu.setImageResource(R.drawable.ic_finish_details);
            //评价
            this.binding.tvFinish.setOnClickListener(v -> {
                startActivity(new Intent(MyOrderDetailsActivity.this, EvaluateActivity.class).putExtra("data", myOrderDetails));
            });
            // Completed orders show the same delivery rows and photo grids as the pending-receipt
            // branch.
            if (myOrderDetails.getLogisticsDeliveries() != null && myOrderDetails.getLogisticsDeliveries().size() > 0) {
                this.binding.rvPic.setVisibility(View.VISIBLE);
                RVBindingAdapter<MyOrderDetails.logisticsDeliveriesBean> adapter = new RVBindingAdapter<MyOrderDetails.logisticsDeliveriesBean>(this, 0) {
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_detail;
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, int position) {
                        ItemDetailBinding binding = (ItemDetailBinding) holder.getBinding();

                        if (mDataList.get(position).getPhoto() != null) {
                            holder.itemView.setVisibility(View.VISIBLE);
                        }
                        binding.number.setText(mDataList.get(position).getLogisticsDeliveryNumber());

                        if (mDataList.get(position).getPhoto() != null){
                            List<String> data = Arrays.asList(mDataList.get(position).getPhoto().split(","));

                            RVBindingAdapter<String> adapter = new RVBindingAdapter<String>(mContext, 0) {
                                @Override
                                public void setPresentor(SuperBindingViewHolder holder, int position) {
                                    ItemDetailPicBinding binding = (ItemDetailPicBinding) holder.getBinding();
                                    Glide.with(mContext)
                                            .load(mDataList.get(position))
                                            .placeholder(R.mipmap.iv_zhan_banner)
                                            .transform(new CenterCrop(), new GranularRoundedCorners(8, 8, 8, 8))
                                            .into(binding.iv);
                                    binding.iv.setOnClickListener(v -> {
                                        ImageViewerHelper.INSTANCE.showSimpleImage(mContext, mDataList.get(position), "", binding.iv, false);
                                    });
                                }

                                @Override
                                public int getLayoutId() {
                                    return R.layout.item_detail_pic;
                                }
                            };
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
                            binding.rv.setLayoutManager(gridLayoutManager);
                            binding.rv.setAdapter(adapter);
                            adapter.setDataList(data);
                        }
                    }
                };
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                this.binding.rvPic.setLayoutManager(linearLayoutManager);
                this.binding.rvPic.setAdapter(adapter);
                adapter.setDataList(myOrderDetails.getLogisticsDeliveries());
            }
        }

        // A null method hides the row. The three known codes map to the special-car, carpool and
        // self-pickup labels, and any other code is labelled as logistics.
        String deliveryMethod = orderMaster.getDeliveryMethod();
        if (deliveryMethod == null) {
            this.binding.llDeliveryMethod.setVisibility(View.GONE);
        } else if (deliveryMethod.equals("PRIVATE_CAR")) {
            this.binding.tvDeliveryMethod.setText("专车");
        } else if (deliveryMethod.equals("CARPOOL")) {
            this.binding.tvDeliveryMethod.setText("拼车");
        } else if (deliveryMethod.equals("SELF_MENTION")) {
            this.binding.tvDeliveryMethod.setText("自提");
        } else {
            this.binding.tvDeliveryMethod.setText("物流");
        }

        //邮费
        BigDecimal totalPostage = orderMaster.getTotalPostage();
        // Postage is hidden only when its string form is exactly "0.00" or "0"; any other amount
        // is shown as-is.
        if ("0.00".equals(totalPostage.toString()) || "0".equals(totalPostage.toString())) {
            this.binding.llTotalPostage.setVisibility(View.GONE);
        } else {
            this.binding.tvTotalPostage.setText(String.valueOf(totalPostage));//邮费
        }

        //时间
        String deliveryTime = orderMaster.getDeliveryTime();
        // The delivery time is an epoch-millisecond string, and "0" means no time was set, so the
        // row is hidden; otherwise DateUtil formats it.
        if (Long.valueOf(deliveryTime) == 0L) {
            this.binding.llDeliveryTime.setVisibility(View.GONE);
        } else {
            this.binding.tvDeliveryTime.setText(DateUtil.transformDate(Long.valueOf(deliveryTime)));//送达时间
        }

        String note = orderMaster.getNote();
        // A null note shows a fixed placeholder text instead of an empty row.
        if (note == null) {
            this.binding.tvNote.setText("无需");
        } else {
            this.binding.tvNote.setText(note);//备注
        }

        String number = orderMaster.getNumber();
        if (number == null) {
            this.binding.llNumber.setVisibility(View.GONE);
        } else {
            this.binding.tvNumber.setText(number);//订单编号
        }

        String paymentMethod = orderMaster.getPaymentMethod();
        // Each known payment code gets its label, and each one except UNPAID also gets an icon
        // drawn to the left of the text. Any code other than the four named ones is shown with the
        // credit-payment label and icon.
        if (paymentMethod.equals("UNPAID")) {
            this.binding.tvPayMethod.setText("未支付");//支付方式
        } else if (paymentMethod.equals("WECHAT")) {
            this.binding.tvPayMethod.setText("微信支付");//支付方式
            this.binding.tvPayMethod.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_wx_details), null, null, null);
        } else if (paymentMethod.equals("ALIPAY")) {
            this.binding.tvPayMethod.setText("支付宝支付");//支付方式
            this.binding.tvPayMethod.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_zfb_details), null, null, null);
        } else if (paymentMethod.equals("WALLET")) {
            this.binding.tvPayMethod.setText("钱包支付");//支付方式
            this.binding.tvPayMethod.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_wallet_details), null, null, null);
        } else {
            this.binding.tvPayMethod.setText("授信支付");//支付方式
            this.binding.tvPayMethod.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_credit_details), null, null, null);
        }

        // The pay, ship and complete times are epoch-millisecond strings, and null hides their
        // rows. These three rows are made visible again at the top of this method, so a later
        // reload can show a time that has since been set.
        String payTime = orderMaster.getPayTime();
        if (payTime == null) {
            this.binding.llPayTime.setVisibility(View.GONE);
        } else {
            this.binding.tvPayTime.setText(DateUtil.transformDate(Long.valueOf(payTime)));//时间
        }

        String shipTime = orderMaster.getShipTime();
        if (shipTime == null) {
            this.binding.llShipTime.setVisibility(View.GONE);
        } else {
            this.binding.tvShipTime.setText(DateUtil.transformDate(Long.valueOf(shipTime)));//配货时间
        }

        String completeTime = orderMaster.getCompleteTime();
        if (completeTime == null) {
            this.binding.llCompleteTime.setVisibility(View.GONE);
        } else {
            this.binding.tvFinishTime.setText(DateUtil.transformDate(Long.valueOf(completeTime)));//完成时间
        }

        // Uses the base class's startActivity(Class) form to open the message screen.
        this.binding.ivContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MsgActivity.class);
            }
        });
    }

    /**
     * Builds a heading from the distinct category names of the order lines, each followed by a
     * space. Because a HashSet is used, the names appear once each but in no guaranteed order. For
     * example, lines in categories A, B, A give "A B " or "B A ".
     */
    private void initRv(MyOrderDetails myOrderDetails) {
        HashSet<String> datalist = new HashSet<>();
        for (int i = 0; i < myOrderDetails.getOrderDetails().size(); i++) {
            datalist.add(myOrderDetails.getOrderDetails().get(i).getCommodityCategoryName());
        }
        Iterator<String> iterator = datalist.iterator();
        String title = "";
        while (iterator.hasNext()) {
            title += iterator.next() + " ";
        }
        this.binding.tvCommodityTitle.setText(title);

        // The adapter binds each order line to the item layout through the BR.data variable, so
        // setPresentor has nothing to add.
        RVBindingAdapter<MyOrderDetails.OrderDetailsBean> myOrderDetailsListBeanRVBindingAdapter = new RVBindingAdapter<MyOrderDetails.OrderDetailsBean>(this, BR.data) {
            @Override
            public int getLayoutId() {
                return R.layout.item_myorder_goods;
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {

            }
        };
        myOrderDetailsListBeanRVBindingAdapter.setDataList(myOrderDetails.getOrderDetails());
        this.binding.rv.setAdapter(myOrderDetailsListBeanRVBindingAdapter);
    }

    /**
     * 时间倒计时
     */
    private void setPayTime(String timeOut) {
        // timeOut is an epoch-millisecond string, and remaining is the time left before it. For
        // example, a deadline 90000 ms from now gives remaining = 90000 and a countdown that ticks
        // every 1000 ms. If the deadline has already passed, no timer starts and the status reads
        // expired at once.
        long remaining = Long.parseLong(timeOut) - System.currentTimeMillis();
        if (remaining > 0) {
            timer = new CountDownTimer(remaining, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The formatted time is one second below the timer's value; for example, 59000
                    // ms left is formatted from 58000.
                    binding.tvStuDetails.setText("剩余" + DateUtil.calculate((int) (millisUntilFinished - 1000)) + "自动关闭");
                }

                @Override
                public void onFinish() {
                    binding.tvStuDetails.setText("已过期");
                    this.cancel();
                }
            }.start();
            // Fills the status line straight away, because the timer's first tick arrives only
            // after start() returns.
            binding.tvStuDetails.setText("剩余" + DateUtil.calculate(remaining) + "自动关闭");
        } else {
            binding.tvStuDetails.setText("已过期");
        }
    }

    @Override
    protected void initClick() {
        // Closing this screen also reaches onDestroy, which stops any running countdown.
        this.binding.ivReutrn.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Loads the list of cancel reasons from the server, then shows them in a bottom dialog as a
     * single-choice list. The chosen reason's text is kept in mContent, which lives in this
     * callback, so each dialog starts with no reason; confirming passes it to cancelOrder as it
     * stands. If loading the reasons fails, no dialog appears.
     */
    private void showCancelDialog(int orderId) {
        APIService.call(APIService.api().textContentList(11), new OnCallBack<List<CancelReason>>() {

            private String mContent;

            @Override
            public void onSuccess(List<CancelReason> cancelReasons) {
                BaseBottomRoundDialog baseBottomRoundDialog = new BaseBottomRoundDialog(MyOrderDetailsActivity.this);
                DialogCancelOrderBinding binding = (DialogCancelOrderBinding) baseBottomRoundDialog.bindView(R.layout.dialog_cancel_order);
                cancelReasonAdapter = new RVBindingAdapter<CancelReason>(MyOrderDetailsActivity.this, BR.CancelReason) {
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_rv_cancel_order;
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, int position) {
                        CancelReason cancelReason = getDataList().get(position);
                        ItemRvCancelOrderBinding binding = (ItemRvCancelOrderBinding) holder.getBinding();

                        binding.tvName.setText(cancelReason.getContent());

                        holder.itemView.setOnClickListener(view -> {
                            // Selection is single-choice: every reason is cleared, only the tapped
                            // one is marked, and the same list is fed back so the rows redraw
                            // their selected state.
                            for (CancelReason reason : cancelReasons) {
                                reason.setSelected(false);
                            }
                            cancelReasons.get(position).setSelected(true);
                            setDataList(cancelReasons);
                            mContent = cancelReasons.get(position).getContent();
                        });
                    }
                };
                binding.rvCancelOrder.setAdapter(cancelReasonAdapter);
                cancelReasonAdapter.setDataList(cancelReasons);
                baseBottomRoundDialog.show();
                binding.ivCancel.setOnClickListener(view -> {
                    baseBottomRoundDialog.dismiss();
                });

                // Confirming keeps the dialog open; on success cancelOrder finishes the whole
                // activity instead.
                binding.tvSure.setOnClickListener(view -> {
                    cancelOrder(orderId, baseBottomRoundDialog, mContent);
                });

                binding.tvReset.setOnClickListener(view -> {
                    // Reset clears every reason's selected flag and redraws the list with all of
                    // them unselected.
                    for (CancelReason reason : cancelReasons) {
                        reason.setSelected(false);
                        cancelReasonAdapter.setDataList(cancelReasons);
                    }
                });
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Sends a CANCEL operation with the order id and the chosen reason, which is null if no reason
     * was tapped. On success it shows a toast and closes this screen; on error nothing happens and
     * the dialog stays open.
     */
    private void cancelOrder(int orderId, BaseBottomRoundDialog<DialogCancelOrderBinding> baseBottomRoundDialog, String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("cancelReason", content);
        map.put("operatingOrderMethod", "CANCEL");
        APIService.call(APIService.api().operating(map), new OnCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                toastShort("取消成功");
                finish();
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Sends a URGE operation for the order. Success shows a toast, while errors are ignored, and
     * the page is not reloaded either way.
     */
    private void urge(int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        map.put("operatingOrderMethod", "URGE");
        APIService.call(APIService.api().operating(map), new OnCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                toastShort("催发成功");
            }

            @Override
            public void onError(String message) {

            }
        });
    }
}
