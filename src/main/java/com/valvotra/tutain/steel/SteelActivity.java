/*
 * Runs a steel price calculator screen. It loads a product, its calculator options and a price
 * chart for a product id, taken either from the launching intent or from the result of
 * SteelSelectActivity, through SteelPresenter, whose answers come back through the
 * SteelContract.View callbacks. The options grid holds text inputs and dropdowns; each dropdown
 * opens a searchable popup, and collectOptions turns the current field values into the mOptions
 * JSON string that is sent for a price estimate. A price result refreshes the result grid and,
 * once the generate button has checked required fields and set isJump, opens
 * GeneratePosterActivity. The chart keeps a start and an end date as yyyy-MM-dd strings, by
 * default the last thirty days, and the day, month or year mode in type decides how those strings
 * are trimmed before each chart request.
 */
package com.valvotra.tutain.steel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.valvotra.tutain.R;
import com.valvotra.tutain.adapter.SteelAdapter;
import com.valvotra.tutain.adapter.SteelResultAdapter;
import com.valvotra.tutain.adapter.SteelSearchAdapter;
import com.valvotra.tutain.base.BaseActivity;
import com.valvotra.tutain.bean.BrandDetailBean;
import com.valvotra.tutain.bean.CalculatorBean;
import com.valvotra.tutain.bean.ChartBean;
import com.valvotra.tutain.bean.FactoryDetailBean;
import com.valvotra.tutain.bean.OptionsBean;
import com.valvotra.tutain.bean.SteelBean;
import com.valvotra.tutain.bean.request.SteelRequest;
import com.valvotra.tutain.databinding.ActivityPersonalBinding;
import com.valvotra.tutain.databinding.ActivitySteelBinding;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.steel.steelSelect.SteelSelectActivity;
import com.valvotra.tutain.utils.DisplayUtil;
import com.valvotra.tutain.utils.TimeSelector.CustomDatePicker;
import com.valvotra.tutain.web.WebViewActivity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The base class is given ActivityPersonalBinding, but every view this class touches comes from
 * the ActivitySteelBinding that initView binds to activity_steel.
 */
public class SteelActivity extends BaseActivity<ActivityPersonalBinding> implements SteelContract.View {

