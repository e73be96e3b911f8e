/*
 * Runs a keyword search against the server, shows the results in a paged list with the keyword
 * coloured in each title, and opens the matching detail screen when a row is tapped. A search
 * starts from the keyboard's search action or, when the launching intent sets flagEdit, from the
 * text passed in editTextData. Paging is driven by the pageNumber field: the search action resets
 * it to 1, reaching the end of the list raises it after a delay, and each failed or empty load
 * lowers it again so the same page is asked for next time. Page 1 builds a fresh adapter over the
 * returned list, while later pages append to that list. A static helper separately builds an HTML
 * string with keywords wrapped in font tags.
 */
package com.callatra.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.callatra.activity.circleactivity.CircleInfoActivity;
import com.callatra.activity.purchase.adapter.CommAdapter;
import com.callatra.activity.purchase.adapter.ViewHolder;
import com.callatra.activity.vip.MemberCenterActivity;
import com.callatra.bean.CirclrListBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.SkinManager;
import com.callatra.utils.StickerSpan;
import com.callatra.utils.URLImageParser;
import com.callatra.widget.ClearEditText;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * 搜索列表页面
 */
public class CircleSearchActivity extends BaseActivity {
    private ListView lv_search;
    private ClearEditText ed_search;
    private CirclrListBean mCirclrListBean;
    /**
     * Loading footer shown at the bottom of the list while a further page is pending; whether it
     * is attached also decides whether a new load may start.
     */
    private View addFooterView;
    /**
     * Result rows; page 1 rebinds this field to the response's list, which the new adapter is
     * built on, so rows appended here for later pages show up in that same adapter.
     */
    private List<CirclrListBean.DataBean> data = new ArrayList<>();
    private CommAdapter<CirclrListBean.DataBean> mCommAdapter;
    /**
     * Highlight colour for keyword matches, picked from the current skin in init.
     */
    private ColorStateList redColors;
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_circle_search);
        setTitle("搜索");
    }

    @Override
    public void init() {
        // Skin type 0 uses the regular red; any other skin type uses the night-theme red.
        if (SkinManager.getCurrentSkinType(mContext)==0){
            this.redColors =  mContext.getResources().getColorStateList(bokecc.livesdk.R.color.red);
        }else {
            this.redColors = (ColorStateList) mContext.getResources().getColorStateList(R.color.red_theme_night);
        }

        addFooterView = getLayoutInflater().inflate(R.layout.activity_hideview, null);
        lv_search = (ListView) findViewById(R.id.lv_search);
        ed_search = (ClearEditText) findViewById(R.id.ed_search);

        // When launched with flagEdit true, the search box is prefilled with editTextData and page
        // 1 is requested at once.
        boolean flagEdit = getIntent().getExtras().getBoolean("flagEdit",false);
        if (flagEdit){
            ed_search.setText(getIntent().getExtras().getString("editTextData"));
            getData();
        }
        // Posted so it runs after the view is attached; clearing and then requesting focus leaves
        // the search box focused.
        ed_search.post(new Runnable() {
            public void run() {
                ed_search.clearFocus();
                ed_search.requestFocus();
            }
        });
        ed_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled: it hides the keyboard and, for
                // non-empty text, restarts paging at page 1. Other actions return false so their
                // default handling applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager im = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (im.isActive()) {
                        im.hideSoftInputFromWindow(v.getApplicationWindowToken(),0);
                    }
                    if (!ed_search.getText().toString().equals("")){
                        pageNumber = 1;
                        getData();
                    }
                    return true;
                }
                return false;
            }
        });
        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (isLogin()){
                        // Type "3" rows open the handout screen with the row's category, paths and
                        // rich-text flag. Every other type opens the circle article, unless the
                        // row is an enclosure and the stored isvip value is "0", in which case the
                        // member centre opens instead.
                        if (data.get(i).getType().equals("3")){
                            Intent intent = new Intent(mContext, HandoutsInfoActivity.class);
                            intent.putExtra("cat_id",data.get(i).getCid());
                            intent.putExtra("article",data.get(i).getId());
                            intent.putExtra("json_path",data.get(i).getJson_path());
                            intent.putExtra("html_path",data.get(i).getHtml_path());
                            intent.putExtra("h5_path",data.get(i).getH5_path());
                            intent.putExtra("is_rich_text",data.get(i).getIs_rich_text());
                            intent.putExtra("index",0);
                            startActivity(intent);
                        }else {
                            if (data.get(i).getIs_enclosure().equals("1") && SharePreferencesUtils.readStrConfig("isvip",mContext).equals("0")){
                                //非vip引导购买
                                Intent intent = new Intent(mContext, MemberCenterActivity.class);
                                startActivity(intent);
                                return;
                            }
                            Intent info = new Intent(mContext, CircleInfoActivity.class);
                            info.putExtra("article_id",data.get(i).getId()+"");
                            info.putExtra("commentCount",data.get(i).getComment_count()+"");
                            info.putExtra("channel_id","0");
                            startActivity(info);
                        }
                    }
                }catch (Exception e){

                }
            }
        });
        lv_search.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                int itemsLastIndex = absListView.getCount() - 1; // 列表最后一项的索引
                // Loads the next page only when scrolling stops with the last row visible. An
                // attached footer means a load is already pending, so no second one starts; the
                // footer stays until the request callback removes it.
                if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && absListView.getLastVisiblePosition() == itemsLastIndex) {
                        if (lv_search.getFooterViewsCount() > 0) {
                            return;
                        }
                        lv_search.addFooterView(addFooterView);
                        addFooterView.setVisibility(View.VISIBLE);
                        // The 2000 ms delay keeps the loading footer on screen before pageNumber
                        // is raised and the request sent.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pageNumber++;
                                getData();
                            }
                        }, 2000);
                }
            }
            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });
    }
    @Override
    public void onEventMainThread(String str) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window interact with the soft keyboard and asks for the keyboard to be shown
        // whenever the window gains focus.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        this.getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
    @Override
    public void setListenerForWidget() {

    }
    /**
     * Page to request next; starts at 1 and is shared by the search action, the scroll listener
     * and the request callbacks.
     */
    int pageNumber = 1;
    /**
     * Posts the current search text with pageNumber. A failure, a code other than "200", an empty
     * page or a parse error removes the loading footer and, above page 1, steps pageNumber back by
     * one. Example: reaching the end on page 2 raises it to 3; if page 3 comes back empty it drops
     * to 2, so the next scroll asks for page 3 again.
     */
    public void getData() {
        AjaxParams params = new AjaxParams();
        params.put("keyword", ""+ed_search.getText().toString());
        params.put("page", "" + pageNumber);
        YJYHttpUtils.post(mContext, NetworkRequestsURL.msearchData, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                if(pageNumber>1){pageNumber--;}
                lv_search.removeFooterView(addFooterView);
                addFooterView.setVisibility(View.GONE);

            }

            @Override
            public void onSuccess(String strMsg) {
                super.onSuccess(strMsg);
                try {
                    mCirclrListBean = new Gson().fromJson(strMsg, CirclrListBean.class);
                    if (mCirclrListBean.getCode().equals("200")) {
                        if (mCirclrListBean.getData()!=null && mCirclrListBean.getData().size()>0) {
                            if (pageNumber == 1) {
                                data.clear();
                                // data is rebound to the response list, so the list just cleared
                                // is no longer used; the adapter below is built over this new
                                // list.
                                data = mCirclrListBean.getData();
                                mCommAdapter = new CommAdapter<CirclrListBean.DataBean>(data,mContext,R.layout.activity_circleitem) {
                                    @Override
                                    protected void convert(ViewHolder viewHolder, CirclrListBean.DataBean item, int Postion) {
                                    TextView textView = (TextView) viewHolder.getView(androidx.media.R.id.title);
                                          viewHolder.setText(androidx.media.R.id.time,item.getComment_time())
                                                .setText(R.id.commnum,item.getComment_count() + "回复");

                                        // With an empty search box the plain title is shown;
                                        // otherwise the title is rebuilt as a spannable carrying
                                        // icons and highlights.
                                        if ("".equals(ed_search.getText().toString())){
                                            textView.setText(item.getTitle());
                                        }else{
                                            String title = item.getTitle();
                                            SpannableStringBuilder correctStringBuilder   = new SpannableStringBuilder();
                                            if (item.getIcon_img()!=null && item.getIcon_img().size()>0){
                                                //如果有图片标识的话先拼接上标识，然后放入样式builder
                                                  for (int i=0;i<item.getIcon_img().size();i++){
                                                        correctStringBuilder .append("["+item.getIcon_img().get(i)+"]");
                                                  }
                                            }
                                             //拼接上文字
                                            correctStringBuilder.append(title);
                                            if (item.getIcon_img()!=null && item.getIcon_img().size()>0){
                                                //添加图片
                                                getImageData(correctStringBuilder,textView);
                                            }
                                          // Spaces are stripped from the keyword and the rest is
                                          // quoted, so characters such as "." or "(" match
                                          // literally; "a b" searches for "ab". The search runs
                                          // over the whole built text, icon markers included, and
                                          // every match gets the highlight colour.
                                          Matcher matcher = Pattern.compile(Pattern.quote(ed_search.getText().toString().replaceAll(" ",""))).matcher(correctStringBuilder);
                                            //模式和输入内容匹配
                                            while (matcher.find()) {
                                                //修改相匹配内容的字体颜色
                                                correctStringBuilder.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL, 0, redColors, null), matcher.start(0), matcher.end(0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                            }
                                            textView.setText(correctStringBuilder);
                                        }
                                    }
                                };
                                lv_search.setAdapter(mCommAdapter);
                            } else {
                                // Later pages drop the footer and append to data, which is the
                                // list the adapter was built on, so a notify is enough to show
                                // them.
                                lv_search.removeFooterView(addFooterView);
                                addFooterView.setVisibility(View.GONE);
                                List<CirclrListBean.DataBean> mListClass = new ArrayList<>();
                                mListClass = mCirclrListBean.getData();
                                data.addAll(mListClass);
                                mCommAdapter.notifyDataSetChanged();
                            }
                        }else {
                            try {
                                // The footer is removed only if it is showing; a page 1 search
                                // started from the keyboard never attached one.
                                if (addFooterView.getVisibility()==View.VISIBLE){
                                    lv_search.removeFooterView(addFooterView);
                                    addFooterView.setVisibility(View.GONE);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            if(pageNumber>1){pageNumber--;}
                            AlertToast("未搜索到相关信息！");
                        }
                    } else {
                        // A code other than "200" shows the server's message after the same
                        // rollback of page and footer.
                        if(pageNumber>1){pageNumber--;}
                        lv_search.removeFooterView(addFooterView);
                        addFooterView.setVisibility(View.GONE);
                        AlertToast(mCirclrListBean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if(pageNumber>1){pageNumber--;}
                    lv_search.removeFooterView(addFooterView);
                    addFooterView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取表情
     */
    public void getImageData(SpannableStringBuilder correctStringBuilder,final TextView textView){
        // Finds every bracketed segment in the built text and, for those containing "http", covers
        // the whole bracketed range with an image span sized to the title's text size. Segments
        // without "http" stay as plain text. The builder is set on the view even when loading an
        // image throws.
        try {
            //获取当前设置标题的字体大小
            float textSize = textView.getPaint().getTextSize();
            // The regex matches "[" followed by one or more characters other than "]" and then
            // "]", so "[]" is not matched. Matching runs on a String copy; its start and end
            // offsets still fit the builder because spans do not change its characters.
            final Matcher matcher = Pattern.compile("\\[[^\\]]+\\]").matcher(correctStringBuilder.toString());
            while(matcher.find()){
                String group = matcher.group();
                //如果这个string里有"http",则认为是url.下载图片
                if (group.contains("http")){
                    // Drops the surrounding brackets to get the URL.
                    String imageUrl = group.substring(1,group.length()-1);
                    //讲下载下的图片放入span
                    final URLImageParser mImageGetter = new URLImageParser(textView, mContext, (int) textSize);
                    //下载图片
                    Drawable imageDraw = mImageGetter.getDrawable(imageUrl);
                    correctStringBuilder.setSpan(new StickerSpan(imageDraw,1), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        textView.setText(correctStringBuilder);

    }


    /**
     * 将text中最先出现的关键字用红色font标签包裹，剩余部分递归处理
     * @param text  原文
     * @param ch  用于查找关键字位置的文本
     * @param result  关键字列表，未出现的关键字会被移除
     * @param replacement  拼接结果
     * @return replacement
     */
    public static StringBuffer addChild(String text, String ch, List<String> result, StringBuffer replacement) {
        // Scans result from last to first, removing keywords absent from ch and keeping the one
        // found earliest. On a tie the keyword nearer the end of the list wins, since only a
        // strictly smaller index replaces it. The rest of text is handled recursively with its
        // upper-cased copy as ch, so later rounds match keywords against upper case, and result
        // shrinks as keywords stop appearing.
        int indexOftext = ch.length();//最先出现的关键字的位置索引值
        String textEl = "";//最先出现的关键字
        int flag = result.size() - 1;
        while (flag >= 0) {
            String candidate = result.get(flag);
            int indexOfch = ch.indexOf(candidate);

            if (indexOfch == -1) {//表示大串中不包含这个关键字
                result.remove(flag);//并将这个关键字移除
            } else if (indexOfch < indexOftext) {//出现得更靠前
                textEl = candidate;
                indexOftext = indexOfch;
            }

            flag--;//倒序
        }

        // When no keyword is found, indexOftext keeps ch's length, which equals text's length when
        // ch is its upper-case copy, and the remainder is appended unchanged. Example: text
        // "abcab", ch "ABCAB", result ["B","C"]: round 1 picks "B" at 1 and appends "a" plus a
        // tagged "b"; round 2 on "cab" tags "c"; round 3 on "ab" drops "C" and tags "b"; round 4
        // on "" drops "B" and ends.
        if (indexOftext == text.length()) {//没有可替换的关键字
            replacement.append(text);
        } else {
            //将textEl前的seg全部放入结果中
            String seg = text.substring(0, indexOftext);
            replacement.append(seg);
            //将textEl设置成目标颜色
            String segEl = text.substring(indexOftext, indexOftext + textEl.length());
            // The tagged slice is taken from text, not ch, so the original letter case is kept
            // inside the tag.
            String changeEL = "<font color='#dd594a'>" + segEl + "</font>";
            replacement.append(changeEL);
            //剩余部分进入下一轮
            String nextEl = text.substring(indexOftext + textEl.length(), text.length());
            addChild(nextEl, nextEl.toUpperCase(), result, replacement);
        }


        return replacement;
    }
}
