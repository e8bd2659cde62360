/*
 * Lets the user send written feedback with optional pictures. handleClick wires the screen: a
 * counter with a 500 limit on the text, a picture grid whose trailing cell adds one picture at a
 * time to picList, and a commit button. checkData rejects empty text, joins any pictures with
 * commas into the request and closes the screen on success.
 */
package com.cq1080.caiyi.activity.mine;

import android.text.TextUtils;
import android.view.View;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.Interface.SelectPicCallBack;
import com.cq1080.caiyi.adapter.PicAdapter;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.AppInsertOpinionReq;
import com.cq1080.caiyi.databinding.ActivityFeedBackBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.utils.ComUtil;
import com.cq1080.caiyi.utils.CommonUtil;
import com.cq1080.caiyi.utils.edittext.TextNumWatcher;

import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding> {

    /**
     * Shared by the grid adapter, which draws from it, and by checkData, which sends it.
     */
    List<String> picList = new ArrayList<>();

    @Override
    protected int layout() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void main() {

    }

    @Override
    protected void handleClick() {

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.etContent.addTextChangedListener(new TextNumWatcher(binding.tvNum, binding.etContent, 500));

        PicAdapter adapter = new PicAdapter(picList);
        binding.gvPic.setAdapter(adapter);

        binding.gvPic.setOnItemClickListener((parent, view, position, id) -> {
            // The position equal to the list size is the cell after the last picture; clicking it
            // adds one more.
            if (position == picList.size()) {
                isLoad(true);
                CommonUtil.selectPic(this, null, new SelectPicCallBack() {
                    @Override
                    public void picBack(String path) {
                        isLoad(false);
                        picList.add(path);

                        // The hint is hidden once at least one picture exists; visibility is
                        // changed only when it differs.
                        if (picList.size() > 0) {
                            if (binding.tvPic.getVisibility() != View.GONE) {
                                binding.tvPic.setVisibility(View.GONE);
                            }
                        } else {
                            if (binding.tvPic.getVisibility() != View.VISIBLE) {
                                binding.tvPic.setVisibility(View.VISIBLE);
                            }
                        }

                        // The grid is refreshed after the append so the new picture and the moved
                        // add cell appear.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void error() {
                        isLoad(false);
                    }
                });
            }
        });

        binding.tvCommit.setOnClickListener((View view) -> {
            //  提交数据
            checkData();
        });

    }

    private void checkData() {
        String note = binding.etContent.getText().toString();
        // Only fully empty text is rejected; text of only spaces passes and is sent as typed.
        if (TextUtils.isEmpty(note)) {
            toast("反馈和建议不能为空哦！");
            return;
        }

        AppInsertOpinionReq req = new AppInsertOpinionReq();
        req.setNote(note);

        // With no pictures the picture field is left unset rather than sent empty.
        if (picList.size() > 0) {
            req.setPicture(ComUtil.splicingStr(picList, ','));
        }

        APIService.call(APIService.api().postOpinion(req), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                toast("感谢您的反馈与建议");
                finish();
            }

            @Override
            public void onError(String err) {
                // On failure the screen stays open with the typed text and pictures, so the user
                // can resend.
                toast("提交反馈与建议失败");
            }
        });

    }
}
