/*
 * Shows a poster for one priced steel product. The intent's extras fill the name, the price
 * description and the option rows at once, then a SteelPresenter request is sent whose answer
 * arrives in imputedPriceSuccessV2. That callback fills up to three result columns, adds brand
 * names to a RecyclerView built from mBrands, and inflates one row per factory into a plain
 * layout. Brand and factory taps both go through openDetail, which starts BrandDetailActivity with
 * a type and an id. The other SteelContract.View callbacks do nothing here.
 */
package com.valvotra.tutain.steel;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.R;
import com.valvotra.tutain.base.BaseActivity;
import com.valvotra.tutain.bean.BrandDetailBean;
import com.valvotra.tutain.bean.CalculatorBean;
import com.valvotra.tutain.bean.ChartBean;
import com.valvotra.tutain.bean.FactoryDetailBean;
import com.valvotra.tutain.bean.SteelBean;
import com.valvotra.tutain.bean.request.SteelRequest;
import com.valvotra.tutain.databinding.ActivityGeneratePosterBinding;
import com.valvotra.tutain.databinding.ItemGenerateLayoutBinding;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.widget.recyclerview.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Poster of a priced product: steel name, chosen options, price description, the poster results
 * of imputedPriceV2 and the brands and factories that offer it (a tap opens BrandDetailActivity).
 */
public class GeneratePosterActivity extends BaseActivity<ActivityGeneratePosterBinding> implements SteelContract.View {

    /**
     * Set from DataBindingUtil.setContentView in initView, before the presenter request is sent,
     * so the success callback finds it ready.
     */
    private ActivityGeneratePosterBinding mBinding;
    private SteelPresenter presenter;
    private RowAdapter mBrandAdapter;
    /**
     * Brands of the answer, in the same order as the brand adapter's rows, because the brand click
     * handler uses the tapped position as an index here to get the id.
     */
    private final List<CalculatorBean.Company> mBrands = new ArrayList<>();

    /**
     * Bound to the layout's eventListener variable. It holds no handlers; clicks are wired in code.
     */
    public class EventListener {
    }

    @Override
    protected ActivityGeneratePosterBinding getViewBinding() {
        return ActivityGeneratePosterBinding.inflate(getLayoutInflater());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_generate_poster);
        mBinding.setEventListener(new EventListener());

