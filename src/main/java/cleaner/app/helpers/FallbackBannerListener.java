package cleaner.app.helpers;

import android.widget.LinearLayout;

import c.b.b.b.a.e_2;
import c.b.b.b.a.f;
import c.b.b.b.a.h;
import c.b.d.n.b_2;
import c.b.d.n.c_2;
import c.b.d.n.n;
import c.b.d.n.r.x0.l.a_2;

import com.norlavex.spekercleaner.Player_activity;
import com.norlavex.spekercleaner.R;

/** Value listener of F_Banner: a value is the unit id of the fallback banner, added to player_banner. */
public class FallbackBannerListener implements n {

    private final Player_activity activity;

    public FallbackBannerListener(Player_activity activity) {
        this.activity = activity;
    }

    @Override
    public void b(b_2 snapshot) {
        String adUnitId = a_2.b(snapshot.a.d.getValue(), String.class);
        if (adUnitId != null) {
            LinearLayout adBox = activity.findViewById(R.id.player_banner);
            h fallbackBanner = new h(activity);
            adBox.addView(fallbackBanner);
            fallbackBanner.setAdSize(f.h);
            fallbackBanner.setAdUnitId(adUnitId);
            fallbackBanner.a(new e_2(new e_2.a_2()));
        }
    }

    @Override
    public void a(c_2 error) {
    }
}
