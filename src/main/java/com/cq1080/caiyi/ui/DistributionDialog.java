/*
 * Bottom-sheet dialog for choosing a delivery method, a day and a time slot. The day tabs start
 * with "今日", followed by dates from TimeUtil. The time list always starts with an "任意时间段" row,
 * followed by the server slots; today shows only slots that pass the current-time check. The
 * choices are kept in deliveryMethod, day and time, and ensure passes them to
 * DisterbutionDialogListener only once a time is set. The slots arrive through an asynchronous
 * callback, and setDialog shows the dialog.
 */
package com.cq1080.caiyi.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.adapter.RVBindingAdapter;
import com.cq1080.caiyi.adapter.SuperBindingViewHolder;
import com.cq1080.caiyi.bean.TextContentBean;
import com.cq1080.caiyi.utils.ComUtil;
import com.cq1080.caiyi.databinding.ItemTimetextBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.utils.TimeUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.QTabView;
import q.rorbin.verticaltablayout.widget.TabView;

public class DistributionDialog {

	private Context mContext;
	private Dialog dialog;
	private DisterbutionDialogListener listener;
	private ImageView ic_cancle;
	private TextView ensure;
	private VerticalTabLayout dayTablayou;
	private RecyclerView timeRv;
	private RadioGroup rg;
	private RVBindingAdapter adapter;
	private List<String> dayList=new ArrayList<>();
	private List<TextBean> timeBeanList=new ArrayList<>();
	private TextView out;
	private List<String> nowTimeList=new ArrayList<>();
	private List<String> otherTimeList=new ArrayList<>();
	private List<String> longTimeList=new ArrayList<>();

	/**
	 * Stays at logistics until the radio group reports a different checked button.
	 */
	private String deliveryMethod="LOGISTICS";
	/**
	 * Index of the selected day tab: 0 is today and n is the n-th entry of dayList.
	 */
	private int day=0;
	private TabLayout tabLayout;
	/**
	 * Null means no slot is chosen. A tab switch resets it, and binding a checked row sets it
	 * again.
	 */
	private String time=null;

	public DistributionDialog(Context context) {
		mContext=context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);



		View view = inflater.inflate(R.layout.dialog_distribution, null, false);
		dialog=new Dialog(mContext,R.style.CentreDialogStyle);
		dialog.setContentView(view);

		dayTablayou =view.findViewById(R.id.tl_day);
		ic_cancle=view.findViewById(R.id.ic_cancel);
		timeRv =view.findViewById(R.id.rv);
		rg=view.findViewById(R.id.rg);
		out=view.findViewById(R.id.tv_out);
		ensure=view.findViewById(R.id.tv_ensure);
		setdayTablayou();
		getTime();

