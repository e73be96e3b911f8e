// Stand-in for the Tencent X5 document reader (not served by any registry): shows the file's
// name and a note that documents can't be previewed here.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;

public class TbsReaderView extends FrameLayout {

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final TextView message;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        addView(message, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Whether openFile will take a file of this extension: any non-empty one. */
    public boolean preOpen(String fileExtension, boolean unused) {
        return fileExtension != null && !fileExtension.isEmpty();
    }

    /** Reads "filePath" from the bundle. */
    public void openFile(Bundle bundle) {
        String path = bundle == null ? null : bundle.getString("filePath");
        String name = path == null ? "" : new File(path).getName();
        message.setText(name + "\n文档预览在此不可用 / Document preview isn't available here.");
    }

    public void onStop() {
        message.setText("");
    }
}
