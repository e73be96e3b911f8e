/*
 * initViews reads the category id from the arguments, attaches the adapter and starts getData. Its
 * callbacks refill mGoods and call showGoods. mGoods is the one list that the adapter, the row
 * click and the empty view all read. updateArguments lets the pager reuse a page for another
 * category, and it reloads only once the views exist.
 */
package com.callatra.fragmenthome;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.callatra.activity.purchase.GoodsHomeActivity;
import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
import com.callatra.bean.StoreListBean;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivebex.yixue.R;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One store category page (StoreFragment's pager, through ShopFragmentPageAdapter): lists the
 * goods of its category from NetworkRequestsURL.goodsListUrl (Shop/Main/goodsList, cat_id and
 * page 1) as StoreListBean rows; a row opens GoodsHomeActivity. The category comes in the
 * arguments "id" (int cat_id; 0 = all goods), "text" (the same as a string) and "name".
 */
public class ShopFragment extends BaseFragment {
    /**
     * Values of 0 or below send no cat_id, so the request asks for page 1 with no category filter.
     */
    private int mCatId;
    /**
     * Cleared only when a response arrives; a failed request keeps the goods already shown.
     */
    private final List<StoreListBean> mGoods = new ArrayList<StoreListBean>();
    private GoodsAdapter mAdapter;
    private View mEmptyView;

    public static ShopFragment newInstance(String name, int catId) {
        ShopFragment fragment = new ShopFragment();
        fragment.setArguments(arguments(name, catId));
        return fragment;
    }

    /**
     * For example ("Books", 7) gives name "Books", text "7" and id 7; this class reads back only
     * "id".
     */
    static Bundle arguments(String name, int catId) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("text", String.valueOf(catId));
        bundle.putInt("id", catId);
        return bundle;
    }

    /** The pager hands a reused page its current category; the list reloads when it changed. */
    public void updateArguments(String name, int catId) {
        // When the fragment has no arguments, only mCatId carries the new category.
        if (getArguments() != null) {
            getArguments().putAll(arguments(name, catId));
        }
        boolean changed = catId != mCatId;
        mCatId = catId;
        // A null adapter means initViews has not run yet; it will load the new category then,
        // reading the id from the updated arguments or keeping mCatId.
        if (changed && mAdapter != null) {
            getData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void initViews(ViewHolder holder, View root) {
        Bundle args = getArguments();
        if (args != null) {
            // Missing "id" falls back to 0, which means all goods.
            mCatId = args.getInt("id", 0);
        }
        mEmptyView = holder.get(R.id.tv_empty);
        ListView listView = holder.get(R.id.lv_goods);
        mAdapter = new GoodsAdapter();
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), GoodsHomeActivity.class);
                intent.putExtra("goods_id", mGoods.get(position).getGoods_id());
                intent.putExtra("title", mGoods.get(position).getTitle());
                startActivity(intent);
            }
        });
        getData();
    }

    private void getData() {
        AjaxParams params = new AjaxParams();
        // For example, mCatId 7 sends cat_id=7&page=1, while mCatId 0 sends only page=1.
        if (mCatId > 0) {
            params.put("cat_id", String.valueOf(mCatId));
        }
        params.put("page", "1");
        YJYHttpUtils.get(getActivity(), NetworkRequestsURL.goodsListUrl, params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // The reply can come after the fragment is detached; stopping here keeps it from
                // touching views or showing a toast.
                if (!isAdded()) {
                    return;
                }
                // Clearing before parsing means a non-200 code or a parse error ends with an empty
                // list and the empty view shown.
                mGoods.clear();
                try {
                    JSONObject answer = new JSONObject(t);
                    // optString turns both a numeric 200 and a string "200" into "200", so either
                    // form matches.
                    if ("200".equals(answer.optString("code"))) {
                        // If "data" is missing, String.valueOf gives "null", which Gson turns into
                        // null; the check below skips it.
                        List<StoreListBean> goods = new Gson().fromJson(String.valueOf(answer.optJSONArray("data")),
                                new TypeToken<List<StoreListBean>>() {
                                }.getType());
                        if (goods != null) {
                            mGoods.addAll(goods);
                        }
                    } else {
                        AlertToast(answer.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showGoods();
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                if (!isAdded()) {
                    return;
                }
                // The list is not cleared here, so the previous goods stay and are only redrawn.
                AlertToast("加载失败");
                showGoods();
            }
        });
    }

    private void showGoods() {
        mAdapter.notifyDataSetChanged();
        // The empty view is visible exactly when mGoods has no rows.
        mEmptyView.setVisibility(mGoods.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private class GoodsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mGoods.size();
        }

        @Override
        public Object getItem(int position) {
            return mGoods.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions; the click handler reads the goods id from mGoods
            // instead.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so the title, price and image below are set every time to replace
            // the old row's content.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_goods, parent, false);
            }
            StoreListBean bean = mGoods.get(position);
            ((TextView) convertView.findViewById(R.id.tv_goods_title)).setText(bean.getTitle());
            ((TextView) convertView.findViewById(R.id.tv_goods_price)).setText("¥" + bean.getPrice_discount());
            // Glide is bound to the fragment, so image loads follow its lifecycle.
            Glide.with(ShopFragment.this).load(bean.getThumb_url())
                    .into((ImageView) convertView.findViewById(R.id.iv_goods_thumb));
            return convertView;
        }
    }
}
