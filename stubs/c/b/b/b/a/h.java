// Stand-in for Google's banner ad view: no network and no ad content, a plain solid box of its size.
package c.b.b.b.a;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class h extends View {

    private f adSize;
    private String adUnitId;
    private c_2 adListener;

    public h(Context context) {
        super(context);
    }

    public void setAdSize(f adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    // Loads the ad: the stand-in shows its box
    public void a(e_2 request) {
        setBackgroundColor(Color.LTGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }
}