    /**
     * Binding for activity_steel, created in initView; all later view access goes through it.
     */
    private ActivitySteelBinding mBinding;
    private SteelPresenter presenter;
    private String mProductId;
    private PopupWindow mPopWindow;
    /**
     * Set by success; understandMoreClick needs it for the description, and the poster intent
     * needs it for the price description.
     */
    private SteelBean mSteelBean;
    private SteelAdapter mSteelAdapter;
    private SteelSearchAdapter mSearchAdapter;
    private SteelResultAdapter mResultAdapter;
    /**
     * Calculator options in grid order, so option i is shown in grid cell i; collectOptions and
     * showPopupWindow both rely on that match.
     */
    private List<CalculatorBean.Options> mOptionsList = new ArrayList<>();
    private List<CalculatorBean.Result> mResultList = new ArrayList<>();
    /**
     * Server-provided default results, kept so mResultList can be reset to them when input is
     * incomplete or a price call returns null.
     */
    private List<CalculatorBean.Result> mDefaultList = new ArrayList<>();
    /**
     * Scratch list of the entries of the dropdown that was tapped last; it is cleared and refilled
     * on each tap and on each updateSelect call.
     */
    private List<OptionsBean> optionsBeanList = new ArrayList<>();
    /**
     * JSON array of single-key objects with single quotes, rebuilt by collectOptions and sent with
     * price requests and to the poster screen.
     */
    private String mOptions;
    /**
     * Set by generatePosterClick; while true, every non-null price result also starts
     * GeneratePosterActivity.
     */
    private boolean isJump = false;
    private CustomDatePicker customDatePicker;
    private String time = "";
    /**
     * Which date field the picker callback writes to; the start and end click listeners set it
     * before the picker opens.
     */
    private TextView dateView;
    /**
     * Chart granularity: "1" by day, "2" by month, "3" by year, set by the tvDay, tvMonth and
     * tvYear buttons.
     */
    private String type = "1";
    /**
     * Both bounds always hold a full yyyy-MM-dd date; month and year mode trim only the copies
     * that are shown and sent, not these fields.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    protected ActivityPersonalBinding getViewBinding() {
        // The layout this screen uses is set in initView with DataBindingUtil.setContentView,
        // which installs activity_steel as the content view.
        return ActivityPersonalBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_steel);
        mBinding.setEventListener(new EventListener());

        Toolbar toolbar = mBinding.tbSteel;
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.back);
        setSupportActionBar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The presenter has to exist before the getProduct, getCalculator and setDate calls below,
        // since each of them goes through it.
        presenter = new SteelPresenter(this, PortalRepository.newInstance(getPortalService()));
        Intent intent = getIntent();
        mProductId = intent.getStringExtra("id");

        // Two-column grid; the item index is also the option index, which lets collectOptions find
        // an option's EditText by position.
        mBinding.rvSteel.setLayoutManager(new GridLayoutManager(SteelActivity.this, 2));

        mSteelAdapter = new SteelAdapter(SteelActivity.this, new SteelAdapter.ClickListener() {
            @Override
            public void onClick(View itemView, int position) {
                // A dropdown option's value is a JSON array string of objects with "name" and
                // "value"; it is parsed again on every tap. If the string is not a valid array,
                // nothing is added and no popup opens.
                if (!TextUtils.isEmpty(mOptionsList.get(position).getValue())) {
                    optionsBeanList.clear();
                    try {
                        JSONArray jsonArray = new JSONArray(mOptionsList.get(position).getValue());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject optionJson = jsonArray.getJSONObject(i);
                            if (optionJson != null) {
                                String name = optionJson.optString("name");
                                String value = optionJson.optString("value");
                                optionsBeanList.add(new OptionsBean(name, value, false));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (optionsBeanList.size() > 0) {
                        showPopupWindow(itemView, optionsBeanList, position);
                    }
                }
            }

            @Override
            public void inputText() {
                // The adapter's text callback re-reads every cell, so mOptions and the
                // empty-required check follow each edit.
                collectOptions(mOptionsList);
            }
        });

        mBinding.rvSteel.addItemDecoration(new SpaceItemDecoration(20));
        mSteelAdapter.setSteelOptionsList(mOptionsList);
        mBinding.rvSteel.setAdapter(mSteelAdapter);

        mBinding.rvSteelResult.setLayoutManager(new GridLayoutManager(SteelActivity.this, 3));
        mResultAdapter = new SteelResultAdapter(SteelActivity.this);
        mResultAdapter.setSteelResultList(mResultList);
        mBinding.rvSteelResult.setAdapter(mResultAdapter);
        // getLanguage() picks between a fixed label and the generate_poster string resource.
        mBinding.btnGeneratePoster.setText(getLanguage() ? "开始计算" : getResources().getString(R.string.generate_poster));

        // With an id, product and calculator load at once; without one, the selection screen opens
        // with request code 1 and onActivityResult loads them once an id comes back.
        if (!TextUtils.isEmpty(mProductId)) {
            presenter.getProduct(mProductId);
            presenter.getCalculator(mProductId);
        } else {
            startActivityForResult(new Intent(SteelActivity.this, SteelSelectActivity.class), 1);
        }

        setSimulateWebView();
        // The start date is thirty days before today and the end date is today, both written as
        // yyyy-MM-dd so that setDate can split them on "-".
        LocalDate today = LocalDate.now();
        // 計算三十天前的日期
        LocalDate thirtyDaysAgo = today.minusDays(30);
        // 格式化日期為字串
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

        mBinding.tvStartDate.setText(thirtyDaysAgo.format(formatter));
        startTime = thirtyDaysAgo.format(formatter);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date();
        mBinding.tvEndDate.setText(sdf.format(new Date()));
        endTime = sdf.format(date);

        // customDatePicker is only built further down in initDatePicker, but the listeners run
        // after initView returns, so it exists by the time of a tap.
        mBinding.tvStartDate.setOnClickListener(view -> {
            Log.d("666666", "start");
            dateView = mBinding.tvStartDate;
            customDatePicker.show(startTime);
        });

        mBinding.tvEndDate.setOnClickListener(view -> {
            Log.d("666666", "end");
            dateView = mBinding.tvEndDate;
            customDatePicker.show(endTime);
        });

        // The text label and the icon both open the granularity panel over a backdrop; a tap on
        // the backdrop closes it again.
        mBinding.tvDate.setOnClickListener(view -> {
            mBinding.viewBg.setVisibility(View.VISIBLE);
            mBinding.lyDate.setVisibility(View.VISIBLE);
        });

        mBinding.ivDate.setOnClickListener(view -> {
            mBinding.viewBg.setVisibility(View.VISIBLE);
            mBinding.lyDate.setVisibility(View.VISIBLE);
        });

        mBinding.viewBg.setOnClickListener(view -> {
            mBinding.viewBg.setVisibility(View.GONE);
            mBinding.lyDate.setVisibility(View.GONE);
        });

        // Each granularity button hands the picker the same number that it stores in type, then
        // setDate reloads the chart and the panel closes.
        mBinding.tvDay.setOnClickListener(view -> {
            customDatePicker.showSpecificTime(1);
            type = "1";
            setDate();
            mBinding.viewBg.setVisibility(View.GONE);
            mBinding.lyDate.setVisibility(View.GONE);
        });

        mBinding.tvMonth.setOnClickListener(view -> {
            customDatePicker.showSpecificTime(2);
            type = "2";
            setDate();
            mBinding.viewBg.setVisibility(View.GONE);
            mBinding.lyDate.setVisibility(View.GONE);
        });

        mBinding.tvYear.setOnClickListener(view -> {
            customDatePicker.showSpecificTime(3);
            type = "3";
            setDate();
            mBinding.viewBg.setVisibility(View.GONE);
            mBinding.lyDate.setVisibility(View.GONE);
        });

        // Order matters: the picker is built first, the sample chart is drawn, then setDate sends
        // the first chart request in day mode.
        initDatePicker();
        initChart();
        setDate();
    }

    /**
     * Highlights the button that matches type, sets the label, and requests the chart with the
     * date bounds cut to that granularity. A yyyy-MM-dd string splits on "-" into year, month and
     * day: day mode sends it whole, month mode sends "yyyy-MM" from the first two parts, year mode
     * sends only "yyyy".
     */
    private void setDate() {
        if (type.equals("1")) {
            mBinding.tvDay.setTextColor(getResources().getColor(R.color.blue1D));
            mBinding.tvDay.setBackgroundResource(R.color.textEAE);
            mBinding.tvMonth.setTextColor(getResources().getColor(R.color.black33));
            mBinding.tvMonth.setBackgroundResource(R.color.white);
            mBinding.tvYear.setTextColor(getResources().getColor(R.color.black33));
            mBinding.tvYear.setBackgroundResource(R.color.white);
            mBinding.tvDate.setText("按日");
            presenter.getChart(mProductId, type, startTime, endTime);
            mBinding.tvStartDate.setText(startTime);
            mBinding.tvEndDate.setText(endTime);
        } else if (type.equals("2")) {
            mBinding.tvMonth.setTextColor(getResources().getColor(R.color.blue1D));
            mBinding.tvMonth.setBackgroundResource(R.color.textEAE);
            mBinding.tvDay.setTextColor(getResources().getColor(R.color.black33));
            mBinding.tvDay.setBackgroundResource(R.color.white);
            mBinding.tvYear.setTextColor(getResources().getColor(R.color.black33));
            mBinding.tvYear.setBackgroundResource(R.color.white);
            mBinding.tvDate.setText("按月");
            presenter.getChart(mProductId, type, startTime.split("-")[0] + "-" + startTime.split("-")[1], endTime.split("-")[0] + "-" + endTime.split("-")[1]);
            mBinding.tvStartDate.setText(startTime.split("-")[0] + "-" + startTime.split("-")[1]);
            mBinding.tvEndDate.setText(endTime.split("-")[0] + "-" + endTime.split("-")[1]);
        } else if (type.equals("3")) {
            mBinding.tvYear.setTextColor(getResources().getColor(R.color.blue1D));
            mBinding.tvYear.setBackgroundResource(R.color.textEAE);
            mBinding.tvMonth.setTextColor(getResources().getColor(R.color.black33));
            mBinding.tvMonth.setBackgroundResource(R.color.white);
            mBinding.tvDay.setTextColor(getResources().getColor(R.color.black33));
            mBinding.tvDay.setBackgroundResource(R.color.white);
            mBinding.tvDate.setText("按年");
            presenter.getChart(mProductId, type, startTime.split("-")[0], endTime.split("-")[0]);
            mBinding.tvStartDate.setText(startTime.split("-")[0]);
            mBinding.tvEndDate.setText(endTime.split("-")[0]);
        }
    }

