/*
 * Bottom-sheet dialog where the user marks each delivery requirement fetched from the server as
 * yes or no and may type an extra note. Rows store their answer in the click flag of each
 * TextContentBean, and the clean and ensure handlers later read or reset those flags through
 * textList. Ensure joins the chosen items and the note into one string for the listener. The
 * constructor builds the dialog and starts the request, and setDialog must be called to size and
 * show it.
 */
package com.cq1080.caiyi.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.Interface.ChooseDistributionNeedDialogListener;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.adapter.RVBindingAdapter;
import com.cq1080.caiyi.adapter.SuperBindingViewHolder;
import com.cq1080.caiyi.bean.TextContentBean;
import com.cq1080.caiyi.databinding.ItemChooseDistributionNeedBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;

import java.util.ArrayList;
import java.util.List;

public class ChooseDistributionNeedDialog {



	private Context mContext;
	private Dialog dialog;
	private ChooseDistributionNeedDialogListener listener;
	private RecyclerView rv;
	private RVBindingAdapter adapter;
	private EditText ed;
	/**
	 * Filled from the server reply and passed to the adapter. The clean and ensure handlers walk
	 * this list to read or reset each bean's click flag.
	 */
	private List<TextContentBean> textList=new ArrayList<>();
	private TextView clean;
	private TextView ensure;
	private ImageView iv_cancle;
	private CheckBox cb;

	public ChooseDistributionNeedDialog(Context context) {
		mContext=context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View view = inflater.inflate(R.layout.dialog_choose_distribution_need, null, false);
		dialog=new Dialog(mContext,R.style.CentreDialogStyle);
		dialog.setContentView(view);

		iv_cancle =view.findViewById(R.id.ic_dialog_need_cannel);
		rv=view.findViewById(R.id.rv_choose_dis_need);
		ed=view.findViewById(R.id.et_dis_special);
		clean=view.findViewById(R.id.tv_clean);
		ensure=view.findViewById(R.id.tv_ensure);
		cb=view.findViewById(R.id.cb);
		adapter=new RVBindingAdapter<TextContentBean>(mContext, 0) {
			@Override
			public void setPresentor(SuperBindingViewHolder holder, int position) {
				ItemChooseDistributionNeedBinding binding=(ItemChooseDistributionNeedBinding)holder.getBinding();
				binding.tvNeed.setText(mDataList.get(position).getContent());

				// The radio buttons only store the answer in the bean. The checked state is
				// restored from that flag on every bind, and a bean whose flag is unset shows No,
				// so No is the default answer.
				binding.rbNeedYes.setOnClickListener((v)->{
					mDataList.get(position).setClick(true);
				});
				binding.rbNeedNo.setOnClickListener((v)->{
					mDataList.get(position).setClick(false);
				});
				if (mDataList.get(position).isClick()){
					binding.rbNeedYes.setChecked(true);
				}else {
					binding.rbNeedNo.setChecked(true);
				}
			}

			@Override
			public int getLayoutId() {
				return R.layout.item_choose_distribution_need;
			}
		};
		LinearLayoutManager manager=new LinearLayoutManager(mContext);
		rv.setAdapter(adapter);
		rv.setLayoutManager(manager);
		APIService.call(APIService.api().getDisNeed(), new OnCallBack<List<TextContentBean>>() {
			@Override
			public void onSuccess(List<TextContentBean> res) {
				textList.clear();
              textList.addAll(res);
			 adapter.setDataList(textList);
			}

			// Errors are ignored, so the list stays empty and ensure then returns the note alone.
			@Override
			public void onError(String msg) {

			}
		});

		ed.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
                // The check box only mirrors whether the note has any text: typing checks it and
                // erasing all text unchecks it.
                if (ed.getText().toString().length()>0){
					cb.setChecked(true);
				}else {
					cb.setChecked(false);
				}
			}
		});

		clean.setOnClickListener((v)->{
               // Resets every answer to No and sets the adapter data again so the rows redraw. It
               // then empties the note, which also unchecks cb through the text watcher.
               for (int i = 0; i < textList.size(); i++) {
					textList.get(i).setClick(false);
				}
               adapter.setDataList(textList);
               ed.setText("");
		});

		iv_cancle.setOnClickListener((v)->{
			dialog.dismiss();
		});

		ensure.setOnClickListener((v)->{
			 // When no listener is set, nothing happens and the dialog stays open. Each yes item
			 // is added with a trailing comma, followed by the note. With A and C marked yes and
			 // note "x" the result is "A,C,x"; with no note it is "A,C,"; with nothing marked it
			 // is just the note.
			 if (listener!=null){
				 String res="";

			   for (int i = 0; i < textList.size(); i++) {
					if (textList.get(i).isClick()){
						res=res+textList.get(i).getContent()+",";
					}
				}
			 res=res+ed.getText().toString();
				listener.listenr(res);
				dialog.dismiss();
			 }
		});


	}

	public void setListener(ChooseDistributionNeedDialogListener listener) {
		this.listener = listener;
	}
	/**
	 * Must be called to display the dialog. It removes the decor padding and makes the window full
	 * width, as tall as its content, transparent and anchored to the bottom.
	 */
	public void setDialog() {

		Window window = dialog.getWindow();        //得到跟布局内容
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams wlp = window.getAttributes();        //获取设置对话框大小

		wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
		wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setGravity(Gravity.BOTTOM);//显示在底部
		window.setAttributes(wlp);    //设置生效
		dialog.show();
	}

}
