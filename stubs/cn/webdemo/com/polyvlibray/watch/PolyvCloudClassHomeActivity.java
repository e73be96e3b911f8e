// Stand-in for the cn.webdemo polyvlibray module's live room (not served by any registry):
// a plain screen saying that live video can't be watched here.
package cn.webdemo.com.polyvlibray.watch;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class PolyvCloudClassHomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("直播在此不可用\nLive video isn't available here.");
        setContentView(text);
    }
}
