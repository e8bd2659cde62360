/*
 * Runs a search screen with three term lists: hot terms fetched from the server, past searches
 * stored in the app's Room database, and live suggestions fetched while the user types. Each list
 * is a field shared with its adapter, so every change is made to the list and then announced with
 * notifyDataSetChanged. Typing swaps the hot and history sections for the suggestion list, and
 * clearing the text swaps them back. Choosing a term records it in history on a pool thread and
 * opens the results screen. History is reloaded from the database in onStart, on clearing and
 * after each insert.
 */
package com.cq1080.caiyi.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cq1080.caiyi.App;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ThreadPool.ThreadPoolService;
import com.cq1080.caiyi.adapter.FloatAdapter;
import com.cq1080.caiyi.adapter.PreSearchAdapter;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.databinding.ActivitySearchBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.room.SearchHistory;
import com.cq1080.caiyi.ui.CentreDialog;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class searchActivity extends BaseActivity<ActivitySearchBinding> {
    /**
     * Backing list for hostAdapter, filled only by getHot's success callback.
     */
    private List<String> hotSearchList = new ArrayList<>();
    private FloatAdapter hostAdapter;
    /**
     * Mirror of the stored history rows, rebuilt from scratch by initHistory; addHistory treats
     * index 0 as the entry to drop once ten are held.
     */
    private List<String> historySearchList = new ArrayList<>();
    /**
     * Suggestions for the current text, replaced on each response and emptied when the box is
     * cleared.
     */
    private List<String> preSearchList = new ArrayList<>();
    private PreSearchAdapter preSearchAdapter;
    private FloatAdapter historyAdapter;

    @Override
    protected void main() {
        // init must run first, because getHot's callback and the click handlers dereference the
        // adapters it creates.
        init();
        getHot();
    }

    @Override
    protected int layout() {
        return R.layout.activity_search;
    }

    private void getHot() {
        APIService.call(APIService.api().getHotSearch(), new OnCallBack<List<String>>() {

            @Override
            public void onSuccess(List<String> list) {
                // A null response adds nothing but still notifies the adapter.
                if (list != null) {
                    hotSearchList.addAll(list);
                    if (!hotSearchList.isEmpty()) {
                        logD(hotSearchList.get(0));
                    }
                }
                hostAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    private void init() {
        hostAdapter = new FloatAdapter(this, hotSearchList);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        // Row direction with wrapping lays the terms out as chips that flow onto the next line
        // when a row fills.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//横向
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//自动换行
        binding.rvSearch.setLayoutManager(flexboxLayoutManager);
        binding.rvSearch.setAdapter(hostAdapter);

        historyAdapter = new FloatAdapter(this, historySearchList);
        FlexboxLayoutManager historyFlexboxLayoutManager = new FlexboxLayoutManager(this);
        historyFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//横向
        historyFlexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//自动换行
        binding.rvSearchHistory.setLayoutManager(historyFlexboxLayoutManager);
        binding.rvSearchHistory.setAdapter(historyAdapter);

        preSearchAdapter = new PreSearchAdapter(this, preSearchList);
        // Suggestions stack vertically, one per row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvSearchNow.setLayoutManager(linearLayoutManager);
        binding.rvSearchNow.setAdapter(preSearchAdapter);
    }

    @Override
    protected void handleClick() {
        // Hot terms and suggestions go through addHistory, which stores the term and searches,
        // while history items only search, so picking a past term does not insert it again.
        hostAdapter.setmOnItemClickListener(new FloatAdapter.OnItemClickListener() {
            @Override
            public void onClick(String data) {
                addHistory(data);
            }
        });

        historyAdapter.setmOnItemClickListener(new FloatAdapter.OnItemClickListener() {
            @Override
            public void onClick(String data) {
                goSearch(data);
            }
        });

        preSearchAdapter.setmOnItemClickListener(new PreSearchAdapter.OnItemClickListener() {
            @Override
            public void onClick(String data) {
                addHistory(data);
            }
        });

        binding.ivReturn.setOnClickListener(v -> finish());

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text shows the suggestion view and requests suggestions; this runs
                // on every edit, so typing "ab" sends requests for "a" and then "ab".
                if (binding.etSearch.getText().toString().length() > 0) {
                    binding.tvHot.setVisibility(View.GONE);
                    binding.rvSearch.setVisibility(View.GONE);
                    binding.rlHistory.setVisibility(View.GONE);
                    binding.rvSearchHistory.setVisibility(View.GONE);
                    binding.searchDelete.setVisibility(View.VISIBLE);
                    binding.rvSearchNow.setVisibility(View.VISIBLE);
                    getNowSearch(binding.etSearch.getText().toString());
                } else {
                    // Hot terms always return, but history returns only if it has entries; the
                    // suggestions are cleared so old ones are not shown when typing starts again.
                    binding.tvHot.setVisibility(View.VISIBLE);
                    binding.rvSearch.setVisibility(View.VISIBLE);
                    if (historySearchList.size() > 0) {
                        binding.rlHistory.setVisibility(View.VISIBLE);
                        binding.rvSearchHistory.setVisibility(View.VISIBLE);
                    }
                    binding.rvSearchNow.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE keeps the clear button's space, so the layout
                    // does not shift as it appears.
                    binding.searchDelete.setVisibility(View.INVISIBLE);
                    preSearchList.clear();
                    preSearchAdapter.notifyDataSetChanged();
                }
            }
        });

        binding.searchDelete.setOnClickListener(v -> {
            if (v.getVisibility() == View.VISIBLE) {
                // Emptying the text fires afterTextChanged, which restores the hot and history
                // sections before initHistory reloads history.
                binding.etSearch.setText("");
                initHistory();
            }
        });
        binding.btSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box makes the search button do nothing.
                if (binding.etSearch.getText().length() > 0) {
                    String searchName = binding.etSearch.getText().toString();
                    addHistory(searchName);
                }
            }
        });

        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CentreDialog(searchActivity.this).builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("是否确定清空搜索历史 ？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Deleting every row and then reloading leaves the list empty, so
                                // initHistory hides the history section.
                                App.mAppDatabase.SearchHistoryDao().deleteAll();
                                initHistory();
                            }
                        })
                        .setNegativeButton("点错了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
            }
        });
    }

    /**
     * Stores the term on a pool thread and starts the search at once, without waiting for the
     * insert.
     */
    private void addHistory(String searchName) {
        SearchHistory searchHistory = new SearchHistory();
        searchHistory.setHistory(searchName);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // Ten is the cap: when ten or more are held, the row equal to the list's first
                // entry is deleted before the new one is inserted, so the stored count stays at
                // ten.
                if (historySearchList.size() >= 10){
                    SearchHistory mSearchHistory = new SearchHistory();
                    mSearchHistory.setHistory(historySearchList.get(0));
                    App.mAppDatabase.SearchHistoryDao().deleteSearchHistory(mSearchHistory);
                }
                App.mAppDatabase.SearchHistoryDao().inserSearchHistory(searchHistory);
                // The history list is the adapter's, so it is refilled on the UI thread.
                runOnUiThread(() -> initHistory());
                // Both posts queue on the UI thread in order, so the section is first shown by
                // initHistory, then hidden here, and stays hidden until onStart reloads it on
                // return.
                setHistoryVb(false);
            }
        };
        ThreadPoolService.getThread().execute(task);
        goSearch(searchName);
    }

    private void goSearch(String data) {
        Intent intent = new Intent(this, searchReasultActivity.class);
        // The chosen term travels under the key "searchName".
        intent.putExtra("searchName", data);
        startActivity(intent);
    }

    /**
     * Runs on the UI thread, as the history adapter reads the list it refills.
     */
    private void initHistory() {
        historySearchList.clear();
        // The DAO query runs on the calling thread; every caller here runs it on the UI thread.
        List<SearchHistory> searchHistories = App.mAppDatabase.SearchHistoryDao().loadAllSearchHistory();
        if (null != searchHistories && searchHistories.size() > 0) {
            for (SearchHistory sh : searchHistories) {
                historySearchList.add(sh.getHistory());
            }
        }
        // An empty result hides the history header and list; any rows show them.
        if (historySearchList.size() > 0) {
            setHistoryVb(true);
        } else {
            setHistoryVb(false);
        }
    }

    private void setHistoryVb(boolean isShow) {
        // Posted to the UI thread because addHistory's pool task calls it too.
        runOnUiThread(() -> {
            historyAdapter.notifyDataSetChanged();
            if (isShow) {
                // History is shown only while the box is empty, so a refresh during typing cannot
                // overlay the suggestion list.
                if (binding.etSearch.getText().length() == 0) {
                    binding.rlHistory.setVisibility(View.VISIBLE);
                    binding.rvSearchHistory.setVisibility(View.VISIBLE);
                }
            } else {
                binding.rlHistory.setVisibility(View.GONE);
                binding.rvSearchHistory.setVisibility(View.GONE);
            }
        });
    }

    private void getNowSearch(String content) {
        HashMap<String, Object> map = new HashMap<>();
        // The typed text is sent as the "content" field of the request body.
        map.put("content", content);
        APIService.call(APIService.api().getNowSearch(map), new OnCallBack<List<String>>() {
            @Override
            public void onSuccess(List<String> list) {
                // Clearing before adding makes each response replace the suggestions rather than
                // append to them.
                preSearchList.clear();
                preSearchList.addAll(list);
                preSearchAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, including the return from results, so a term
        // added by addHistory appears then.
        initHistory();
    }
}