		setRv();

		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
              switch (checkedId){
				  case R.id.rb_SELF_MENTION:
					  deliveryMethod="SELF_MENTION";
					  break;
				  case R.id.rv_LOGISTICS:
					  deliveryMethod="LOGISTICS";
					  break;
			  }
			}
		});



		ensure.setOnClickListener((v)->{
			     chedata();
				 });

		ic_cancle.setOnClickListener((v)->{
			dialog.dismiss();
		});

	}

	/**
	 * Sends a request map holding a type entry of 10. On success the reply fills both the today
	 * list and the later-days list.
	 */
	private void getTime() {
		HashMap<String,Object> map=new HashMap<>();
		map.put("type",10);
		APIService.call(APIService.api().getDeliveryTime(map), new OnCallBack<List<TextContentBean>>() {
			@Override
			public void onSuccess(List<TextContentBean> res) {
				setTimeList(res);

			}

			@Override
			public void onError(String msg) {

			}
		});
	}

	private void setTimeList(List<TextContentBean> res) {

        // Each slot is joined to today's date from TimeUtil.getDay2(0) to form a timestamp, and
        // only slots that pass compareTimeForSys go into today's list. otherTimeList below takes
        // every slot unchanged and serves all later days.
        if (res.size()>0){
			String day = TimeUtil.getDay2(0);
			for (TextContentBean resbean : res) {
				// 今日只保留还未过去的时间段
				long slotTime=TimeUtil.convertTimeToLong(day+" "+resbean.getContent());
				if (TimeUtil.compareTimeForSys(slotTime,0)){
					nowTimeList.add(resbean.getContent());
				}
				}
		}
        if (res.size()>0){
        	for (TextContentBean resbean : res) {
				otherTimeList.add(resbean.getContent());
			}

		}

	   // Today is the first tab, so its list is shown first.
	   setTextBeanList(nowTimeList,true);

	}

	/**
	 * Without a time it shows a toast and keeps the dialog open. With a time it calls the listener
	 * if one is set and dismisses the dialog either way.
	 */
	private void chedata() {
		if (time==null){
			ComUtil.toast("请选择配送时间");
		}else {
			if (listener!=null){
				listener.onClick(deliveryMethod,day,time);

			}

			dialog.dismiss();
		}

	}

	private void setRv() {
		adapter=new RVBindingAdapter<TextBean>(mContext, 0) {
			@Override
			public void setPresentor(SuperBindingViewHolder holder, int position) {
				ItemTimetextBinding binding=(ItemTimetextBinding) holder.getBinding();
				// Binding a checked row writes time: the first row, the any-time entry, maps to
				// "23:59", and any other row to its own text. setTextBeanList marks the first row
				// checked, so time becomes "23:59" once that row is bound, even without a tap.
				binding.tv.setChecked(mDataList.get(position).isClick);
				if(mDataList.get(position).isClick){

					if (position==0){
						time="23:59";
					}else {
						time=mDataList.get(position).getText();
					}

				}
				binding.tv.setText(mDataList.get(position).getText());

				// Single choice: clears every flag, marks the tapped row and redraws. The rebind
				// of the checked row then writes time again by the rule above.
				binding.tv.setOnClickListener((v)->{
				  for (int i = 0; i < mDataList.size(); i++) {
						mDataList.get(i).setClick(false);
					}
				  mDataList.get(position).setClick(true);
				  notifyDataSetChanged();
					time=mDataList.get(position).getText();
				});
			}

			@Override
			public int getLayoutId() {
				return R.layout.item_timetext;
			}
		};
		LinearLayoutManager manager=new LinearLayoutManager(mContext);
		timeRv.setAdapter(adapter);
		timeRv.setLayoutManager(manager);

	}


    /**
     * Rebuilds the shown rows from scratch: a checked any-time row first, then one unchecked row
     * per slot. For today's list ["18:00"] the rows become the checked "任意时间段" row followed by
     * "18:00".
     */
    private void setTextBeanList(List<String> list,boolean isNowList){
		timeBeanList.clear();

			TextBean textBean = new TextBean();

				textBean.setText("任意时间段");
		textBean.setClick(true);

                timeBeanList.add(textBean);


		   for (String s : list) {
			   TextBean bean = new TextBean();
			   bean.setText(s);
				timeBeanList.add(bean);
				}


		if (timeBeanList.size()<1){
			timeRv.setVisibility(View.GONE);
			out.setVisibility(View.VISIBLE);
		}else {

			adapter.setDataList(timeBeanList);
			timeRv.setVisibility(View.VISIBLE);

			out.setVisibility(View.GONE);
		}
	}

	private void setdayTablayou() {

		dayList.add("今日");
		dayList.addAll(TimeUtil.getDateList(30));

		for (String day : dayList) {
			dayTablayou.addTab(new QTabView(mContext).setTitle(new ITabView.TabTitle.Builder()
					.setContent(day)
					.setTextColor(0xFF35C9AF, 0xFF555555)
					.build()));
		}

		dayTablayou.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabView tab, int position) {
				// Switching day swaps the slot list, clears time so a slot picked on another day
				// is not carried over, and records the tab index in day.
				if (position==0){
					setTextBeanList(nowTimeList,true);

				}else {
					setTextBeanList(otherTimeList,false);
				}
				time=null;
				day=position;
			}

			@Override
			public void onTabReselected(TabView tab, int position) {
				Log.e("ReSelected",dayList.get(position));
			}
		});
	}

	public void setDialog() {

		Window window = dialog.getWindow();
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams wlp = window.getAttributes();
		wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
		wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setGravity(Gravity.BOTTOM);
		window.setAttributes(wlp);
		dialog.show();
	}
    public void setListener(DisterbutionDialogListener listener) {
		this.listener = listener;
	}

	/**
	 * Row model for the time list, holding the shown text and whether the row is the selected one.
	 */
	private class TextBean{
		private String text;
		private boolean isClick=false;

		public String getText() {
			return text;
		}

		public void setText(String text) {
			this.text = text;
		}

		public boolean isClick() {
			return isClick;
		}

		public void setClick(boolean click) {
			isClick = click;
		}

		@Override
		public String toString() {
			return "TextBean{" +
					"text='" + text + '\'' +
					", isClick=" + isClick +
					'}';
		}
	}
	/**
	 * Receives the method ("SELF_MENTION" or "LOGISTICS"), the day tab index, and the time text or
	 * "23:59" for the any-time row.
	 */
	public interface DisterbutionDialogListener{
		void onClick(String methond,int day,String time);
	}


}
