/*
 * Shows the shopping cart grouped by commodity category name, keeps a running total of the checked
 * items, and either removes them or sends them to order confirmation. A pull-to-refresh calls
 * getData, which requests both the cart and the address list. setShopCartBeanList regroups the
 * cart into myDataList, which the adapter displays. After any selection change, AllPrice rebuilds
 * shopCartBeans (the flat list of checked items) and setPrice sums price times number into the
 * total. The bottom button reads isDelete to choose between deleting shopCartBeans and checkout,
 * and checkout requires address to have been loaded.
 */
package com.cq1080.caiyi.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cq1080.caiyi.Interface.ShopCartListent;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.ConfirmOrderActovity;
import com.cq1080.caiyi.activity.HomeAcitvity;
import com.cq1080.caiyi.activity.mine.MyAddressActivity;
import com.cq1080.caiyi.adapter.ShopCartAdapter;
import com.cq1080.caiyi.base.BaseFragment;
import com.cq1080.caiyi.bean.AddressBean;
import com.cq1080.caiyi.bean.ShopCartBean;
import com.cq1080.caiyi.bean.ShopCartBeanList;
import com.cq1080.caiyi.databinding.FragmentShopCartBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.CentreDialog;
import com.cq1080.caiyi.utils.BigDecimalUtil;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopCartFragment extends BaseFragment<FragmentShopCartBinding> implements OnRefreshListener {

    private ShopCartAdapter   adapter;
    /**
     * Category groups shown by the adapter; they are cleared and refilled, never reassigned,
     * because initView passes this same object to each adapter it creates.
     */
    private List<ShopCartBeanList> myDataList = new ArrayList<>();
    /**
     * Flat list of the checked items, rebuilt by AllPrice; while it is empty the bottom button
     * does nothing in either mode.
     */
    private List<ShopCartBean> shopCartBeans=new ArrayList<>();
    /**
     * True in removal mode, where the bottom button deletes instead of checking out; changed only
     * through setType.
     */
    private boolean           isDelete  = false;
    /**
     * Chosen shipping address; it stays null until getaddress succeeds with a non-empty list, and
     * checkData treats null as no address set.
     */
    private AddressBean       address   = null;



    public static ShopCartFragment newInstance() {
        return new ShopCartFragment();
    }


    @Override
    protected void main() {
        // Inside HomeAcitvity the return icon is hidden; in any other host it closes that activity
        // and the status view is removed.
        if (getActivity() instanceof HomeAcitvity) {
            binding.shopcartIcReturn.setVisibility(View.INVISIBLE);
        } else {
            binding.shopcartIcReturn.setOnClickListener(v -> getActivity().finish());
            binding.statu.setVisibility(View.GONE);
        }
        initView();

    }

    @Override
    protected int layout() {
        return R.layout.fragment_shop_cart;
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    /**
     * The toggle label, total row visibility and bottom button label all follow the flag; onStart
     * and onHiddenChanged call this with false, so the cart reopens in checkout mode.
     */
    private void setType(boolean isDelete) {
        if (isDelete) {
            this.isDelete = true;
            binding.tvType.setText("完成");
            binding.llPriceAll.setVisibility(View.GONE);
            binding.btFinish.setText("移除");
        } else {
            this.isDelete = false;
            binding.tvType.setText("管理");
            binding.llPriceAll.setVisibility(View.VISIBLE);
            binding.btFinish.setText("结算");
        }
    }

    private void getData() {
        // The address request runs alongside the cart request, and the two replies can arrive in
        // either order.
        getaddress();
        APIService.call(APIService.api().getShoppingCart(), new OnCallBack<List<ShopCartBean>>() {
            @Override
            public void onSuccess(List<ShopCartBean> shopCartLists) {
                // A non-empty cart is regrouped in place, nothing in it selected. An
                // empty cart clears the rows, shows noData and hides the mode toggle and bottom bar.
                if (shopCartLists.size() > 0) {
                    binding.noData.setVisibility(View.GONE);
                    binding.tvType.setVisibility(View.VISIBLE);
                    binding.llDown.setVisibility(View.VISIBLE);
                    myDataList.clear();
                    myDataList.addAll(setShopCartBeanList(shopCartLists));
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishRefresh(true);
                    binding.rbAll.setChecked(false);
                    // Recomputing from the freshly grouped items drops selections from the
                    // previous load out of shopCartBeans and the total.
                    AllPrice();
                } else {
                    binding.noData.setVisibility(View.VISIBLE);
                    binding.tvType.setVisibility(View.GONE);
                    binding.llDown.setVisibility(View.GONE);
                    myDataList.clear();
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishRefresh(true);
                    binding.rbAll.setChecked(false);
                }
            }

            @Override
            public void onError(String message) {
                // Only the refresh indicator is ended with a failure state; the rows already shown
                // are left as they were.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    /**
     * Creates a new adapter over myDataList and attaches it; getaddress calls this again after
     * each non-empty address reply, replacing the adapter and its listener.
     */
    private void initView() {
        adapter = new ShopCartAdapter(getActivity(), myDataList, 0, true);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity());
        binding.rvShopcart.setLayoutManager(layoutmanager);
        adapter.setShopCartListent(new ShopCartListent() {
            @Override
            public void onClick(boolean isClick) {
                if (isClick){
                    logE("true");

                }else {
                    logE("flase");

                }
                // Unchecking any item clears rbAll, while checking one sets rbAll only when
                // adapter.OnclickAll returns true; in both cases the total is recomputed.
                if (!isClick){
                    if (binding.rbAll.isChecked()){
                        binding.rbAll.setChecked(false);
                    }
                }else {
                    if (adapter.OnclickAll()){
                        binding.rbAll.setChecked(true);
                    }
                }
                AllPrice();

            }
        });
        binding.rvShopcart.setAdapter(adapter);


    }


    @Override
    protected void handleClick() {
        // rbAll's new checked state is copied to every group and every item, so the same control
        // both selects and clears the whole cart before the redraw and recount.
        binding.rbAll.setOnClickListener(v -> {
            for (int i = 0; i < myDataList.size(); i++) {
                myDataList.get(i).setOnclick(binding.rbAll.isChecked());
                for (int j = 0; j < myDataList.get(i).getShopCartBeans().size(); j++) {
                    myDataList.get(i).getShopCartBeans().get(j).setClick(binding.rbAll.isChecked());
                }
            }
            adapter.notifyDataSetChanged();
            AllPrice();
        });

        binding.tvType.setOnClickListener(v -> setType(!isDelete));
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setOnRefreshListener(this);
        // The mode flag decides the action, and each action runs only when at least one item is
        // checked.
        binding.btFinish.setOnClickListener(v -> {
            if (isDelete) {
                if (shopCartBeans.size() > 0) {
                    goDelete();
                }
            } else {
                if (shopCartBeans.size() > 0) {
                    checkData();
                }
            }
        });
    }

    /**
     * With a known address, the checked items go to order confirmation; otherwise a dialog offers
     * to open the address screen, and its cancel handler has an empty body.
     */
    private void checkData() {
        if (address != null) {
            ConfirmOrderActovity.actionStart(getActivity(), shopCartBeans, true, false, -1);
        } else {
            new CentreDialog(getActivity()).builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTitle("您还没有设置收货地址,请点击 确定进行设置!")
                    .setDialogWidth(0.75f)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goSetAddress();
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
        }
    }

    private void goSetAddress() {
        Intent intent = new Intent(getActivity(), MyAddressActivity.class);
        intent.putExtra("mode", 1);
        startActivity(intent);
    }

    /**
     * Joins the checked item ids with commas and no trailing comma, e.g. ids 3, 7 and 9 become
     * "3,7,9"; on success autoRefresh reloads the cart, which also resets the selection, and a
     * failure is ignored.
     */
    private void goDelete() {
        HashMap<String, Object> map = new HashMap<>();
        String ids = "";
        for (int i = 0; i < shopCartBeans.size(); i++) {
            ids += shopCartBeans.get(i).getId();
            if (i != shopCartBeans.size() - 1) {
                ids += ",";
            }
        }
        map.put("ids", ids);
        APIService.call(APIService.api().deleteShopCart(map), new OnCallBack<String>() {


            @Override
            public void onSuccess(String s) {
                binding.refreshLayout.autoRefresh();
                toast("删除成功");
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Must run after every change to item isClick flags, because shopCartBeans is not updated any
     * other way and both the bottom button and checkout read it.
     */
    private void AllPrice() {
        shopCartBeans.clear();
        for (int i = 0; i < myDataList.size(); i++) {
            for (int j = 0; j < myDataList.get(i).getShopCartBeans().size(); j++) {
                if (myDataList.get(i).getShopCartBeans().get(j).isClick()) {
                    shopCartBeans.add(myDataList.get(i).getShopCartBeans().get(j));
                }
            }
        }
        setPrice();

    }

    /**
     * Starts from zero, so nothing checked shows 0; e.g. two items at 12.5 plus one at 3 total 28.
     */
    private void setPrice() {
        BigDecimal price = new BigDecimal("0");
        for (int i = 0; i < shopCartBeans.size(); i++) {
            price = price.add(BigDecimalUtil.bigDecimalMul(shopCartBeans.get(i).getPrice(), shopCartBeans.get(i).getNumber()));
        }
        binding.tvAllPrice.setText(price.toString());
    }

    /**
     * Groups items by category name, keeping the order in which each category first appears and
     * the item order inside each group; e.g. categories A, B, A give group A with items 1 and 3,
     * then group B with item 2.
     */
    private List<ShopCartBeanList> setShopCartBeanList(List<ShopCartBean> shopCartLists) {
        List<ShopCartBeanList> list = new ArrayList<>();
        for (ShopCartBean shopCartList : shopCartLists) {
            if (list.size() > 0) {
                ShopCartBeanList orderDataListBean = new ShopCartBeanList();
                // A matching group gets the item and the scan stops; reaching the last group with
                // no match adds the group built above, which is otherwise discarded.
                for (int i = 0; i < list.size(); i++) {
                    if (shopCartList.getCommodityCategoryName().equals(list.get(i).getCommodityCategoryName())) {
                        list.get(i).addShopCartBeans(shopCartList);
                        break;
                    } else {
                        if (i == list.size() - 1) {
                            orderDataListBean.setCommodityCategoryName(shopCartList.getCommodityCategoryName());
                            orderDataListBean.addShopCartBeans(shopCartList);
                            list.add(orderDataListBean);
                            break;
                        }
                    }
                }
            } else {
                // The first item always opens the first group.
                ShopCartBeanList orderDataListBean = new ShopCartBeanList();
                orderDataListBean.setCommodityCategoryName(shopCartList.getCommodityCategoryName());
                orderDataListBean.addShopCartBeans(shopCartList);
                list.add(orderDataListBean);
            }
        }

        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        // autoRefresh fires onRefresh and so getData, which loads the address as well, so the
        // getaddress call below sends a second address request.
        binding.refreshLayout.autoRefresh();
        setType(false);
        getaddress();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The cart reloads only when the fragment becomes visible, but the mode reset and the
        // address request run on hiding too.
        if (!hidden) {
            binding.refreshLayout.autoRefresh();
        }
        setType(false);
        getaddress();
    }

    /**
     * Picks the default address, falling back to the first entry; an empty list or a failed
     * request leaves the previous value unchanged.
     */
    private void getaddress() {
        APIService.call(APIService.api().getAddress(), new OnCallBack<List<AddressBean>>() {
            @Override
            public void onSuccess(List<AddressBean> addressBeans) {
                if (addressBeans.size() > 0){
                    address=addressBeans.get(0);
                    // The loop does not stop at the first match, so when several addresses are
                    // flagged default the last one wins.
                    for(AddressBean addressBean:addressBeans){
                        if (addressBean.isDefault()){
                            address=addressBean;
                        }
                    }
                    initView();
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData();
    }
}