    @SuppressLint("NewApi")
    private void initDatePicker() {
        // The picker range runs from 1970-01-01 00:00 up to the moment the picker is created, both
        // in the yyyy-MM-dd HH:mm form the picker expects.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        time = sdf.format(new Date());
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picked value has the form "yyyy-MM-dd HH:mm"; split(" ")[0] keeps only the
                // date. Any dateView other than tvStartDate counts as the end field.
                if (dateView == mBinding.tvStartDate) {
                    startTime = time.split(" ")[0];
                } else {
                    endTime = time.split(" ")[0];
                }
                // Day mode updates only the tapped field, while month and year mode rewrite both
                // fields, because both are shown trimmed.
                if (type.equals("1")) {
                    presenter.getChart(mProductId, type, startTime, endTime);
                    dateView.setText(time.split(" ")[0]);
                } else if (type.equals("2")) {
                    presenter.getChart(mProductId, type, startTime.split("-")[0] + "-" + startTime.split("-")[1], endTime.split("-")[0] + "-" + endTime.split("-")[1]);
                    mBinding.tvStartDate.setText(startTime.split("-")[0] + "-" + startTime.split("-")[1]);
                    mBinding.tvEndDate.setText(endTime.split("-")[0] + "-" + endTime.split("-")[1]);
                } else if (type.equals("3")) {
                    presenter.getChart(mProductId, type, startTime.split("-")[0], endTime.split("-")[0]);
                    mBinding.tvStartDate.setText(startTime.split("-")[0]);
                    mBinding.tvEndDate.setText(endTime.split("-")[0]);
                }
            }
        }, "1970-01-01 00:00", time); // 初始化日期格式请用：yyyy-MM-dd HH:mm
        // Starts the picker in mode 1, which matches the default day type.
        customDatePicker.showSpecificTime(1);
        customDatePicker.setIsLoop(true); // 允许循环滚动
    }

    /**
     * Puts four fixed sample points into mChart; the price data from the server goes to lineChart
     * in getChartSuccess.
     */
    private void initChart() {
        // 创建示例数据
        List<Entry> entries = new ArrayList<>();
        entries.add(new Entry(0f, 10f));
        entries.add(new Entry(1f, 30f));
        entries.add(new Entry(2f, 20f));
        entries.add(new Entry(3f, 50f));

        LineDataSet dataSet = new LineDataSet(entries, "Sample Data");
        LineData lineData = new LineData(dataSet);

        // 将数据设置到图表中
        mBinding.mChart.setData(lineData);
        mBinding.mChart.invalidate(); // 更新图表
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Click handlers; one instance is set on the binding in initView.
     */
    public class EventListener {

        public void steelSelectClick(View v) {
            Log.d(TAG, "steelSelectClick: ");
            Context context = v.getContext();
            Intent intent = new Intent(context, SteelSelectActivity.class);
            // Uses request code 1, the same code as the first selection, so onActivityResult
            // handles both.
            startActivityForResult(intent, 1);
        }

        /**
         * Does nothing without options. Otherwise it checks each required option ("10" flag): text
         * options (type "10") need input content, all others a selected value. The first gap shows
         * a toast and stops before any request is sent.
         */
        public void generatePosterClick(View v) {
            Log.d(TAG, "generatePosterClick: ");
            if (mOptionsList.size() <= 0) {
                return;
            }
            for (CalculatorBean.Options item : mOptionsList) {
//                必填
                if ("10".equals(item.getRequiredFlag())) {
                    if ("10".equals(item.getType())) {
                        if (TextUtils.isEmpty(item.getInputContent())) {
                            showToast(getResources().getString(R.string.please_required));
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(item.getSelectContent())) {
                            showToast(getResources().getString(R.string.please_required));
                            return;
                        }
                    }
                }
            }
            // Marks that the next price result should open the poster screen. collectOptions
            // builds mOptions from the fields as they stand, untouched defaults included.
            isJump = true;
            collectOptions(mOptionsList);
            if (!TextUtils.isEmpty(mOptions)) {
                SteelRequest request = new SteelRequest(mProductId, false, mOptions);
                presenter.imputedPrice(request);
            }
        }

        public void understandMoreClick(View v) {
            Log.d(TAG, "understandMoreClick: ");
            // The product description goes to WebViewActivity as its "url" extra; nothing happens
            // before success has stored the product.
            if (mSteelBean != null) {
                Context context = v.getContext();
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", context.getResources().getString(R.string.understand_more));
                intent.putExtra("url", mSteelBean.getDescription());
                startActivity(intent);
            }
        }
    }

    /**
     * Parses the option's JSON choices the same way the grid tap does and stores the first entry's
     * value and name as the default selection. It runs for each type "20" option once calculator
     * data arrives.
     */
    private void updateSelect(int position) {
        if (!TextUtils.isEmpty(mOptionsList.get(position).getValue())) {
            optionsBeanList.clear();
            try {
                JSONArray jsonArray = new JSONArray(mOptionsList.get(position).getValue());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject optionJson = jsonArray.getJSONObject(i);
                    if (optionJson != null) {
                        String name = optionJson.optString("name");
                        String value = optionJson.optString("value");
                        optionsBeanList.add(new OptionsBean(name, value, false));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mOptionsList.get(position).setSelectContent(optionsBeanList.get(0).getValue());
            mOptionsList.get(position).setSelectContentName(optionsBeanList.get(0).getName());
            Log.d(TAG, "updateSelect: ");
        }
    }

    /**
     * Builds a searchable dropdown under a grid cell. position is the option's index in
     * mOptionsList, and anchor is the tapped cell view, which is cast to TextView.
     */
    private void showPopupWindow(View anchor, List<OptionsBean> optionsBeanList, int position) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View popupView = inflater.inflate(R.layout.steel_search_popup_layout, null);

        RecyclerView recyclerView = popupView.findViewById(R.id.rv_steel_search);
        SearchView searchView = popupView.findViewById(R.id.sv_search);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A new search adapter is made for each popup. A tap shows the chosen name in the anchor,
        // stores value and name on the option, rebuilds mOptions and closes the popup.
        mSearchAdapter = new SteelSearchAdapter(SteelActivity.this, new SteelSearchAdapter.ClickListener() {
            @Override
            public void onClick(View itemView, int positionView) {
                Log.d(TAG, "onClick: " + positionView);
                ((TextView) anchor).setText(optionsBeanList.get(positionView).getName());
                ((TextView) anchor).setTextColor(getResources().getColor(R.color.black33));
                String value = optionsBeanList.get(positionView).getValue();
                String name = optionsBeanList.get(positionView).getName();
                Log.d(TAG, "onClick: " + value + " " + name);
                mOptionsList.get(position).setSelectContent(value);
                mOptionsList.get(position).setSelectContentName(name);
                collectOptions(mOptionsList);
                mPopWindow.dismiss();
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mSearchAdapter);

        // Marks the entry whose value equals the option's current selection, so the list shows
        // what is already chosen.
        for (OptionsBean options : optionsBeanList) {
            options.setSelected(options.getValue().equals(mOptionsList.get(position).getSelectContent()));
        }
        mSearchAdapter.setSteelOptionsList(optionsBeanList);
        mSearchAdapter.notifyDataSetChanged();

        // The popup matches the width of the grid cell at this position and is three cell heights
        // tall.
        RecyclerView.LayoutManager layoutManager = mBinding.rvSteel.getLayoutManager();
        View viewByPosition = layoutManager.findViewByPosition(position);
        mPopWindow = new PopupWindow(popupView, viewByPosition.getWidth(), viewByPosition.getHeight() * 3);
        // A background drawable together with focusable lets a tap outside close the popup and
        // lets the search field take keyboard input.
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopWindow.setFocusable(true);
        // Drops down from the anchor, moved 12dp to the left (converted to pixels) and 5 pixels
        // down.
        mPopWindow.showAsDropDown(anchor, -DisplayUtil.dip2px(this, 12), 5);
        mPopWindow.setAnimationStyle(R.style.popmenu_animation);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each text change refilters the adapter; cleared text is passed as an empty
                // string.
                if (TextUtils.isEmpty(newText)) {
                    mSearchAdapter.getFilter().filter("");
                } else {
                    mSearchAdapter.getFilter().filter(newText);
                }
                return false;
            }
        });
    }

    /**
     * Copies the text of each type "10" cell's EditText into its option, an emptied field too. If
     * a required such field is empty, results go back to the defaults and mOptions keeps its
     * previous value. Otherwise it rebuilds mOptions as one single-key object per option, id to
     * input or selected value.
     */
    private void collectOptions(List<CalculatorBean.Options> optionsList) {
        boolean isNullFlag = false;
        for (int i = 0; i < optionsList.size(); i++) {
            // The grid cell at index i belongs to option i. A cell outside the laid-out part of the
            // grid has no view; its option keeps the text that the cell shows again when bound.
            View cell = mBinding.rvSteel.getLayoutManager().findViewByPosition(i);
            // A laid-out cell is read through its EditText, whatever the option type, but only
            // type "10" options store that text.
            String text = cell == null ? optionsList.get(i).getInputContent() : ((EditText) cell.findViewById(R.id.et_steel)).getText().toString();
            if ("10".equals(optionsList.get(i).getType())) {
                optionsList.get(i).setInputContent(text);
                if (TextUtils.isEmpty(text) && "10".equals(optionsList.get(i).getRequiredFlag())) {
                    isNullFlag = true;
                }
            }
        }
        // One empty required text field is enough to reset results to the defaults and skip
        // rebuilding mOptions.
        if (isNullFlag) {
            Log.e(TAG, "有选项数据未操作!");
            mResultList.clear();
            mResultList.addAll(mDefaultList);
            mResultAdapter.notifyDataSetChanged();
            return;
        }
        try {
            JSONArray jsonArray = new JSONArray();
            for (CalculatorBean.Options options : optionsList) {
                JSONObject jsonObject = new JSONObject();
                if ("10".equals(options.getType())) {
                    jsonObject.put(options.getId(), options.getInputContent());
                } else {
                    jsonObject.put(options.getId(), options.getSelectContent());
                }
                jsonArray.put(jsonObject);
            }
            // Swaps every double quote for a single quote across the whole string, values
            // included: an id "7" with input "5" gives [{'7':'5'}].
            mOptions = jsonArray.toString().replace('"', '\'');
            Log.d(TAG, "转换Json后的数据: " + mOptions);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from SteelSelectActivity carrying "steelId" and "steelName". Product details,
        // calculator options and the price chart are reloaded for the new id.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            mProductId = bundle.getString("steelId");
            mBinding.tvSteelName.setText(bundle.getString("steelName"));
            presenter.getProduct(mProductId);
            presenter.getCalculator(mProductId);
            // Reloads the chart for the new id with the current granularity and date range.
            setDate();
        }
    }

    /**
     * Stores the product for later clicks, binds it to the layout and loads its notice HTML into
     * wb with no base URL.
     */
    @Override
    public void success(SteelBean steelBean) {
        mSteelBean = steelBean;
        mBinding.setSteel(steelBean);

        // 加载 HTML 字符串
        mBinding.wb.loadDataWithBaseURL(null, steelBean.getNoticeDescription(), "text/html", "UTF-8", null);
    }

    @Override
    public void calculatorSuccess(CalculatorBean calculatorBean) {
        Log.d(TAG, "calculatorSuccess: ");
        // All three lists are cleared before refilling; results go into both the live list and the
        // default list so they can be restored later.
        mOptionsList.clear();
        mResultList.clear();
        mDefaultList.clear();
        if (calculatorBean.getOptionsList().size() > 0) {
            mOptionsList.addAll(calculatorBean.getOptionsList());
            mSteelAdapter.notifyDataSetChanged();
        }
        if (calculatorBean.getResultList().size() > 0) {
            mDefaultList.addAll(calculatorBean.getResultList());
            mResultList.addAll(calculatorBean.getResultList());
            mResultAdapter.notifyDataSetChanged();
        }

        // Dropdown options (type "20") start with their first choice selected, so mOptions holds a
        // value for them even if the user never opens them.
        for (int i = 0; i < mOptionsList.size(); i++) {
            if ("20".equals(mOptionsList.get(i).getType())) {
                updateSelect(i);
            }
        }
    }

    @Override
    public void imputedPriceSuccess(List<CalculatorBean.Result> resultList) {
        Log.d(TAG, "imputedPriceSuccess: ");
        // A null result puts the default results back; a non-null one replaces the shown results.
        if (resultList != null) {
            mResultList.clear();
            mResultList.addAll(resultList);
            mResultAdapter.notifyDataSetChanged();
        } else {
            Log.e(TAG, "imputedPriceSuccess is null");
            mResultList.clear();
            mResultList.addAll(mDefaultList);
            mResultAdapter.notifyDataSetChanged();
        }
        if (isJump) {
            if (resultList != null) {
                Intent intent = new Intent(SteelActivity.this, GeneratePosterActivity.class);
                intent.putExtra("productId", mProductId);
                intent.putExtra("options", mOptions);
                intent.putExtra("steelName", mBinding.tvSteelName.getText());
                intent.putExtra("priceDescription", mSteelBean.getPriceDescription());
                Bundle bundle = new Bundle();
                // mOptionsList is an ArrayList, which implements Serializable, so the whole list
                // goes into the bundle under "optionsList".
                bundle.putSerializable("optionsList", (Serializable) mOptionsList);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    @Override
    public void imputedPriceSuccessV2(CalculatorBean bean) {

    }


    /**
     * Shows the chart block only when chartFlag is "1"; any other value hides it.
     */
    @Override
    public void getChartSuccess(ChartBean bean) {
        if (bean.getChartFlag().equals("1")) {
            mBinding.lyChart.setVisibility(View.VISIBLE);
            String[] datePoints;
            int[] data;
            int length = bean.getData().size();
// 如果小于等于7个，全部使用
            if (length <= 7) {
                datePoints = new String[length];
                data = new int[length];
                for (int i = 0; i < bean.getData().size(); i++) {
                    datePoints[i] = bean.getData().get(i).getDate();
                    data[i] = bean.getData().get(i).getValue();
                }
            } else {
                // 选择7个数据点
                datePoints = new String[7];
                data = new int[7];

                // step is length/6, so the indexes spread from 0 to the end. With 12 points, step
                // is 2.0 and the indexes are 0, 2, 4, 6, 8, 10 and 12, the last one clamped to 11.
                double step = (double) length / (7 - 1);
                for (int i = 0; i < 7; i++) {
                    int position = (int) (i * step);
                    if (position >= length) {
                        position = length - 1;
                    }
                    datePoints[i] = bean.getData().get(position).getDate();
                    data[i] = bean.getData().get(position).getValue();
                }
            }

            // Scans the sampled values for their largest value, which sets the top of the y axis.
            int maxValue = data[0];
            int minValue = data[0];
            for (int i = 1; i < data.length; i++) {
                if (data[i] > maxValue) {
                    maxValue = data[i];
                }
                if (data[i] < minValue) {
                    minValue = data[i];
                }
            }

            int maxY = maxValue;
// 如果最大值为0，设置为100
            if (maxY == 0) {
                maxY = 100;
            }

// Y軸單位
            int intervalY = maxY / 5;

            // The y axis uses the sampled dates as labels and the current steel name as the title.
            mBinding.lineChart.setData(datePoints, data, maxY, intervalY, mBinding.tvSteelName.getText().toString());
            mBinding.lineChart.setBackgroundColor(Color.WHITE);
            mBinding.tvJswdbh.setText(bean.getChartDesc());
        } else
            mBinding.lyChart.setVisibility(View.GONE);
    }

    @Override
    public void getBrandSuccess(BrandDetailBean bean) {

    }

    @Override
    public void getFactorySuccess(FactoryDetailBean bean) {

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setSimulateWebView() {
        // 启用DOM存储
        mBinding.wb.getSettings().setDomStorageEnabled(true);
        // 设置WebViewClient来处理用户点击链接的事件
        mBinding.wb.setWebViewClient(new MyWebViewClient());
        // 设置WebChromeClient来处理标题更新等事件
        mBinding.wb.setWebChromeClient(new MyWebChromeClient());

        // The same settings object is configured below through both this reference and repeated
        // getSettings() calls.
        WebSettings settings = mBinding.wb.getSettings();

//        自适应
        settings.setLoadWithOverviewMode(true);
        mBinding.wb.setVerticalScrollBarEnabled(false);
        mBinding.wb.setHorizontalScrollBarEnabled(false);

//       font
        settings.setTextSize(WebSettings.TextSize.NORMAL);

        // 允許自動打開窗口，禁止文件訪問
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // File URL access and general file access are turned off here, while JavaScript stays on
        // and may open windows.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);

        // 允許 JavaScript
        mBinding.wb.getSettings().setJavaScriptEnabled(true);
        // 設置 WebViewClient 以覆蓋默認的加載行為
        mBinding.wb.setWebViewClient(new WebViewClient());
        // 設置背景顏色
        mBinding.wb.setBackgroundColor(Color.TRANSPARENT);
        // 設置背景透明度
        Drawable background = mBinding.wb.getBackground();
        // Clears the alpha of any existing background drawable so the content view shows through.
        if (background != null) {
            background.setAlpha(0);
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    /**
     * Copies each page title to the activity title when it arrives.
     */
    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // 网页标题更新时更新窗口标题
            setTitle(title);
        }
    }

    /**
     * Link taps load the target URL into the same view, then the base class's decision is
     * returned; page start and finish are only logged.
     */
    static class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // 在这里处理用户点击链接的事件
            // 例如，加载新的页面
            view.loadUrl(request.getUrl().toString());
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // 页面开始加载时处理
            Log.d("WebViewClient", "Page started...");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // 页面加载完成时处理
            Log.d("WebViewClient", "Page Finished...");
        }
    }

}