        Toolbar toolbar = mBinding.tbGeneratePoster;
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.back);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        mBinding.tvSteelName.setText(intent.getCharSequenceExtra("steelName"));
        mBinding.tvPriceDescription.setText(intent.getStringExtra("priceDescription"));

        // Type "10" options show the typed input, pickers the chosen name.
        RowAdapter optionAdapter = new RowAdapter(null);
        // The cast is unchecked, hence the annotation; the extra must be present, since a null
        // list makes the for loop throw a NullPointerException.
        for (CalculatorBean.Options options : (List<CalculatorBean.Options>) intent.getSerializableExtra("optionsList")) {
            String value = "10".equals(options.getType()) ? options.getInputContent() : options.getSelectContentName();
            // Each row is {name, value + unit}, and a null value or unit adds nothing: input "12"
            // with unit "mm" gives "12mm", and with a null unit gives "12".
            optionAdapter.rows.add(new String[]{options.getName(), orEmpty(value) + orEmpty(options.getUnit())});
        }
        mBinding.rlSteel.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rlSteel.setAdapter(optionAdapter);

        // Brand taps open the detail with type "1", looking up the id at the tapped position in
        // mBrands.
        mBrandAdapter = new RowAdapter(position -> openDetail("1", mBrands.get(position).getId()));
        mBinding.rlBrand.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rlBrand.setAdapter(mBrandAdapter);

        presenter = new SteelPresenter(this, PortalRepository.newInstance(getPortalService()));
        // Sends the product id, true and the raw options string from the intent; the result comes
        // back through imputedPriceSuccessV2.
        presenter.imputedPriceV2(new SteelRequest(intent.getStringExtra("productId"), true, intent.getStringExtra("options")));
    }

    /**
     * type "1" opens a brand, "2" a factory.
     */
    private void openDetail(String type, String id) {
        Intent intent = new Intent(this, BrandDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    /**
     * Fills the three result rows, the brand list and the factory rows; empty parts stay hidden.
     */
    @Override
    public void imputedPriceSuccessV2(CalculatorBean bean) {
        // A null answer leaves every section as the layout declared it.
        if (bean == null) {
            return;
        }
        List<CalculatorBean.Result> results = bean.getResultList();
        // lyM holds the three result columns and is hidden when the result list is null or empty.
        mBinding.lyM.setVisibility(hasItems(results) ? View.VISIBLE : View.GONE);
        // Indices 0 to 2 each go to a fixed column: with two results the third column is hidden,
        // and results past the third are not shown.
        showResult(results, 0, mBinding.tvSteelFirst, mBinding.tvSteelFirstDescribe);
        showResult(results, 1, mBinding.tvSteelSecond, mBinding.tvSteelSecondDescribe);
        showResult(results, 2, mBinding.tvSteelThird, mBinding.tvSteelThirdDescribe);

        if (hasItems(bean.getBrandList())) {
            mBrands.addAll(bean.getBrandList());
            for (CalculatorBean.Company brand : mBrands) {
                mBrandAdapter.rows.add(new String[]{brand.getName(), getString(R.string.details)});
            }
            // Rows were added straight to the adapter's list, so it has to be told to redraw.
            mBrandAdapter.notifyDataSetChanged();
            mBinding.lyBrand.setVisibility(View.VISIBLE);
        }
        if (hasItems(bean.getFactoryList())) {
            for (CalculatorBean.Company factory : bean.getFactoryList()) {
                // Factories get no adapter: each row is inflated and attached directly into lyGc,
                // and its click handler captures that factory's id.
                ItemGenerateLayoutBinding row = ItemGenerateLayoutBinding.inflate(getLayoutInflater(), mBinding.lyGc, true);
                row.tvName.setText(factory.getName());
                row.tvValue.setText(R.string.details);
                row.getRoot().setOnClickListener(v -> openDetail("2", factory.getId()));
            }
            mBinding.lyFactory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows result i (value and unit over its name) in one row; the row's column is hidden when
     * there is no such result.
     */
    private void showResult(List<CalculatorBean.Result> results, int i, TextView value, TextView describe) {
        // Example: with two results, i 0 and 1 are shown and i 2 hides its column.
        boolean shown = results != null && results.size() > i;
        ((View) value.getParent()).setVisibility(shown ? View.VISIBLE : View.GONE);
        if (shown) {
            // Value and unit are joined with no space, so value 5 with unit "t" reads "5t".
            value.setText(results.get(i).getValue() + orEmpty(results.get(i).getUnit()));
            describe.setText(results.get(i).getName());
        }
    }

    private static boolean hasItems(List<?> list) {
        return list != null && !list.isEmpty();
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    @Override
    public void success(SteelBean bean) {

    }

    @Override
    public void calculatorSuccess(CalculatorBean bean) {

    }

    @Override
    public void imputedPriceSuccess(List<CalculatorBean.Result> result) {

    }

    @Override
    public void getBrandSuccess(BrandDetailBean bean) {

    }

    @Override
    public void getFactorySuccess(FactoryDetailBean bean) {

    }

    @Override
    public void getChartSuccess(ChartBean bean) {

    }

    /**
     * Rows of item_generate_layout, each {name, value}. With a listener, a tap reports the row.
     */
    static class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Each entry is {name, value}; the activity fills it directly and must call
         * notifyDataSetChanged afterwards.
         */
        final List<String[]> rows = new ArrayList<>();
        private final OnItemClickListener listener;

        RowAdapter(OnItemClickListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView attaches the item view itself.
            ItemGenerateLayoutBinding binding = ItemGenerateLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // A bare anonymous holder is enough, since onBindViewHolder recovers the binding from
            // the item view.
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // getBinding returns the binding that inflate associated with the root view.
            ItemGenerateLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.tvName.setText(rows.get(position)[0]);
            binding.tvValue.setText(rows.get(position)[1]);
            if (listener != null) {
                // The position is read at tap time, so it reflects the row's current place rather
                // than the place it was bound at.
                holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
