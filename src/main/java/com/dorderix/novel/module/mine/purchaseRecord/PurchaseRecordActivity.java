/*
 * Shows a paged list of purchase records for the PurchaseType passed in the launch bundle. go()
 * stores the type under the PURCHASE_TYPE key, and init() reads it back and gives it to both the
 * view model and the adapter. init() also connects pull-to-refresh and load-more to the view
 * model's loadData and loadDataMore. The view model replies through LiveData: the first page
 * replaces the adapter's list, later pages are appended, and status values end the refresh or set
 * the state of the load-more footer. onCreateProxy runs init before the observers because they use
 * the adapter that init creates.
 */
package com.dorderix.novel.module.mine.purchaseRecord;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.ActivityPurchaseRecordBinding;

public class PurchaseRecordActivity extends BaseActivity<PurchaseRecordViewModel, ActivityPurchaseRecordBinding> {

    private PurchaseRecordAdapter recordAdapter;

    /**
     * init reads this extra back under the same key, so the two key strings must match.
     */
    public static void go(Context context, PurchaseType type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("PURCHASE_TYPE", type);
        ActivityUtils.startActivity(context, PurchaseRecordActivity.class, bundle);
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_purchase_record);
        init();
        onObserveViewModel();
        onRefresh();
    }

    @Override
    public void init() {
        setEmptyViewStyle(true);
        PurchaseType type = (PurchaseType) getIntent().getExtras().getSerializable("PURCHASE_TYPE");
        viewModel.setPurchaseType(type);
        // Coin gets one title string and every other type, Bound here, gets the other.
        setTitleText(TH.getString(PurchaseType.Coin == type ? 214 : 215));
        recordAdapter = new PurchaseRecordAdapter();
        recordAdapter.setType(type);
        bindingView.rvPurchaseList.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvPurchaseList.setAdapter(recordAdapter);
        // If a load-more request is still running, a pull-to-refresh is ended at once instead of
        // starting a second first-page load.
        bindingView.refreshLayout.setOnRefreshListener(layout -> {
            if (recordAdapter.getLoadMoreModule().isLoading()) {
                layout.finishRefresh();
                return;
            }
            viewModel.loadData();
        });
        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> viewModel.loadDataMore());
    }

    private void onObserveViewModel() {
        viewModel.getPageLoadStatus().observe(this, status -> {
            bindingView.refreshLayout.finishRefresh();
            switch (status) {
                case OK:
                    // Load-more is switched on only after a first page arrives; NO_DATA and ERROR
                    // leave it as it was.
                    recordAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    break;
                default:
                    break;
            }
        });
        viewModel.getLoadMoreStatus().observe(this, status -> {
            // Each load-more result first takes the footer out of its loading state; ERROR then
            // shows a retry state, NO_DATA marks the list as ended, and OK needs nothing more.
            recordAdapter.getLoadMoreModule().loadMoreComplete();
            switch (status) {
                case ERROR:
                    recordAdapter.getLoadMoreModule().loadMoreFail();
                    break;
                case NO_DATA:
                    recordAdapter.getLoadMoreModule().loadMoreEnd();
                    break;
            }
        });

        viewModel.getMutableLiveData().observe(this, list -> {
            recordAdapter.setNewInstance(list);
        });

        viewModel.getMutableLiveDataMore().observe(this, list -> {
            recordAdapter.addData(list);
        });
    }

    @Override
    protected void onRefresh() {
        viewModel.loadData();
    }
}
