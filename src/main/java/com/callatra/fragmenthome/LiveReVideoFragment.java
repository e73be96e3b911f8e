/*
 * Shows course groups and their chapters in an expandable list, built from a list passed in the
 * fragment arguments, and opens course, login, cache and chapter screens from taps. onCreate reads
 * the arguments before initViews builds the list, so the adapter and the empty-state check both
 * see the passed list. Header buttons and list listeners check login state before starting
 * activities keyed by categoryId. Event-bus strings refresh the adapter. The share dialogs lead to
 * shareAppControl, which either reports a share directly or runs a share and then marks the bean
 * as shared.
 */
package com.callatra.fragmenthome;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.callatra.activity.CachingPageActivity;
import com.callatra.activity.ChapterCourseActivity;
import com.callatra.activity.CourseChapterActivity;
import com.callatra.activity.LoginActivity;
import com.callatra.activity.WebLongSaveActivity;
import com.callatra.adapter.ReVideoExpandableListAdapter;
import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
import com.callatra.bean.LiveVedioHeadBean;
import com.callatra.bean.StringReLiveBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.callatra.utils.UrlsConfig;
import com.callatra.widget.CustomDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveReVideoFragment extends BaseFragment{
	private ExpandableListView mExpandableListView;
	private ReVideoExpandableListAdapter mAdapter;
	String webUrl="";
	String categoryId="";
	/**
	 * Position of the group opened through the group-click listener, or -1 when none is open by
	 * that path; the listener reads and rewrites it on every accepted tap.
	 */
	private int sign = -1;
	/**
	 * Last group expanded. It starts at 0, so the first expansion of any other group also
	 * collapses group 0, which has no effect if group 0 is already closed.
	 */
	private int tempPosition=0;
	/**
	 * onCreate replaces this with the list from the arguments, and the adapter keeps the same
	 * reference, so changes made to its beans show after notifyDataSetChanged.
	 */
	private List<StringReLiveBean> list_course=new ArrayList<StringReLiveBean>();
	private ImageView imageView1;
	private LinearLayout liner_img;
	private List<LiveVedioHeadBean> list_LiveVedioHeadBean=new ArrayList<LiveVedioHeadBean>();
	private boolean is_getData=true;
    private RelativeLayout  include_header;
    TextView noteButton,collectionButton,downloadButton,commentButton,praiseButton;
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_re_live_video;
	}

	@Override
	protected void initViews(ViewHolder holder, View view) {
		liner_img=holder.get(R.id.liner_img);
		imageView1=holder.get(R.id.imageView1);
		// Skin type 0 selects the day empty-data image; any other value selects the night one.
		if(SkinManager.getCurrentSkinType(getActivity())==0){
			imageView1.setImageResource(R.drawable.kong_data);
		}else{
			imageView1.setImageResource(R.drawable.kong_data_night);
		}
		mExpandableListView=holder.get(R.id.elv_re_live);
		include_header=holder.get(R.id.include_header);
        // Made visible here, then set again below from whether list_course has entries.
        include_header.setVisibility(View.VISIBLE);

        noteButton=holder.get(R.id.tv_question_biji);
        collectionButton=holder.get(R.id.tv_question_shoucang);
        downloadButton=holder.get(R.id.tv_question_xiazai);
        commentButton=holder.get(R.id.tv_question_pl);
        praiseButton=holder.get(R.id.tv_question_dz);

		// The comment, praise, note and collection buttons all open ChapterCourseActivity with the
		// same category_id and differ only in type_id; each acts only when isLogin() returns true.
		commentButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (isLogin()) {
					Intent intent = new Intent(getActivity(), ChapterCourseActivity.class);
					intent.putExtra("category_id", categoryId);
					intent.putExtra("type_id", "comment");
					startActivity(intent);
				}
			}
		});

		praiseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isLogin()) {
					Intent intent = new Intent(getActivity(), ChapterCourseActivity.class);
					intent.putExtra("category_id", categoryId);
					intent.putExtra("type_id", "praise");
					startActivity(intent);
				}
			}
		});

        noteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				if (isLogin()) {
					Intent intent = new Intent(getActivity(), ChapterCourseActivity.class);
					intent.putExtra("category_id", categoryId);
					intent.putExtra("type_id", "note");
					startActivity(intent);
				}
            }
        });
        collectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				if (isLogin()) {
					Intent intent = new Intent(getActivity(), ChapterCourseActivity.class);
					intent.putExtra("category_id", categoryId);
					intent.putExtra("type_id", "collection");
					startActivity(intent);
				}
            }
        });
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				if (isLogin()) {
					// The event is posted before the cache page starts, so subscribers receive it
					// first.
					EventBus.getDefault().post("liveVideoBusdelete");
					Intent intent = new Intent(getActivity(), CachingPageActivity.class);
					intent.putExtra("category_id", categoryId);
					startActivity(intent);
				}
            }
        });
		mExpandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			
			@Override
			public void onGroupExpand(int groupPosition) {
				// Collapses the previously expanded group whenever a different one expands,
				// keeping at most one group open.
				if(tempPosition!=groupPosition){
					mExpandableListView.collapseGroup(tempPosition);
					tempPosition=groupPosition;
				}
			}
		});
		mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			 @Override
			 public boolean onGroupClick(ExpandableListView parent, View v,
			 int groupPosition, long id) {
				 if (isLogin()) {
                     // The group count is a string parsed as an int; a count of 0 or less consumes
                     // the tap without expanding, and a non-numeric count would throw
                     // NumberFormatException.
                     if (Integer.parseInt(list_course.get(groupPosition).getCount()) <= 0) {
                         return true;
                     }
                     // Example: with sign -1, tapping group 2 expands it and sets sign to 2;
                     // tapping 2 again collapses it and resets sign to -1; tapping 5 while 2 is
                     // open collapses 2, expands 5 and sets sign to 5.
                     if (sign == -1) {
						 mExpandableListView.expandGroup(groupPosition);
						 mExpandableListView.setSelectedGroup(groupPosition);
						 sign = groupPosition;
					 } else if (sign == groupPosition) {
						 mExpandableListView.collapseGroup(sign);
						 sign = -1;
					 } else {
						 mExpandableListView.collapseGroup(sign);
						 mExpandableListView.expandGroup(groupPosition);
						 mExpandableListView.setSelectedGroup(groupPosition);
						 sign = groupPosition;
					 }
				 }
				// Returning true stops the default expand toggle on every tap, including when the
				// user is not logged in, so only the branches above change expansion.
				return true; // 这里必须返回true，表示默认不展开
			 }
		});
		mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			
			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				// Taps that come too quickly after the previous one are consumed with no action.
				if (CommonUtil.isFastClick()) {
					return true;
				}
                // An empty stored user_id sends the user to the login screen instead of the
                // chapter.
                if (SharePreferencesUtils.readStrConfig("user_id", getActivity(), "").equals("")) {
                    Intent intent2=new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent2);
                    return true;
                }

				// Only a chapter count equal to exactly "0" blocks opening it; the comparison is
				// on the string, not a parsed number.
				if(list_course.get(groupPosition).getChapter().get(childPosition).getCount().equals("0")){
					return true;
				}
                    // The chapter screen receives the group title, the chapter title and the
                    // chapter id.
                    Intent intent=new Intent(getActivity(), CourseChapterActivity.class);
                    intent.putExtra("couse_media_xue", list_course.get(groupPosition).getTitle());
					intent.putExtra("couse_media_zhang", list_course.get(groupPosition).getChapter().get(childPosition).getTitle());
                    intent.putExtra("couse_zhang_id", list_course.get(groupPosition).getChapter().get(childPosition).getId());
                    startActivity(intent);
				return true;
			}
		});


		
		// The list is null when the arguments had no "list" entry; null or empty shows the empty
		// image and hides the header.
		if(list_course!=null&&list_course.size()>0){
			liner_img.setVisibility(View.GONE);
			include_header.setVisibility(View.VISIBLE);
		}else{
			liner_img.setVisibility(View.VISIBLE);
			include_header.setVisibility(View.GONE);
		}
		mAdapter = new ReVideoExpandableListAdapter(getActivity(),list_course);
		mExpandableListView.setAdapter(mAdapter);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Arguments are read before super.onCreate. With no arguments, categoryId, webUrl and the
		// list keep their defaults; with arguments but a missing key, getString returns null.
		Bundle args = getArguments();
		String title = args != null ? args.getString("title") : "";
		categoryId = args != null ? args.getString("id") : "";

		String flag= args != null ? args.getString("is_open") : "";
		webUrl= args != null ? args.getString("is_open_link") : "";
		// Unchecked cast of the serialized list; no element type is verified.
		list_course= args != null ? (List<StringReLiveBean>) args.getSerializable("list") : list_course;
		super.onCreate(savedInstanceState);
	}




	@SuppressLint("NewApi") 
	private void shareData(String share_id){
		// Sends the share id to the unlock URL; the response is parsed as JSON, a parse failure is
		// printed, and request errors are ignored.
		final Map<String, String> maps = new HashMap<String, String>();
		maps.put("share_id", share_id);
		YJYHttpUtils.post(getActivity(), NetworkRequestsURL.mShareUnlockURL,maps,new Response.Listener<String>(){
			@Override
			public void onResponse(String response,String hintString) {
				try {
					JSONObject object = new JSONObject(response);
					object.optString("code").equals("200");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError, String errorMessageString) {
			}
		});
	}



	@SuppressLint("NewApi") 
	@Override
	public void onEventMainThread(String event) {
		// Three event strings all refresh the adapter; only the first wraps the refresh in a try
		// that swallows any exception.
		if(event.equals("getservivelist")){
			try {
				mAdapter.notifyDataSetChanged();
			} catch (Exception e) {
			}
		}
		if(event.equals("download_video_success")){
			mAdapter.notifyDataSetChanged();
		}
		if(event.equals("video_course_daka")){
			mAdapter.notifyDataSetChanged();
		}
	}


	@Override
	public void onResume() {
		super.onResume();
	}



	/**
	 * Shows the given text in a cancelable dialog whose single OK button dismisses it without
	 * animation.
	 */
	public void scoreDialog(String scroe) {
        final CustomDialog dialog = new CustomDialog(getActivity(), 1);
        dialog.setCancelable(true);
        dialog.isOutTouchDismiss(true);
        dialog.setMessage(scroe);
        dialog.setPositiveBtn(com.lxj.xpopup.R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismissNoAnimaltion();
            }
        });
        dialog.show();
	}
	/**
	 * 分享弹出提示框
	 */
	private void showShareDialog(){
		// The dialog is shown before its window gets the layout, and the width is then set to 70%
		// of the screen, e.g. 1080 px gives 756 px.
		final AlertDialog dlg = new AlertDialog.Builder(getActivity(),R.style.MyDialog).create();
		dlg.show();
		dlg.setCanceledOnTouchOutside(false);
		Window window = dlg.getWindow();
		window.setGravity(Gravity.CENTER);
	    window.setContentView(R.layout.share_dialog_view);
		WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
		lp.width=(int) (CommonUtil.getScreenWidth(getActivity())*0.7);
		dlg.getWindow().setAttributes(lp);
		ImageView iv_share_content,iv_share_lock_cancel;
		iv_share_content= (ImageView) window.findViewById(R.id.iv_share_content);
		iv_share_content.setImageResource(R.drawable.share_course_open);

		iv_share_lock_cancel=(ImageView) window.findViewById(R.id.iv_share_lock_cancel);
		iv_share_lock_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dlg.dismiss();
			}
		});
		// Tapping the image closes the dialog and opens webUrl in the web page activity.
		iv_share_content.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dlg.dismiss();
				Intent intent=new Intent(getActivity(), WebLongSaveActivity.class);
				intent.putExtra("web_url",webUrl);
				intent.putExtra("title","示例应用");
				startActivity(intent);
			}
		});
	}
	private void showShareDialogNew(final int type, final StringReLiveBean mInterLessonsBean){
		final AlertDialog dlg = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
		dlg.show();
		dlg.setCanceledOnTouchOutside(false);
		Window window = dlg.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setContentView(R.layout.share_dialog_view);
		WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
		lp.width = (int) (CommonUtil.getScreenWidth(getActivity()) * 0.7);
		dlg.getWindow().setAttributes(lp);
		ImageView iv_share_content, iv_share_lock_cancel;
		iv_share_content = (ImageView) window.findViewById(R.id.iv_share_content);

		// Types 0 and 1 both show the QQ image, 2 the WeChat image, 3 the moments image and 4 the
		// rating image; any other type leaves the layout's default image.
		switch (type) {
			case 0:
				iv_share_content.setImageResource(R.drawable.share_qq);
				break;
			case 1:

				iv_share_content.setImageResource(R.drawable.share_qq);

				break;
			case 2:

				iv_share_content.setImageResource(R.drawable.share_weixin);

				break;
			case 3:

				iv_share_content.setImageResource(R.drawable.share_pyq);

				break;
			case 4:

				iv_share_content.setImageResource(R.drawable.share_haoping);

				break;
		}
		iv_share_lock_cancel = (ImageView) window.findViewById(R.id.iv_share_lock_cancel);
		iv_share_lock_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dlg.dismiss();
			}
		});
		iv_share_content.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					// Type 4 opens the app store page for this package and reports the share with
					// code 100. If that throws, a toast is shown and the dialog closes without
					// marking the bean; on success the bean's share_count becomes "1" and the list
					// refreshes.
					if (type == 4) {
						try {
							Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);
							shareAppControl(100, mInterLessonsBean);
						} catch (Exception e) {
							AlertToast("评分出错了~");
							dlg.dismiss();
							return;
						}
						mInterLessonsBean.setShare_count("1");
						mAdapter.notifyDataSetChanged();
					} else {
						// Other types are passed on as the platform index for the share.
						shareAppControl(type, mInterLessonsBean);
					}
				}catch (Exception e){

				}
				// Any exception from the share path is swallowed above, so the dialog still closes
				// here.
				dlg.dismiss();
			}
		});
	}
	/**
	 * 分享课程；mpostion 为 100 时只上报分享
	 */
	public void shareAppControl(final int mpostion,final StringReLiveBean bean) {
		final String sharUrl = UrlsConfig.shareUrl;
		final String sharTitle = UrlsConfig.shareTitle;
		final String sharContent = UrlsConfig.shareContent;
		final UMImage imageurl = new UMImage(getActivity(), UrlsConfig.shareImageUrl);
		String fx_title="";
		String fx_content="";
		String fx_img="";
		String fx_url="";
		// The share title, content, image and link come from the bean's share object, so the bean
		// must carry one.
		fx_title=bean.getShare().getShare_title();
		fx_content=bean.getShare().getShare_content();
		fx_img=bean.getShare().getShare_img();
		fx_url=bean.getShare().getShare_url();
		UMImage image = new UMImage(getActivity(), fx_img);
		// When the image built from the bean's URL has an empty URL string, the app icon is used
		// as the thumbnail.
		if (image.asUrlImage().equals("")) {
			image = new UMImage(getActivity(), R.drawable.app_icon);
		}
		// Code 100 only reports the share id to the server. Any other value builds a web share
		// from the bean and picks the platform with platformsData.get(mpostion), so it must be a
		// valid index there.
		if (mpostion == 100) {
			shareData(bean.getShare().getShare_id());
		}else {
			UMWeb web = new UMWeb(fx_url);
			web.setTitle(fx_title);//标题
			web.setDescription(fx_content);//描述
			web.setThumb(image);  //缩略图
			new ShareAction(getActivity()).withMedia(web).setPlatform(platformsData.get(mpostion).mPlatform).setCallback(new UMShareListener() {
				@Override
				public void onStart(SHARE_MEDIA share_media) {
				}

				@Override
				public void onResult(SHARE_MEDIA share_media) {
					// On success the share is reported, share_count is set to "1" and the adapter
					// refreshes; start, error and cancel do nothing.
					AlertToast("分享成功");
					shareData(bean.getShare().getShare_id());
					bean.setShare_count("1");
					mAdapter.notifyDataSetChanged();
				}

				@Override
				public void onError(SHARE_MEDIA share_media, Throwable throwable) {
				}

				@Override
				public void onCancel(SHARE_MEDIA share_media) {
				}
			}).share();
		}
	}



}
