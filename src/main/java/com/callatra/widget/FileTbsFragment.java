/*
 * Hosts a TbsReaderView that fills this layout and shows a local file in it. The constructor
 * creates the reader. displayFile then builds a Bundle with the file path and a temp folder under
 * external storage. It asks preOpen whether the file's extension can be shown and opens the file
 * only if so. show passes this view to a registered OnGetFilePathListener, and onStopDisplay stops
 * the reader.
 */
package com.callatra.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

public class FileTbsFragment extends FrameLayout implements TbsReaderView.ReaderCallback {
    private Context mContext;
    private TbsReaderView mTbsReaderView;
    private OnGetFilePathListener mOnGetFilePathListener;
    
    public FileTbsFragment(Context paramContext) {
        this(paramContext, null);
    }
    
    public FileTbsFragment(Context paramContext, AttributeSet paramAttributeSet) {
        this(paramContext, paramAttributeSet, 0);
    }
    
    public FileTbsFragment(Context paramContext, AttributeSet paramAttributeSet,
            int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        this.mContext = paramContext;
        // Clearing children first leaves the reader as the only child of this layout.
        removeAllViews();

        this.mTbsReaderView = new TbsReaderView(paramContext, this);
        addView(this.mTbsReaderView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Returns the text after the last dot, or an empty string if the input is empty or has no dot;
     * "/a/b/report.pdf" gives "pdf", while "/a.b/file" gives "b/file".
     */
    private String getFileType(String paramString) {
        if (TextUtils.isEmpty(paramString)){
            Log.d("filetbs","paramString---->null");
            return "";
        }
        Log.d("filetbs","paramString:"+paramString);
        int i = paramString.lastIndexOf('.');
        if (i <= -1){
            Log.d("filetbs","i <= -1");
            return "";
        }
        String s = paramString.substring(i + 1);
        Log.d("filetbs","paramString.substring(i + 1)------>"+s);
        return s;
    }
    
    private TbsReaderView getTbsReaderView(Context paramContext) {
        return new TbsReaderView(paramContext, this);
    }
    
    public void displayFile(File file, String writePath) {
        if (file==null || TextUtils.isEmpty(file.toString())){
            Log.e("filetbs", "文件路径无效！");
            return;
        }
        // The reader receives this folder as tempPath. mkdir creates only the last level, and a
        // failure is just logged, so opening still goes ahead.
        String bsReaderTemp = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";
        File localFile = new File(bsReaderTemp);
        if (!localFile.exists()) {
            if (!localFile.mkdir()){
                Log.e("filetbs", "创建/storage/emulated/0/mivebex/TbsReaderTemp失败！！！！！");
            }
        }

        Bundle localBundle = new Bundle();
        Log.d("filetbs",file.toString());
        localBundle.putString("filePath", file.toString());
        localBundle.putString("tempPath", bsReaderTemp);
        // A reader created here is not added as a child view, unlike the one from the constructor.
        if (this.mTbsReaderView == null) {
            this.mTbsReaderView = getTbsReaderView(this.mContext);
        }
        // preOpen receives the extension and false; when it returns false the file is silently not
        // opened.
        boolean bool = this.mTbsReaderView.preOpen(getFileType(file.toString()), false);
        if (bool) {
            this.mTbsReaderView.openFile(localBundle);
        }
    }
    
    /**
     * Reader callbacks are received but ignored.
     */
    public void onCallBackAction(Integer paramInteger, Object paramObject1, Object paramObject2) {
    }
    
    public void onStopDisplay() {
        if (this.mTbsReaderView != null) {
            this.mTbsReaderView.onStop();
        }
    }
    
    public void setOnGetFilePathListener(
            FileTbsFragment.OnGetFilePathListener paramOnGetFilePathListener) {
        this.mOnGetFilePathListener = paramOnGetFilePathListener;
    }
    
    /**
     * Does nothing until setOnGetFilePathListener has supplied a listener.
     */
    public void show() {
        if (this.mOnGetFilePathListener != null) {
            this.mOnGetFilePathListener.onGetFilePath(this);
        }
    }
    
    public static abstract interface OnGetFilePathListener {
        public abstract void onGetFilePath(FileTbsFragment paramFileTbsFragment);
    }
}
