/*
 * Drives the account tab: it fills a profile header, shows order-status badges and sends taps on
 * to the account screens. Each onResume asks APIService for the user profile, stores it in
 * userInfo and draws the header, then binds RedService. The ServiceConnection keeps the returned
 * MsgBinder and asks it for RedHint counts, which show or hide four badges. handleClick wires the
 * rows to activities. The credit row reads userInfo, so it only gets past the toast once a profile
 * request has succeeded. onDestroy uses mBound and mMsgBinder to release the service connection.
 */
package com.cq1080.caiyi.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.AfterSalesActivity;
import com.cq1080.caiyi.activity.mine.CommitCreditSuccessActivity;
import com.cq1080.caiyi.activity.mine.InvoiceHelperActivity;
import com.cq1080.caiyi.activity.mine.MyAddressActivity;
import com.cq1080.caiyi.activity.mine.MyBillActivity;
import com.cq1080.caiyi.activity.mine.MyCollectActivity;
import com.cq1080.caiyi.activity.mine.MyCreditExtensionActivity;
import com.cq1080.caiyi.activity.mine.MyCreditExtensionFailActivity;
import com.cq1080.caiyi.activity.mine.MyCreditExtensionPassActivity;
import com.cq1080.caiyi.activity.mine.MyIntegralActivity;
import com.cq1080.caiyi.activity.mine.MyOrderActivity;
import com.cq1080.caiyi.activity.mine.MyWalletActivity;
import com.cq1080.caiyi.activity.mine.PersonaDataActivity;
import com.cq1080.caiyi.activity.mine.SalesmanActivity;
import com.cq1080.caiyi.activity.mine.SettingActivity;
import com.cq1080.caiyi.base.BaseFragment;
import com.cq1080.caiyi.bean.RedHint;
import com.cq1080.caiyi.bean.UserInfoBean;
import com.cq1080.caiyi.databinding.FragmentMineBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.service.RedService;
import com.cq1080.caiyi.utils.ComUtil;
import com.cq1080.caiyi.utils.CommonUtil;

public class MineFragment extends BaseFragment<FragmentMineBinding> {

