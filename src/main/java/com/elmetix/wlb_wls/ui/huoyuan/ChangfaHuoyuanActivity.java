/*
 * Shows the user's saved frequent cargo entries in a list that is loaded once from the paged list
 * endpoint when the screen is created. Tapping a row hands that entry back to the caller under the
 * "demand" extra with RESULT_OK and closes the screen. The toolbar toggle flips isdel, and getView
 * reads that flag to show or hide each row's delete button. Confirming a delete calls the delete
 * endpoint and, only after the server accepts it, removes the row locally. After each setData call
 * the activity's Data and the adapter's list are the same object, so clicks and removals index
 * both.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoFavoriteResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class ChangfaHuoyuanActivity extends BaseRxDetailActivity {

    @BindView(R.id.changfa_listview)
    ListView listview;
    @BindView(R.id.nodata)
    LinearLayout nodata;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    /**
     * Backing list shared by reference with the adapter; it is replaced wholesale when the list
     * response arrives, so the new reference must be passed to the adapter via setData.
     */
    private List<CargoFavoriteResponse> Data = new ArrayList<>();
    private ChangfaAdapter adapter;
    /**
     * Edit-mode flag; getView reads it on every bind to decide whether the row's delete button is
     * visible.
     */
    private boolean isdel = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changfa);
        ButterKnife.bind(this);
        initToolBar(toolbar);
        toolbarBianji.setText("编辑");
        toolbarBianji.setVisibility(View.VISIBLE);

        toolbarTitle.setText("常发货源");

        // The empty view appears whenever getCount is 0, which includes a null list from the
        // server.
        listview.setEmptyView(nodata);
        listview.setAdapter(adapter = new ChangfaAdapter(Data));

        // The position maps straight onto Data because the adapter serves that same list in order.
        listview.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("demand", Data.get(position));
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });
        // Loading starts after the adapter exists, so the success callback's setData always has an
        // adapter to refresh.
        requestChangfa();
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_bianji:
                if (isdel) {
                    toolbarBianji.setText("编辑");
                    isdel = false;
                } else {
                    toolbarBianji.setText("完成");
                    isdel = true;
                }

                // Redraws the visible rows so getView applies the new delete-button visibility;
                // without this, the toggle would only take effect on scroll.
                adapter.notifyDataSetChanged();
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    /**
     * Requests page 1 with a size of 100 and never asks for more pages, so at most 100 entries are
     * shown.
     */
    public void requestChangfa() {
        ApiPageRequest<Object> apiRequest = new ApiPageRequest<>();
        apiRequest.setPageNum(1);
        apiRequest.setPageSize(100);
        // Results are observed on the main thread because both callbacks touch views and dialogs.
        addSubscribe(getRequest(apiRequest, "/api/v1/cargoFavorite/list").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Every showLoading is matched by a dismissLoading in both the success and
                        // the error callback.
                        showLoading();
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {

                        dismissLoading();
                        // An empty body leaves the list as it was; only the loading indicator is
                        // dismissed.
                        if (!TextUtils.isEmpty(s)) {
                            ApiPageResponse<List<CargoFavoriteResponse>> apiResponse = JSON.parseObject(s, new TypeReference<ApiPageResponse<List<CargoFavoriteResponse>>>() {
                            });
                            // An empty message counts as success; any message text is shown as a
                            // toast, and the current list is kept.
                            if (TextUtils.isEmpty(apiResponse.getMessage())) {

                                // If getData returns null, getCount yields 0 and the empty view is
                                // shown.
                                Data = apiResponse.getData();
                                adapter.setData(Data);
                            } else {
                                MyToast.toastShow(apiResponse.getMessage(), ChangfaHuoyuanActivity.this);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoading();
                        throwable.printStackTrace();
                        MyToast.toastShow(throwable, ChangfaHuoyuanActivity.this);
                    }
                }));
    }

    /**
     * Sends the entry id as the request data; position is the row index captured when that row was
     * bound, and it is used to drop the row locally only after success.
     */
    public void delChangfa(String id, int position) {
        ApiRequest<Object> apiRequest = new ApiRequest<>();
        apiRequest.setData(id);

        addSubscribe(getRequest(apiRequest, "/api/v1/cargoFavorite/delete").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showLoading();
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        dismissLoading();
                        // Unlike the list call, the body is parsed without an emptiness check.
                        ApiResponse<Object> apiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                        });
                        if (TextUtils.isEmpty(apiResponse.getMessage())) {
                            // Removes by index from the shared list; setData with the same
                            // reference then triggers the redraw.
                            Data.remove(position);
                            adapter.setData(Data);
                        } else {
                            // Delete failures are shown in a dialog rather than a toast.
                            showDialog(apiResponse.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoading();
                        throwable.printStackTrace();
                        showDialog(throwable);
                    }
                }));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unSubscribe();
    }

    class ChangfaAdapter extends BaseAdapter {
        private List<CargoFavoriteResponse> Data;

        public void setData(List<CargoFavoriteResponse> data) {
            Data = data;
            notifyDataSetChanged();
        }

        public ChangfaAdapter(List<CargoFavoriteResponse> data) {
            Data = data;
        }

        @Override
        public int getCount() {
            // A null list, for example when the server returned no data, counts as zero rows
            // instead of failing.
            return Data == null ? 0 : Data.size();
        }

        @Override
        public Object getItem(int position) {
            return Data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as its id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChangfaAdapter.Viewholder vh;
            // Row views are inflated once and then recycled; the holder stored as the tag saves
            // repeated findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(ChangfaHuoyuanActivity.this).inflate(R.layout.activity_changfa_item, null);
                vh = new ChangfaAdapter.Viewholder();
                vh.start = convertView.findViewById(R.id.changfa_item_startcity);
                vh.huo = convertView.findViewById(R.id.changfa_item_huo);
                vh.del = convertView.findViewById(R.id.changfa_item_del);
                vh.image = convertView.findViewById(R.id.changfa_item_image);
                convertView.setTag(vh);
            }
            // Read back from the tag for both freshly inflated and recycled rows.
            vh = (ChangfaAdapter.Viewholder) convertView.getTag();
            CargoFavoriteResponse response = Data.get(position);
            StringBuffer stringBuffer = new StringBuffer();
            // Weight and volume are shown only when non-null and non-zero, for example weight 0
            // and volume 30 yields only the volume part plus its unit.
            if (response.getWeight() != null && response.getWeight().doubleValue() != 0.0) {
                stringBuffer.append(Utils.getValue(response.getWeight() + "") + "吨 ");
            }
            if (response.getVolume() != null && response.getVolume().doubleValue() != 0.0) {
                stringBuffer.append(Utils.getValue(response.getVolume() + "") + "方 ");
            }

            if (!TextUtils.isEmpty(response.getName()))
                stringBuffer.append(response.getName() + " ");
            // An empty length shows a placeholder; a length of "9.6" gets the unit appended, while
            // "9.6米" is kept as is, so the unit is never doubled.
            if (TextUtils.isEmpty(response.getLength())) {
                stringBuffer.append("配货 ");
            } else {
                if (response.getLength().contains("米")) {
                    stringBuffer.append(response.getLength());
                } else {
                    stringBuffer.append(response.getLength() + "米");
                }
            }
            // An empty model shows the "any vehicle type" placeholder; otherwise the model text
            // follows the length directly, with no separating space.
            if (TextUtils.isEmpty(response.getModel())) {
                stringBuffer.append("车型不限 ");
            } else {
                stringBuffer.append(response.getModel());
            }
            vh.huo.setText(stringBuffer.toString());
            // Visibility is set on every bind because a recycled row may carry the other state.
            if (isdel) {
                vh.del.setVisibility(View.VISIBLE);
            } else {
                vh.del.setVisibility(View.GONE);
            }
            // For a multi-item entry, the marker image is shown and the route gets the child
            // count, for example 3 children gives a route ending in "等3票货".
            if (response.getMultiple()) {
                vh.image.setVisibility(View.VISIBLE);
                vh.start.setText(Utils.getCityString(response.getStartCity()) + " → " + Utils.getCityString(response.getEndCity()) + "等" + response.getChildList().size() + "票货");
            } else {
                vh.image.setVisibility(View.GONE);
                vh.start.setText(Utils.getCityString(response.getStartCity()) + " → " + Utils.getCityString(response.getEndCity()));
            }
            // The listener is reattached on each bind so a recycled view captures this row's entry
            // and position, not those of the row it showed before.
            vh.del.setOnClickListener(v -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(ChangfaHuoyuanActivity.this);
                // 设置标题

                builder.setTitle("提示");

                builder.setMessage("确认删除该常发货源吗？");
                //设置取消按钮
                builder.setNegativeButton("取消", null);
                //设置确定按钮
                builder.setPositiveButton("确定", (dialog, which) -> {
                    dialog.cancel();
                    // The id comes from the entry bound to this row, and position is the index
                    // used later to remove it locally.
                    delChangfa(response.getId(), position);
                });
                AlertDialog customAlert = builder.create();
                customAlert.show();

            });
            return convertView;
        }


        /**
         * Caches the route text, cargo summary, delete button and multi-item marker for one row.
         */
        class Viewholder {

            TextView start;
            TextView huo;
            TextView del;
            ImageView image;
        }
    }
}
