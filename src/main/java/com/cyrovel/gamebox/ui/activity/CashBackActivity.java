/*
 * Shows the rebate and discount terms for one game, whose ID arrives in the launching intent as
 * game_id. onCreate sets up two list adapters and requests the terms once. The success callback
 * builds three sections from the response: rebate lines, first-charge and top-up discounts, and a
 * bound-currency discount. Each section is shown only when it has content. noRebateData starts
 * true, is cleared by any section that shows, and leaves the no-data view visible only when all
 * three are empty.
 */
package com.cyrovel.gamebox.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.FanLiRecyAdapter;
import com.cyrovel.gamebox.base.BaseActivity;
import com.cyrovel.gamebox.bean.CashBackBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.ResponseCallback2;

/**
 * 游戏返利与折扣
 */
public class CashBackActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public LinearLayout btnBack;
    @BindView(R.id.tv_zhekou)
    public TextView tvZhekou;

    @BindView(R.id.layout_no_data)
    public TextView layoutNoData;

    @BindView(R.id.lineview)
    public View lineview;

    /**
     * Sent as game_id in the rebate request; it is not checked for null before use.
     */
    public String gameId; // 当前游戏ID
    @BindView(R.id.list_fanli)
    public RecyclerView listFanli;
    @BindView(R.id.layout_fanli)
    public LinearLayout layoutFanLi;
    @BindView(R.id.list_zhekou)
    public RecyclerView listZhekou;
    @BindView(R.id.layout_CCzhekou)
    public LinearLayout layoutCCZhekou;
    @BindView(R.id.layout_BBzhekou)
    public LinearLayout layoutBBZhekou;
    @BindView(R.id.layout_bangding)
    public LinearLayout layoutBangding;

    /**
     * Both lists use the same adapter type and receive plain text lines through setItems.
     */
    public FanLiRecyAdapter fanLiAdapter;
    public FanLiRecyAdapter discountAdapter;
    public boolean noRebateData = true;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_cash_back);
        ButterKnife.bind(this);
        ActivityHelper.init(this);

        gameId = getIntent().getStringExtra("game_id");

        fanLiAdapter = new FanLiRecyAdapter(this);
        listFanli.setAdapter(fanLiAdapter);

        discountAdapter = new FanLiRecyAdapter(this);
        listZhekou.setAdapter(discountAdapter);

        // The bound-discount section stays hidden unless the response has a valid balance_list
        // value.
        layoutBangding.setVisibility(View.GONE);
        loadCashBack();
    }

    /**
     * 接口：获取游戏返利
     */
    public final void loadCashBack() {
        HttpClient.post(ApiUrl.GAME_REBATE).tag(this)
                .params("game_id", gameId)
                .execute(new ResponseCallback2<ApiResponse<CashBackBean>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<CashBackBean>> response) {
                // All later steps read from this one response object.
                CashBackBean cashBackBean = response.body().data;
                // 创建列表数据
                String[] cashBacks = AppHelper.splitRatio(cashBackBean.getRebate_list());
                // A null ratio array means no rebate section; the list stays hidden and
                // noRebateData is unchanged.
                if (cashBacks != null) {
                    String[] cashSums = AppHelper.splitMoney(cashBackBean.getRebate_list());
                    List<String> fanLiList = new ArrayList<>();
                    // The status of the first rebate entry alone chooses between tiered lines and
                    // one single-rate line.
                    if (cashBackBean.getRebate_list().get(0).getStatus() == 1) { // 按充值金额分档返利
                        if (cashSums != null && cashSums.length > 0) {
                            for (int i = 0; i < cashSums.length; i++) {
                                // Pairs the i-th amount with the i-th ratio. For example, amounts
                                // {100, 500} and ratios {5, 8} give "充值100元及以上，返利5%" and
                                // "充值500元及以上，返利8%".
                                fanLiList.add("充值" + cashSums[i] + "元及以上，返利" + cashBacks[i] + "%");
                            }
                        }
                    } else { // 单次返利
                        fanLiList.add("单次返利" + cashBacks[0] + "%");
                    }
                    fanLiAdapter.setItems(fanLiList);
                    layoutFanLi.setVisibility(View.VISIBLE);
                    noRebateData = false;
                }

                // 创建折扣数据
                List<CashBackBean.WelfareListBean> welfareList = cashBackBean.getWelfare_list();
                if (welfareList != null && welfareList.size() > 0) {
                    // Only the first welfare entry is read; any later entries are ignored.
                    CashBackBean.WelfareListBean bean = welfareList.get(0);
                    List<String> discounts = new ArrayList<>();

                    // 首充
                    if (AppHelper.isValidAmount(bean.getFirst_discount())) {
                        discounts.add("首充" + bean.getFirst_discount() + "折");
                    }

                    // 续充
                    if (AppHelper.isValidAmount(bean.getContinue_discount())) {
                        discounts.add("续充" + bean.getContinue_discount() + "折");
                    }

                    // The discount section appears only when at least one of the two lines passed
                    // the check.
                    if (discounts.size() > 0) {
                        discountAdapter.setItems(discounts);
                        layoutCCZhekou.setVisibility(View.VISIBLE);
                        noRebateData = false;
                    }
                }

                // 拼接绑定折扣
                if (AppHelper.isValidAmount(cashBackBean.getBalance_list())) {
                    layoutBangding.setVisibility(View.VISIBLE);
                    tvZhekou.setText("充值绑定平台币" + cashBackBean.getBalance_list() + "折");
                    layoutBBZhekou.setVisibility(View.VISIBLE);
                    noRebateData = false;
                }

                // Reached only when none of the three sections cleared the flag.
                if (noRebateData) {
                    layoutNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<CashBackBean>> response) {
                // Failures are only logged: no toast is shown and the no-data view stays hidden.
                if (response.getException() != null) {
                    LogUtils.error("获取游戏返利失败", AppHelper.getErrorMessage(response));
                }
            }
        });
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