    /**
     * Binder handed over in onServiceConnected. It stays null until the first connection, so
     * onDestroy checks it before each use.
     */
    private RedService.MsgBinder mMsgBinder;
    /**
     * Result of the latest bindService call in onResume. Each resume overwrites it, and it decides
     * whether onDestroy calls unbindService.
     */
    private boolean mBound;
    /**
     * Latest profile from a successful requestData. It is null until the first success, and a
     * failed request leaves the previous value in place.
     */
    private UserInfoBean userInfo;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_mine;
    }

    /**
     * Nothing runs here; the profile load and service binding happen in onResume, and listeners
     * are set in handleClick.
     */
    @Override
    protected void main() {

    }

    @Override
    protected void handleClick() {
        binding.tvSetting.setOnClickListener(v -> startActivity(new Intent(mActivity, SettingActivity.class)));
        binding.tvMyCollect.setOnClickListener(v -> startActivity(new Intent(mActivity, MyCollectActivity.class)));
        // The credit row has three cases. With no profile yet, it only shows a toast. With a
        // profile that has no credit record, it opens the application screen. With a record,
        // checkUserCredit picks the screen from its status.
        binding.tvCreditExtension.setOnClickListener(v -> {
            if (userInfo != null) {
                if (userInfo.getUserCredit() != null) {
                    checkUserCredit(userInfo.getUserCredit());
                } else {
                    startActivity(new Intent(mActivity, MyCreditExtensionActivity.class));
                }
            } else {
                ComUtil.toast("网络错误");
            }
        });
        binding.tvSalesMan.setOnClickListener(v -> startActivity(new Intent(mActivity, SalesmanActivity.class)));
        binding.tvInvoiceHelper.setOnClickListener(v -> startActivity(new Intent(mActivity, InvoiceHelperActivity.class)));
        binding.tvMyWallect.setOnClickListener(v -> startActivity(new Intent(mActivity, MyWalletActivity.class)));
        binding.tvMyIntegral.setOnClickListener(v -> startActivity(new Intent(mActivity, MyIntegralActivity.class)));
        binding.tvAddress.setOnClickListener(v -> startActivity(new Intent(mActivity, MyAddressActivity.class)));
        binding.tvMyBill.setOnClickListener(v -> startActivity(new Intent(mActivity, MyBillActivity.class)));
        binding.rlHead.setOnClickListener(v -> startActivity(new Intent(mActivity, PersonaDataActivity.class)));

        binding.rlOrder.setOnClickListener(v -> startActivity(new Intent(mActivity, MyOrderActivity.class)));
        // Each status shortcut opens the same order screen with an int extra "p": 1 for wait-pay,
        // 3 for wait-send, 4 for wait-take and 5 for finished. rlOrder sends no extra, and the
        // value 2 is not used here.
        binding.tvWaitPay.setOnClickListener(v -> startActivity(new Intent(mActivity, MyOrderActivity.class).putExtra("p", 1)));
        binding.tvWaitSend.setOnClickListener(v -> startActivity(new Intent(mActivity, MyOrderActivity.class).putExtra("p", 3)));
        binding.tvWaitTake.setOnClickListener(v -> startActivity(new Intent(mActivity, MyOrderActivity.class).putExtra("p", 4)));
        binding.tvFinish.setOnClickListener(v -> startActivity(new Intent(mActivity, MyOrderActivity.class).putExtra("p", 5)));
        binding.ivAfterSale.setOnClickListener(v -> startActivity(new Intent(mActivity, AfterSalesActivity.class)));

    }

    /**
     * The cast to RedService.MsgBinder assumes the IBinder comes from RedService's own binder. The
     * binder is stored before requestMsg registers the callback, so onDestroy can reach it later.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            logE("绑定");
            mMsgBinder = (RedService.MsgBinder) service;
            mMsgBinder.requestMsg(new RedService.MsgBinder.IsRedData() {
                @Override
                public void data(RedHint redHint) {
                    // Each of the four counts drives one badge: a nonzero count shows the badge
                    // with that number, and zero hides it with GONE. For example, pendingShip 3
                    // and afterSale 0 make tvN2 visible with "3" and hide tvN4. The counts are
                    // unboxed for the comparison, so each must be non-null.
                    logE("数据-->" + redHint.toString());
                    Integer pendingPayment = redHint.getPendingPayment();
                    Integer pendingShip = redHint.getPendingShip();
                    Integer pendingReceipt = redHint.getPendingReceipt();
                    Integer afterSale = redHint.getAfterSale();
                    if (pendingPayment != 0) {
                        binding.tvN1.setVisibility(View.VISIBLE);
                        binding.tvN1.setText(pendingPayment + "");
                    } else {
                        binding.tvN1.setVisibility(View.GONE);
                    }
                    if (pendingShip != 0) {
                        binding.tvN2.setVisibility(View.VISIBLE);
                        binding.tvN2.setText(pendingShip + "");
                    } else {
                        binding.tvN2.setVisibility(View.GONE);
                    }
                    if (pendingReceipt != 0) {
                        binding.tvN3.setVisibility(View.VISIBLE);
                        binding.tvN3.setText(pendingReceipt + "");
                    } else {
                        binding.tvN3.setVisibility(View.GONE);
                    }
                    if (afterSale != 0) {
                        binding.tvN4.setVisibility(View.VISIBLE);
                        binding.tvN4.setText(afterSale + "");
                    } else {
                        binding.tvN4.setVisibility(View.GONE);
                    }
                }
            });
        }

        // Nothing is cleared here, so mMsgBinder keeps the old binder after a disconnect.
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The profile is fetched again on every resume, so edits made in other screens show up
        // when the user comes back. BIND_AUTO_CREATE creates RedService if it is not already
        // running.
        requestData();
        Intent intent = new Intent(mActivity, RedService.class);
        mBound = mActivity.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the binder saved in onServiceConnected, if it came. setLogin runs before unbinding and
        // cleanCallBack runs after it; only a bound connection is unbound.
        if (mMsgBinder != null) {
            mMsgBinder.setLogin(false);
        }
        if (mBound) {
            mActivity.unbindService(mConnection);
        }
        if (mMsgBinder != null) {
            mMsgBinder.cleanCallBack();
        }
    }

    private void requestData() {
        // On success the response becomes userInfo and fills the header. onError does nothing, so
        // the header and userInfo keep whatever they held before.
        APIService.call(APIService.api().info(), new OnCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                userInfo = data;
                initUserView(data);
                logE("用户Id" + data.getId());
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    private void initUserView(UserInfoBean data) {
        // The avatar goes through CommonUtil.loadPic with ic_head_placeholder as the fallback
        // image. Name and member name are set straight from the bean.
        CommonUtil.loadPic(R.drawable.ic_head_placeholder,data.getAvatar(),binding.ivHead);
        binding.tvName.setText(data.getName());
        binding.tvVip.setText(data.getMemberName());
    }

    private void checkUserCredit(UserInfoBean.UserCreditBean bean) {
        // The certification string picks the screen: UN_REVIEWED opens the submitted screen,
        // REJECTED the failure screen, CANCEL the application form again, and PASS the approved
        // screen. The constants are on the left of equals, so a null status is allowed; null or
        // any other value opens nothing.
        String certification = bean.getCertification();
        if ("UN_REVIEWED".equals(certification)) {
            // 未审核
            startActivity(new Intent(mActivity, CommitCreditSuccessActivity.class));
        } else if ("REJECTED".equals(certification)) {
            // 审核失败
            startActivity(new Intent(mActivity, MyCreditExtensionFailActivity.class));
        } else if ("CANCEL".equals(certification)) {
            // 审核取消
            startActivity(new Intent(mActivity, MyCreditExtensionActivity.class));
        } else if ("PASS".equals(certification)) {
            // 审核通过
            startActivity(new Intent(mActivity, MyCreditExtensionPassActivity.class));
        }
    }
}
