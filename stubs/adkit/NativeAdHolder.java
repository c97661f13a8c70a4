// Stand-in for a loaded native ad of the ad network: a plain solid box with the word "Ad".
package adkit;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class NativeAdHolder {
    public void showIn(LinearLayout container) {
        TextView ad = new TextView(container.getContext());
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(0xFF000000);
        ad.setBackgroundColor(0xFFFFD54F);
        ad.setMinHeight(200);
        container.removeAllViews();
        container.addView(ad, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
