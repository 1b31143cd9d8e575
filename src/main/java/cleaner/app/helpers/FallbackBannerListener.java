package cleaner.app.helpers;

import android.widget.LinearLayout;

import c.b.b.b.a.e_2;
import c.b.b.b.a.f;
import c.b.b.b.a.h;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.norlavex.spekercleaner.Player_activity;
import com.norlavex.spekercleaner.R;

/** Value listener of F_Banner: a value is the unit id of the fallback banner, added to player_banner. */
public class FallbackBannerListener implements ValueEventListener {

    private final Player_activity activity;

    public FallbackBannerListener(Player_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String adUnitId = snapshot.getValue(String.class);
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
    public void onCancelled(DatabaseError error) {
    }
}
