/*
 * Drives the message tab: a header previews the latest Tencent IM group message, and below it a
 * paged, pull-to-refresh list shows system notices from APIService. main builds the notice list
 * and starts its first refresh. onStart and onHiddenChanged check the IM login status, then either
 * load the preview at once or log in first through loginIM, which retries. The clear button marks
 * all notices read on the server and reloads the list through mRefreshView. mRefreshView is
 * assigned in initNoticeList, so that method must run before any refresh or clear.
 */
package com.cq1080.caiyi.fragment;

import android.content.Intent;
import android.view.View;

import com.cq1080.caiyi.BR;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.mine.MsgDetailActivity;
import com.cq1080.caiyi.activity.msg.MsgActivity;
import com.cq1080.caiyi.base.BaseFragment;
import com.cq1080.caiyi.bean.CommonMsg;
import com.cq1080.caiyi.bean.Notice;
import com.cq1080.caiyi.databinding.FragmentMsgBinding;
import com.cq1080.caiyi.databinding.ItemRvMsgBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.utils.DateUtil;
import com.cq1080.caiyi.utils.SPUtil;
import com.brirotia.grefreshview.RVBindingAdapter;
import com.brirotia.grefreshview.RefreshView;
import com.brirotia.grefreshview.RefreshViewHelper;
import com.brirotia.grefreshview.SuperBindingViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.HashMap;
import java.util.List;

public class MsgFragment extends BaseFragment<FragmentMsgBinding> {

    /**
     * Set in initNoticeList and used by refresh and clearMsg to trigger reloads and toggle the
     * no-data view.
     */
    private RefreshView<Notice.ContentBean> mRefreshView;

    public static MsgFragment newInstance() {
        return new MsgFragment();
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_msg;
    }

    @Override
    protected void main() {
        initNoticeList();
    }

    private void initMsg() {
        // Fetches up to 50 messages of the group whose id is stored under "imGroupId". Passing
        // null as the last-message argument starts the query from the newest end. onError does
        // nothing, so the header keeps its old text.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(SPUtil.getString("imGroupId"), 50, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                logE("监听1" + v2TIMMessages.size());
                setMsg(v2TIMMessages);
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    private void setMsg(List<V2TIMMessage> v2TIMMessages) {
        // Only the first message that is not a group tip fills the header; tips are skipped with
        // continue, and break ends the loop after one update. For example, [tip, text "hi", image]
        // shows "hi". An empty list, or one holding only tips, leaves the header unchanged.
        for (V2TIMMessage msg : v2TIMMessages) {
            int elemType = msg.getElemType();
            if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
                // 通知消息
                continue;
            } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                // 自定义
                V2TIMCustomElem customElem = msg.getCustomElem();
                // The custom payload bytes are read as a string in the default charset and parsed
                // into CommonMsg with Gson. A type outside the four known ones leaves tvContent as
                // it was, but name and time are still set below.
                String data = new String(customElem.getData());
                CommonMsg commonMsg = new Gson().fromJson(data, CommonMsg.class);
                String type = commonMsg.getType();
                if ("COMMODITY".equals(type)) {
                    binding.tvContent.setText("商品信息");
                } else if ("ORDER_MASTER".equals(type)) {
                    binding.tvContent.setText("订单信息");
                } else if ("AFTER_SALE".equals(type)) {
                    binding.tvContent.setText("售后信息");
                } else if ("EXPEDITED_ORDER".equals(type)) {
                    binding.tvContent.setText("加急信息");
                }
            } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                // 文本
                String text = msg.getTextElem().getText();
                binding.tvContent.setText(text);
            } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                // 图片
                binding.tvContent.setText("图片");
            } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
                // 语音
                binding.tvContent.setText("语音");
            } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_FACE) {
                // 动画表情
                binding.tvContent.setText("动画表情");
            } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION) {
                // 位置
                binding.tvContent.setText("位置");
            } else {
                // 其他类型
                binding.tvContent.setText("你有条消息提示");
            }
            binding.tvName.setText("官方客服");
            // IM timestamps are in seconds, so they are multiplied by 1000 to give the
            // milliseconds that DateUtil expects.
            binding.tvTime.setText(DateUtil.transformDateNoS(msg.getTimestamp() * 1000L));
            break;
        }
    }

    @Override
    protected void handleClick() {
        binding.tvClear.setOnClickListener(v -> clearMsg());
        binding.clMsg.setOnClickListener(v -> {
            startActivity(new Intent(mActivity, MsgActivity.class));
        });
    }

    private void clearMsg() {
        // Clearing takes two calls. isReadInformation must return true before isReadAllTure runs,
        // and only that second success reloads the list. false, or an error at either step, does
        // nothing. The Boolean is unboxed in the if, so it must be non-null.
        APIService.call(APIService.api().isReadInformation(), new OnCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (data) {
                    APIService.call(APIService.api().isReadAllTure(), new OnCallBack<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            mRefreshView.autoRefresh();
                        }

                        @Override
                        public void onError(String msg) {

                        }
                    });
                }
            }

            @Override
            public void onError(String msg) {

            }
        });

    }

    /**
     * Credentials come from "imId" and "imSign". A failure tries again after 3 s while the tab is
     * shown, so this repeats until a login succeeds, which then loads the header; onStart and
     * onHiddenChanged start it again.
     */
    private void loginIM() {
        TUIKit.login(SPUtil.getString("imId"), SPUtil.getString("imSign"), new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Both checks are needed: isResumed stops retries after the fragment is paused,
                // and isHidden stops them while another tab is shown. The retry is posted on the
                // root view.
                if (isResumed() && !isHidden()) {
                    binding.getRoot().postDelayed(() -> loginIM(), 3000);
                }
            }

            @Override
            public void onSuccess(Object data) {
                logE("登录成功--》");
                initMsg();
            }
        });
    }

    private void initNoticeList() {
        // The helper builds the refresh view inside binding.container. Its RefreshView is kept in
        // mRefreshView so later code can refresh and show or hide the empty state.
        RefreshViewHelper<Notice.ContentBean> refreshViewHelper = new RefreshViewHelper<>(mActivity, binding.container);
        mRefreshView = refreshViewHelper.getRefreshView();
        // Both page callbacks send page - 1, one below the helper's page number. The page size they
        // are given is never sent to the server.
        refreshViewHelper.createAdapter(R.layout.item_rv_msg, BR.data)
                .handleRefresh()
                .setCallBack(new RefreshViewHelper.AllCallBack<Notice.ContentBean>() {
                    @Override
                    public void requestLoadMore(int page, int size, RefreshLayout refreshLayout, RVBindingAdapter<Notice.ContentBean> adapter) {
                        loadMore(page - 1, refreshLayout, adapter);
                    }

                    @Override
                    public void requestRefresh(int page, int size, RefreshLayout refreshLayout, RVBindingAdapter<Notice.ContentBean> adapter) {
                        refresh(refreshLayout, adapter, page - 1);
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder superHolder, Notice.ContentBean data, int pos) {
                        // A tap opens the detail screen with the notice id. It then flags the item
                        // read and rebinds it, so the row redraws as read without a reload.
                        ItemRvMsgBinding bind = (ItemRvMsgBinding) superHolder.getBinding();
                        superHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(mActivity, MsgDetailActivity.class).putExtra("id", data.getId()));
                                data.setRead(true);
                                bind.setData(data);
                            }
                        });
                    }
                });
        // Triggers requestRefresh, which makes the first server request for the list.
        mRefreshView.autoRefresh();

    }

    private void loadMore(int page, RefreshLayout refreshLayout, RVBindingAdapter<Notice.ContentBean> adapter) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", page);
        APIService.call(APIService.api().userSystemInformation(param), new OnCallBack<Notice>() {
            @Override
            public void onSuccess(Notice data) {
                List<Notice.ContentBean> content = data.getContent();
                // A non-empty page is appended to the list. An empty or null page marks the list
                // as having no more data, so further load-more requests stop.
                if (content != null && content.size() > 0) {
                    adapter.loadMore(content);
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String msg) {
                // An error still finishes load-more with true, so the footer stops loading without
                // any items being added.
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    private void refresh(RefreshLayout refreshLayout, RVBindingAdapter<Notice.ContentBean> adapter, int page) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", page);
        APIService.call(APIService.api().userSystemInformation(param), new OnCallBack<Notice>() {
            @Override
            public void onSuccess(Notice data) {
                List<Notice.ContentBean> content = data.getContent();
                // The adapter is cleared before the content is checked, so an empty result leaves
                // an empty list with the no-data view. An error skips the clear and keeps the old
                // items.
                adapter.clear();
                if (content != null && content.size() > 0) {
                    mRefreshView.removeNoDataView();
                    adapter.refresh(content);
                } else {
                    mRefreshView.showNoDataView();
                }
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(String msg) {
                refreshLayout.finishRefresh(true);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // V2TIM_STATUS_LOGINED is taken as logged in. Any other status logs in first, then loads
        // the header.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            logE("登录成功--》");
            initMsg();
        } else {
            loginIM();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // This runs on both hide and show, because hidden is not checked. When the tab is being
        // hidden, a failed login does not retry, because isHidden is already true.
        super.onHiddenChanged(hidden);
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            logE("登录成功--》");
            initMsg();
        } else {
            loginIM();
        }

    }
}
